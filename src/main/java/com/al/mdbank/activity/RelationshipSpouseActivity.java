package com.al.mdbank.activity;

/**
 * The spouse's entry: RelationshipActivity with the spouse's fields (photo and ID proof).
 */
public class RelationshipSpouseActivity extends RelationshipActivity {
}
