/*
 * Has no fields or methods beyond a public no-argument constructor.
 */
package com.al.mdbank.model;

public class Filter {
    public Filter() {
    }
}
