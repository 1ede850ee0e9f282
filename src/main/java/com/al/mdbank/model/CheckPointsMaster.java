/*
 * Empty class: no fields, only the default no-argument constructor.
 */
package com.al.mdbank.model;

public class CheckPointsMaster {
    public CheckPointsMaster() {
    }
}
