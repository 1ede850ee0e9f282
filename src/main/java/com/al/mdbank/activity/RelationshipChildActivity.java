package com.al.mdbank.activity;

/**
 * A child's entry: RelationshipActivity with the child's fields (standard, marksheet, photo and
 * ID proof).
 */
public class RelationshipChildActivity extends RelationshipActivity {
}
