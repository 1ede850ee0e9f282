/*
 * Holds one member's profile as a flat set of values: identity and contact details, address and
 * location, bank and document references, point balances for current and previous periods, edit
 * and sync flags, and lists of related records. Each field has a plain setter that stores the
 * value unchanged. Every field except modifiedTime also has a getter that returns it unchanged.
 * Nothing is validated, parsed or derived from other fields. Points, coordinates and dates are
 * kept as strings, so any arithmetic or comparison is left to callers. Every field is a reference
 * type, so all values are null on a new instance.
 */
package com.al.mdbank.model;

import java.io.File;
import java.util.List;

public class User {
    /**
     * Stored apart from bankAccountName, bankName and the two IFSC fields; nothing here checks
     * that they describe the same account.
     */
    private String accountNo;
    private String actualDistrict;
    private String actualDistrictPosition;
    private String addressLine1;
    private String addressLine2;
    private String appVersion;
    /**
     * Independent of isBankAccAvailable declared further down; no setter copies one into the
     * other, so the two can disagree.
     */
    private String bankAccountAvailability;
    private String bankAccountName;
    /**
     * Holds only a URL string; nothing here fetches it or checks its format.
     */
    private String bankChqeueUrl;
    private String bankCity;
    /**
     * Unrelated in code to the IFSCCode field below; setting one leaves the other as it was.
     */
    private String bankIfscCode;
    private String bankName;
    private String bitApproved;
    /**
     * Flags such as this one are Strings, not booleans, so callers compare text, and null means
     * the value was never set.
     */
    private String bitPanAvailable;
    private String blockRemarks;
    /**
     * A date kept as text; no parsing or ordering against blockRemarks or isBlocked happens here.
     */
    private String blockedOn;
    private String branchName;
    private String city;
    private String companyName;
    private String contactNo;
    private String contactNo2;
    private String country;
    /**
     * createdDate, createdOn and createdTime are three separate strings, so none is filled in from
     * another.
     */
    private String createdDate;
    private String createdOn;
    private String createdTime;
    /**
     * Point values from here through currentTotalPoints are stored as strings. To add or compare
     * them, a caller must parse each one and handle null and non-numeric text.
     */
    private String currentBasePoints;
    private String currentBonusPoints;
    private String currentBonusPointsRedeemed;
    private String currentCampaignPoints;
    private String currentCampaignPointsRevieved;
    private String currentCashRedemption;
    private String currentProductRedemption;
    private String currentTotalCampaignPointsRdemption;
    /**
     * Holds whatever was set; it is not computed from the base, bonus or campaign values above.
     */
    private String currentTotalPoints;
    /**
     * district, districtId, districtPosition and the two actualDistrict fields are independent, so
     * changing the id does not update the name.
     */
    private String district;
    private String districtId;
    private String districtPosition;
    /**
     * Date of birth as raw text; there is no format check or conversion to a date type.
     */
    private String dob;
    private String email;
    private String enrolledOn;
    private String firstName;
    private String formNo;
    private String gender;
    private String hubCode;
    private String hubName;
    /**
     * Capitalised field with accessors getIFSCCode and setIFSCCode; it is stored separately from
     * bankIfscCode.
     */
    private String IFSCCode;
    /**
     * Boxed Long, so a user with no id yet carries null; unboxing it to a long while null throws
     * NullPointerException.
     */
    private Long id;
    private String imeiNumber;
    private String isBankAccAvailable;
    /**
     * The only Integer field. Compare it with equals or after a null check, because == between
     * Integer objects compares references outside the small cached range, and unboxing null
     * throws.
     */
    private Integer isBlocked;
    private String isEdited;
    private String isPanPicModified;
    /**
     * Sync state as a string flag; this class never changes it by itself when other setters run.
     */
    private String isSynced;
    private String joinAddress;
    /**
     * Two proof URLs kept as separate strings; neither is checked or fetched here.
     */
    private String KYCProofUrl1;
    private String KYCProofUrl2;
    private String landline;
    private String lastLoggedIn;
    private String lastName;
    /**
     * Coordinates are strings; nothing here parses them or checks the -90 to 90 and -180 to 180
     * ranges.
     */
    private String latitude;
    private String longitude;
    private String mechanicCode;
    private String message;
    private String mobileRegId;
    private String mode;
    /**
     * modifiedDate and modifiedOn are strings, while modifiedTime below is a Long; none of the
     * three is derived from the others.
     */
    private String modifiedDate;
    private String modifiedOn;
    /**
     * Earlier-period values kept as strings, separate from the current and previous point fields.
     */
    private String oldBonusPoints;
    private String oldPoints;
    private String operationType;
    private String osVersion;
    private String otp;
    private String panImage;
    private String panNo;
    /**
     * Boxed Long like id and refId, so it is null until set.
     */
    private Long parentId;
    private String password;
    private String pincode;
    private String platform;
    /**
     * Accumulated and redeemed totals are stored as given; no balance is worked out from them.
     */
    private String pointsAccumulated;
    private String pointsRedeemed;
    /**
     * From here through previousTotalPoints, the previous-period values mirror the current ones.
     * Both sets are independent strings that only callers combine.
     */
    private String preViousTotalCampaignPointsRdemption;
    private String preferredLangs;
    private String previousBonusPoints;
    private String previousBonusPointsRedeemed;
    private String previousCampaignPoints;
    private String previousCampaignPointsRevieved;
    private String previousCashRedemption;
    private String previousProductRedemption;
    private String previousTotalPoints;
    private String profileUrl;
    private String purposeOfSR;
    private Long refId;
    /**
     * The setter stores the passed list reference itself and the getter returns that same
     * reference, so edits made through either show up in this object; it is null until set.
     */
    private List<UserRelationship> relationships;
    /**
     * role and roles are separate fields; roles is a single String rather than a list, so any
     * multi-value format depends on whoever sets it.
     */
    private String role;
    private String roles;
    private String sapcode;
    private String saveType;
    private String serviceRequestNo;
    /**
     * Second pair of coordinates, kept as strings alongside latitude and longitude and not checked
     * against them.
     */
    private String shop2Latitude;
    private String shop2Longitude;
    private String srRemark;
    private String srType;
    /**
     * state, stateId and statePosition are independent strings; setting one never changes the
     * others.
     */
    private String state;
    private String stateId;
    private String statePosition;
    private String status;
    private String stdCode;
    private String tenantUid;
    private String tier;
    /**
     * Bonus totals and the balance fields below are stored values, not sums of the per-period
     * fields.
     */
    private String totalBonusAchived;
    private String totalBonusRedeemed;
    private String totalCurrentBalance;
    private String totalCurrentRedeemption;
    private String totalPreviousBalance;
    /**
     * A File handle only; setting it neither opens, creates nor checks the file.
     */
    private File userFile;
    private String userName;
    private String userSpecialType;
    private String userType;
    /**
     * Identifier text with no format check; it is separate from the numeric id and refId.
     */
    private String uuid;
    private String weightage;
    private String workshopId;
    /**
     * Same reference handling as relationships: the list passed in is kept, and the same list is
     * handed back.
     */
    private List<UserWorkshop> workshops;
    /**
     * The picture and active flags from here on are Strings whose getters use an is prefix, so
     * callers compare text instead of testing a boolean.
     */
    private String bankPicModified;
    private String isActive;
    private String isworkshop1PicModified;
    private String isworkshop2PicModified;
    private String profilePicModified;
    /**
     * Boxed Long with a setter but no getter in this class.
     */
    private Long modifiedTime;

    public User() {
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getActualDistrict() {
        return actualDistrict;
    }

    public void setActualDistrict(String actualDistrict) {
        this.actualDistrict = actualDistrict;
    }

    public String getActualDistrictPosition() {
        return actualDistrictPosition;
    }

    public void setActualDistrictPosition(String actualDistrictPosition) {
        this.actualDistrictPosition = actualDistrictPosition;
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

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getBankAccountAvailability() {
        return bankAccountAvailability;
    }

    public void setBankAccountAvailability(String bankAccountAvailability) {
        this.bankAccountAvailability = bankAccountAvailability;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankChqeueUrl() {
        return bankChqeueUrl;
    }

    public void setBankChqeueUrl(String bankChqeueUrl) {
        this.bankChqeueUrl = bankChqeueUrl;
    }

    public String getBankCity() {
        return bankCity;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }

    public String getBankIfscCode() {
        return bankIfscCode;
    }

    public void setBankIfscCode(String bankIfscCode) {
        this.bankIfscCode = bankIfscCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBitApproved() {
        return bitApproved;
    }

    public void setBitApproved(String bitApproved) {
        this.bitApproved = bitApproved;
    }

    public String getBitPanAvailable() {
        return bitPanAvailable;
    }

    public void setBitPanAvailable(String bitPanAvailable) {
        this.bitPanAvailable = bitPanAvailable;
    }

    public String getBlockRemarks() {
        return blockRemarks;
    }

    public void setBlockRemarks(String blockRemarks) {
        this.blockRemarks = blockRemarks;
    }

    public String getBlockedOn() {
        return blockedOn;
    }

    public void setBlockedOn(String blockedOn) {
        this.blockedOn = blockedOn;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getContactNo2() {
        return contactNo2;
    }

    public void setContactNo2(String contactNo2) {
        this.contactNo2 = contactNo2;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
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

    public String getCurrentBasePoints() {
        return currentBasePoints;
    }

    public void setCurrentBasePoints(String currentBasePoints) {
        this.currentBasePoints = currentBasePoints;
    }

    public String getCurrentBonusPoints() {
        return currentBonusPoints;
    }

    public void setCurrentBonusPoints(String currentBonusPoints) {
        this.currentBonusPoints = currentBonusPoints;
    }

    public String getCurrentBonusPointsRedeemed() {
        return currentBonusPointsRedeemed;
    }

    public void setCurrentBonusPointsRedeemed(String currentBonusPointsRedeemed) {
        this.currentBonusPointsRedeemed = currentBonusPointsRedeemed;
    }

    public String getCurrentCampaignPoints() {
        return currentCampaignPoints;
    }

    public void setCurrentCampaignPoints(String currentCampaignPoints) {
        this.currentCampaignPoints = currentCampaignPoints;
    }

    public String getCurrentCampaignPointsRevieved() {
        return currentCampaignPointsRevieved;
    }

    public void setCurrentCampaignPointsRevieved(String currentCampaignPointsRevieved) {
        this.currentCampaignPointsRevieved = currentCampaignPointsRevieved;
    }

    public String getCurrentCashRedemption() {
        return currentCashRedemption;
    }

    public void setCurrentCashRedemption(String currentCashRedemption) {
        this.currentCashRedemption = currentCashRedemption;
    }

    public String getCurrentProductRedemption() {
        return currentProductRedemption;
    }

    public void setCurrentProductRedemption(String currentProductRedemption) {
        this.currentProductRedemption = currentProductRedemption;
    }

    public String getCurrentTotalCampaignPointsRdemption() {
        return currentTotalCampaignPointsRdemption;
    }

    public void setCurrentTotalCampaignPointsRdemption(String currentTotalCampaignPointsRdemption) {
        this.currentTotalCampaignPointsRdemption = currentTotalCampaignPointsRdemption;
    }

    public String getCurrentTotalPoints() {
        return currentTotalPoints;
    }

    public void setCurrentTotalPoints(String currentTotalPoints) {
        this.currentTotalPoints = currentTotalPoints;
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

    public String getDistrictPosition() {
        return districtPosition;
    }

    public void setDistrictPosition(String districtPosition) {
        this.districtPosition = districtPosition;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEnrolledOn() {
        return enrolledOn;
    }

    public void setEnrolledOn(String enrolledOn) {
        this.enrolledOn = enrolledOn;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFormNo() {
        return formNo;
    }

    public void setFormNo(String formNo) {
        this.formNo = formNo;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHubCode() {
        return hubCode;
    }

    public void setHubCode(String hubCode) {
        this.hubCode = hubCode;
    }

    public String getHubName() {
        return hubName;
    }

    public void setHubName(String hubName) {
        this.hubName = hubName;
    }

    public String getIFSCCode() {
        return IFSCCode;
    }

    public void setIFSCCode(String IFSCCode) {
        this.IFSCCode = IFSCCode;
    }

    /**
     * Returns the boxed value as stored, so callers must handle null before unboxing.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImeiNumber() {
        return imeiNumber;
    }

    public void setImeiNumber(String imeiNumber) {
        this.imeiNumber = imeiNumber;
    }

    public String getIsBankAccAvailable() {
        return isBankAccAvailable;
    }

    public void setIsBankAccAvailable(String isBankAccAvailable) {
        this.isBankAccAvailable = isBankAccAvailable;
    }

    /**
     * May return null; guard before unboxing to int.
     */
    public Integer getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(Integer isBlocked) {
        this.isBlocked = isBlocked;
    }

    public String getIsEdited() {
        return isEdited;
    }

    public void setIsEdited(String isEdited) {
        this.isEdited = isEdited;
    }

    public String getIsPanPicModified() {
        return isPanPicModified;
    }

    public void setIsPanPicModified(String isPanPicModified) {
        this.isPanPicModified = isPanPicModified;
    }

    /**
     * Returns the stored text unchanged; interpreting it as synced or not is up to the caller.
     */
    public String getIsSynced() {
        return isSynced;
    }

    public void setIsSynced(String isSynced) {
        this.isSynced = isSynced;
    }

    public String getJoinAddress() {
        return joinAddress;
    }

    public void setJoinAddress(String joinAddress) {
        this.joinAddress = joinAddress;
    }

    public String getKYCProofUrl1() {
        return KYCProofUrl1;
    }

    public void setKYCProofUrl1(String KYCProofUrl1) {
        this.KYCProofUrl1 = KYCProofUrl1;
    }

    public String getKYCProofUrl2() {
        return KYCProofUrl2;
    }

    public void setKYCProofUrl2(String KYCProofUrl2) {
        this.KYCProofUrl2 = KYCProofUrl2;
    }

    public String getLandline() {
        return landline;
    }

    public void setLandline(String landline) {
        this.landline = landline;
    }

    public String getLastLoggedIn() {
        return lastLoggedIn;
    }

    public void setLastLoggedIn(String lastLoggedIn) {
        this.lastLoggedIn = lastLoggedIn;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Returns the raw string; a caller needing a number must parse it and handle null or malformed
     * text.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMechanicCode() {
        return mechanicCode;
    }

    public void setMechanicCode(String mechanicCode) {
        this.mechanicCode = mechanicCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMobileRegId() {
        return mobileRegId;
    }

    public void setMobileRegId(String mobileRegId) {
        this.mobileRegId = mobileRegId;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public String getOldBonusPoints() {
        return oldBonusPoints;
    }

    public void setOldBonusPoints(String oldBonusPoints) {
        this.oldBonusPoints = oldBonusPoints;
    }

    public String getOldPoints() {
        return oldPoints;
    }

    public void setOldPoints(String oldPoints) {
        this.oldPoints = oldPoints;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getPanImage() {
        return panImage;
    }

    public void setPanImage(String panImage) {
        this.panImage = panImage;
    }

    public String getPanNo() {
        return panNo;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    /**
     * Returns exactly the string last passed to setPassword, or null if it was never set.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPointsAccumulated() {
        return pointsAccumulated;
    }

    public void setPointsAccumulated(String pointsAccumulated) {
        this.pointsAccumulated = pointsAccumulated;
    }

    public String getPointsRedeemed() {
        return pointsRedeemed;
    }

    public void setPointsRedeemed(String pointsRedeemed) {
        this.pointsRedeemed = pointsRedeemed;
    }

    public String getPreViousTotalCampaignPointsRdemption() {
        return preViousTotalCampaignPointsRdemption;
    }

    public void setPreViousTotalCampaignPointsRdemption(String preViousTotalCampaignPointsRdemption) {
        this.preViousTotalCampaignPointsRdemption = preViousTotalCampaignPointsRdemption;
    }

    public String getPreferredLangs() {
        return preferredLangs;
    }

    public void setPreferredLangs(String preferredLangs) {
        this.preferredLangs = preferredLangs;
    }

    public String getPreviousBonusPoints() {
        return previousBonusPoints;
    }

    public void setPreviousBonusPoints(String previousBonusPoints) {
        this.previousBonusPoints = previousBonusPoints;
    }

    public String getPreviousBonusPointsRedeemed() {
        return previousBonusPointsRedeemed;
    }

    public void setPreviousBonusPointsRedeemed(String previousBonusPointsRedeemed) {
        this.previousBonusPointsRedeemed = previousBonusPointsRedeemed;
    }

    public String getPreviousCampaignPoints() {
        return previousCampaignPoints;
    }

    public void setPreviousCampaignPoints(String previousCampaignPoints) {
        this.previousCampaignPoints = previousCampaignPoints;
    }

    public String getPreviousCampaignPointsRevieved() {
        return previousCampaignPointsRevieved;
    }

    public void setPreviousCampaignPointsRevieved(String previousCampaignPointsRevieved) {
        this.previousCampaignPointsRevieved = previousCampaignPointsRevieved;
    }

    public String getPreviousCashRedemption() {
        return previousCashRedemption;
    }

    public void setPreviousCashRedemption(String previousCashRedemption) {
        this.previousCashRedemption = previousCashRedemption;
    }

    public String getPreviousProductRedemption() {
        return previousProductRedemption;
    }

    public void setPreviousProductRedemption(String previousProductRedemption) {
        this.previousProductRedemption = previousProductRedemption;
    }

    public String getPreviousTotalPoints() {
        return previousTotalPoints;
    }

    public void setPreviousTotalPoints(String previousTotalPoints) {
        this.previousTotalPoints = previousTotalPoints;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public String getPurposeOfSR() {
        return purposeOfSR;
    }

    public void setPurposeOfSR(String purposeOfSR) {
        this.purposeOfSR = purposeOfSR;
    }

    public Long getRefId() {
        return refId;
    }

    public void setRefId(Long refId) {
        this.refId = refId;
    }

    /**
     * Hands back the stored list itself, not a copy, so adding to it changes this object's list.
     */
    public List<UserRelationship> getRelationships() {
        return relationships;
    }

    /**
     * Keeps a reference to the caller's list; later changes the caller makes to that list are
     * visible here.
     */
    public void setRelationships(List<UserRelationship> relationships) {
        this.relationships = relationships;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Returns the single roles string as set; nothing splits it into parts.
     */
    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public String getSapcode() {
        return sapcode;
    }

    public void setSapcode(String sapcode) {
        this.sapcode = sapcode;
    }

    public String getSaveType() {
        return saveType;
    }

    public void setSaveType(String saveType) {
        this.saveType = saveType;
    }

    public String getServiceRequestNo() {
        return serviceRequestNo;
    }

    public void setServiceRequestNo(String serviceRequestNo) {
        this.serviceRequestNo = serviceRequestNo;
    }

    public String getShop2Latitude() {
        return shop2Latitude;
    }

    public void setShop2Latitude(String shop2Latitude) {
        this.shop2Latitude = shop2Latitude;
    }

    public String getShop2Longitude() {
        return shop2Longitude;
    }

    public void setShop2Longitude(String shop2Longitude) {
        this.shop2Longitude = shop2Longitude;
    }

    public String getSrRemark() {
        return srRemark;
    }

    public void setSrRemark(String srRemark) {
        this.srRemark = srRemark;
    }

    public String getSrType() {
        return srType;
    }

    public void setSrType(String srType) {
        this.srType = srType;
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

    public String getStatePosition() {
        return statePosition;
    }

    public void setStatePosition(String statePosition) {
        this.statePosition = statePosition;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStdCode() {
        return stdCode;
    }

    public void setStdCode(String stdCode) {
        this.stdCode = stdCode;
    }

    public String getTenantUid() {
        return tenantUid;
    }

    public void setTenantUid(String tenantUid) {
        this.tenantUid = tenantUid;
    }

    public String getTier() {
        return tier;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public String getTotalBonusAchived() {
        return totalBonusAchived;
    }

    public void setTotalBonusAchived(String totalBonusAchived) {
        this.totalBonusAchived = totalBonusAchived;
    }

    public String getTotalBonusRedeemed() {
        return totalBonusRedeemed;
    }

    public void setTotalBonusRedeemed(String totalBonusRedeemed) {
        this.totalBonusRedeemed = totalBonusRedeemed;
    }

    /**
     * Returns the stored balance; it is not recalculated from the current points or redemption
     * fields.
     */
    public String getTotalCurrentBalance() {
        return totalCurrentBalance;
    }

    public void setTotalCurrentBalance(String totalCurrentBalance) {
        this.totalCurrentBalance = totalCurrentBalance;
    }

    public String getTotalCurrentRedeemption() {
        return totalCurrentRedeemption;
    }

    public void setTotalCurrentRedeemption(String totalCurrentRedeemption) {
        this.totalCurrentRedeemption = totalCurrentRedeemption;
    }

    /**
     * Like the current balance, this is a stored value, not a sum of the previous-period fields.
     */
    public String getTotalPreviousBalance() {
        return totalPreviousBalance;
    }

    public void setTotalPreviousBalance(String totalPreviousBalance) {
        this.totalPreviousBalance = totalPreviousBalance;
    }

    /**
     * Returns the same File object that was set, or null.
     */
    public File getUserFile() {
        return userFile;
    }

    /**
     * Stores the reference only, so an object with this field set has no effect on disk by itself.
     */
    public void setUserFile(File userFile) {
        this.userFile = userFile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserSpecialType() {
        return userSpecialType;
    }

    public void setUserSpecialType(String userSpecialType) {
        this.userSpecialType = userSpecialType;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getWeightage() {
        return weightage;
    }

    public void setWeightage(String weightage) {
        this.weightage = weightage;
    }

    public String getWorkshopId() {
        return workshopId;
    }

    public void setWorkshopId(String workshopId) {
        this.workshopId = workshopId;
    }

    /**
     * Returns the stored workshop list reference, or null if none was set.
     */
    public List<UserWorkshop> getWorkshops() {
        return workshops;
    }

    /**
     * Stores the given list reference; modifying that list later alters what getWorkshops returns.
     */
    public void setWorkshops(List<UserWorkshop> workshops) {
        this.workshops = workshops;
    }

    /**
     * Despite the is prefix, the result is a String, possibly null, not a boolean.
     */
    public String isBankPicModified() {
        return bankPicModified;
    }

    public void setBankPicModified(String bankPicModified) {
        this.bankPicModified = bankPicModified;
    }

    /**
     * Returns the active flag as text; callers must compare the string, since there is no boolean
     * form.
     */
    public String isIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    /**
     * One of two independent workshop picture flags; this one does not read or change the second.
     */
    public String isIsworkshop1PicModified() {
        return isworkshop1PicModified;
    }

    public void setIsworkshop1PicModified(String isworkshop1PicModified) {
        this.isworkshop1PicModified = isworkshop1PicModified;
    }

    /**
     * Returns the second workshop picture flag as stored, separate from the first.
     */
    public String isIsworkshop2PicModified() {
        return isworkshop2PicModified;
    }

    public void setIsworkshop2PicModified(String isworkshop2PicModified) {
        this.isworkshop2PicModified = isworkshop2PicModified;
    }

    /**
     * String flag read through an is-prefixed getter; null means it was never set.
     */
    public String isProfilePicModified() {
        return profilePicModified;
    }

    public void setProfilePicModified(String profilePicModified) {
        this.profilePicModified = profilePicModified;
    }

    /**
     * The only way to assign modifiedTime here, as the field has no getter in this class.
     */
    public void setModifiedTime(Long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }
}
