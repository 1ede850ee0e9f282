package com.al.mdbank.location;

/**
 * A place the geocoder found, as one line of text.
 */
public class Address {

    private final String joinAddress;

    public Address(String joinAddress) {
        this.joinAddress = joinAddress;
    }

    public String getJoinAddress() {
        return joinAddress;
    }
}
