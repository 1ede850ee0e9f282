/*
 * Read-only code, entity uid and message strings; there are no setters, so each getter on a new
 * instance returns null.
 */
package com.al.mdbank.model;

public class Status {
    private String code;
    private String entityUid;
    private String message;

    public Status() {
    }

    public String getCode() {
        return code;
    }

    public String getEntityUid() {
        return entityUid;
    }

    public String getMessage() {
        return message;
    }
}
