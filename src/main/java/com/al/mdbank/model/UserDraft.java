/*
 * A read-only holder for a draft's fields: nine private fields, a no-argument constructor and one
 * getter for each, with no setters. Nothing in this class assigns a field, so on a plain new
 * UserDraft() every string getter returns null.
 */
package com.al.mdbank.model;

public class UserDraft {
    private String companyName;
    private String modifiedOn;
    private String profileUrl;
    private String sapCode;
    private String serviceRequestNo;
    /**
     * status is the only primitive field, so unlike the string fields it reads 0 rather than null
     * when it has not been filled.
     */
    private int status;
    private String strSrRemarks;
    private String strVerificationRemarks;
    private String userName;

    public UserDraft() {
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getSapCode() {
        return sapCode;
    }

    public String getServiceRequestNo() {
        return serviceRequestNo;
    }

    public int getStatus() {
        return status;
    }

    public String getStrSrRemarks() {
        return strSrRemarks;
    }

    public String getStrVerificationRemarks() {
        return strVerificationRemarks;
    }

    public String getUserName() {
        return userName;
    }
}
