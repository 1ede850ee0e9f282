/*
 * An empty model: it has no fields and only a no-argument constructor.
 */
package com.al.mdbank.model;

public class UserAddress {
    public UserAddress() {
    }
}
