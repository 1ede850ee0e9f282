/*
 * A mutable holder for one workshop's record: its name, address parts, state and district names
 * with their ids, photos, job and staff counts, created and modified stamps, and sync and status
 * flags. Every value except the two Long ids is kept as a String, including counts, flags and the
 * pin code, so callers parse them themselves. The class does no checking or conversion. Each
 * setter stores its argument as given and each getter returns the field as it is, and a field that
 * has not been set reads null.
 */
package com.al.mdbank.model;

public class UserWorkshop {
    /**
     * The capital prefix carries into the accessor names getALJobCount and setALJobCount. Like
     * empCount and totalJobCount, it is held as text rather than as a number.
     */
    private String ALJobCount;
    private String actualDistrict;
    private String address;
    private String addressLine1;
    private String addressLine2;
    private String aljobnum;
    private String city;
    /**
     * Date and time are kept in separate strings, as are modifiedOn and modifiedTime, and no
     * format is enforced for either.
     */
    private String createdOn;
    private String createdTime;
    /**
     * Names and ids are stored apart and are not kept in step: setting district leaves districtId,
     * and actualDistrict, exactly as they were.
     */
    private String district;
    private String districtId;
    private String empCount;
    /**
     * id and refId are the only Long fields. Being boxed, each can hold null as well as a number.
     */
    private Long id;
    /**
     * This flag is kept as text, so whatever string is stored is returned unchanged, with no
     * true/false parsing.
     */
    private String isSynced;
    private String modifiedOn;
    private String modifiedTime;
    private String name;
    private String photoUrl1;
    private String photoUrl2;
    /**
     * Kept as a String, so a code with leading zeros survives as typed. The accessors keep the
     * underscore: getPin_code and setPin_code.
     */
    private String pin_code;
    private Long refId;
    private String state;
    private String stateId;
    private String status;
    private String tenantUid;
    private String totalJobCount;
    private String uuid;
    /**
     * It is written only through setActualDistrictPosition; this class has no getter for it.
     */
    private String actualDistrictPosition;
    /**
     * This field is read through isActive() rather than a get-prefixed getter. It returns this
     * String, not a boolean, and gives null until setIsActive is called.
     */
    private String isActive;

    public UserWorkshop() {
    }

    public String getALJobCount() {
        return ALJobCount;
    }

    public void setALJobCount(String ALJobCount) {
        this.ALJobCount = ALJobCount;
    }

    public String getActualDistrict() {
        return actualDistrict;
    }

    public void setActualDistrict(String actualDistrict) {
        this.actualDistrict = actualDistrict;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getAljobnum() {
        return aljobnum;
    }

    public void setAljobnum(String aljobnum) {
        this.aljobnum = aljobnum;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getEmpCount() {
        return empCount;
    }

    public void setEmpCount(String empCount) {
        this.empCount = empCount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIsSynced() {
        return isSynced;
    }

    public void setIsSynced(String isSynced) {
        this.isSynced = isSynced;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoUrl1() {
        return photoUrl1;
    }

    public void setPhotoUrl1(String photoUrl1) {
        this.photoUrl1 = photoUrl1;
    }

    public String getPhotoUrl2() {
        return photoUrl2;
    }

    public void setPhotoUrl2(String photoUrl2) {
        this.photoUrl2 = photoUrl2;
    }

    public String getPin_code() {
        return pin_code;
    }

    public void setPin_code(String pin_code) {
        this.pin_code = pin_code;
    }

    /**
     * No setter in this class writes refId, so on an instance built with the no-argument
     * constructor this returns null.
     */
    public Long getRefId() {
        return refId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTenantUid() {
        return tenantUid;
    }

    public void setTenantUid(String tenantUid) {
        this.tenantUid = tenantUid;
    }

    public String getTotalJobCount() {
        return totalJobCount;
    }

    public void setTotalJobCount(String totalJobCount) {
        this.totalJobCount = totalJobCount;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setActualDistrictPosition(String actualDistrictPosition) {
        this.actualDistrictPosition = actualDistrictPosition;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String isActive() {
        return isActive;
    }
}
