/*
 * Holds one checkpoint entry with an id, title and user id that can be read and written, plus OS
 * version, value, tier and type strings that have setters but no getters.
 */
package com.al.mdbank.model;

public class CheckPoints {
    /**
     * Ids are boxed Longs, so an unset id or user id reads as null rather than 0.
     */
    private Long id;
    private String title;
    private Long userId;
    private String osVersion;
    private String value;
    private String userTier;
    private String userType;

    public CheckPoints() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setUserTier(String userTier) {
        this.userTier = userTier;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
