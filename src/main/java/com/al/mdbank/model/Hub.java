/*
 * Fieldless class; instances carry no data and expose only a constructor.
 */
package com.al.mdbank.model;

public class Hub {
    public Hub() {
    }
}
