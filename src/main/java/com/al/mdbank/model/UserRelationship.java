/*
 * Holds one relationship record tied to a user and a tenant, with personal details, document URLs,
 * local File references and text markers such as isSynced and bitApproved, and lets Android pass
 * it between components as a Parcelable. Most members are plain getters and setters over private
 * fields with no checks. writeToParcel writes a fixed sequence of fields, and CREATOR rebuilds the
 * object through the Parcel constructor, which reads that sequence back. Only part of the state
 * travels: the File fields, the edit markers and idCard are not parcelled, and isActive is reduced
 * to a byte and returns as "true" or "false".
 */
package com.al.mdbank.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * Mutable bean whose setters store exactly the value or reference given, with no validation;
 * several flag-like fields are Strings, so their meaning depends on the text callers put in them.
 */
public class UserRelationship  implements Parcelable {
    /**
     * Boxed, so it can be null before the record has an id; getId returns it unchanged.
     */
    private Long id;
    /**
     * Primitive, so it starts at 0 and can never be null; getUserId and setUserId box and unbox
     * it, and setUserId(null) throws NullPointerException.
     */
    private long userId;
    /**
     * Same as userId: primitive, 0 by default, and setTenantId(null) throws NullPointerException
     * on unboxing.
     */
    private long tenantId;
    private String relationship;
    private String name;
    private String gender;
    private String dob;
    private String mrgDate;
    /**
     * These URL strings are kept as plain text; nothing in this class checks or resolves them.
     */
    private String referenceUrl;
    private String qualitification;
    private String qualitification2;
    private String qualitificationProofUrl;
    private String qualitification2ProofUrl;
    private String mrgProofUrl;
    private String qualitifiedOn;
    private String uuid;
    private String createdTime;
    private String modifiedTime;
    private String createdOn;
    private String modifiedOn;
    /**
     * Text, not a boolean: writeToParcel treats only "1" and "true" as active, and a parcelled
     * copy always holds "true" or "false".
     */
    private String isActive;
    /**
     * Kept as text and set independently of dob; nothing in this class derives one from the other.
     */
    private String age;
    private String status;
    private String tenantUid;
    /**
     * None of the four File fields is written to the parcel, so an object rebuilt from a Parcel
     * has all of them null.
     */
    private File selfFile;
    private File qualification1File;
    private File qualification2File;
    private File mrgFile;
    private String maritualStatus;
    private String noOfChildrens;
    private String isSynced;
    /**
     * Starts at 0, not null, because writeToParcel unboxes it for writeLong.
     */
    private Long refId = 0L;
    private String childMarskSheetUrl;
    private String idProof;
    /**
     * This marker and the five below are Strings, not booleans, and none is parcelled, so a copy
     * made through a Parcel has them null.
     */
    private String isProfileOrProofEdited;

    private String isMrgProofEdited;
    private String isQualificationProofEdited;
    private String idIdProofEdited;
    private String isReferenceEdited;
    private String isMarksheetEdited;

    /**
     * idCard is not parcelled either, unlike bitApproved, which is the last value writeToParcel
     * writes.
     */
    private String idCard;
    private String bitApproved;

    /**
     * Leaves every reference field null and userId, tenantId and refId at 0.
     */
    public UserRelationship() {
    }
    /**
     * Stores the value read by getIdCard near the end of the class.
     */
    public void setIdCard(String idCard){
        this.idCard = idCard;
    }

    public String getChildMarskSheetUrl() {
        return childMarskSheetUrl;
    }

    public void setChildMarskSheetUrl(String childMarskSheetUrl) {
        this.childMarskSheetUrl = childMarskSheetUrl;
    }

    public String getIdProof() {
        return idProof;
    }

    public void setIdProof(String idProof) {
        this.idProof = idProof;
    }

    public String getBitApproved() {
        return bitApproved;
    }

    public void setBitApproved(String bitApproved) {
        this.bitApproved = bitApproved;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Boxes the primitive, so callers always get a non-null Long, 0 if never set.
     */
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getMrgDate() {
        return mrgDate;
    }

    public void setMrgDate(String mrgDate) {
        this.mrgDate = mrgDate;
    }

    public String getReferenceUrl() {
        return referenceUrl;
    }

    public void setReferenceUrl(String referenceUrl) {
        this.referenceUrl = referenceUrl;
    }

    public String getQualitification() {
        return qualitification;
    }

    public void setQualitification(String qualitification) {
        this.qualitification = qualitification;
    }

    public String getQualitification2() {
        return qualitification2;
    }

    public void setQualitification2(String qualitification2) {
        this.qualitification2 = qualitification2;
    }

    public String getQualitificationProofUrl() {
        return qualitificationProofUrl;
    }

    public void setQualitificationProofUrl(String qualitificationProofUrl) {
        this.qualitificationProofUrl = qualitificationProofUrl;
    }

    public String getQualitification2ProofUrl() {
        return qualitification2ProofUrl;
    }

    public void setQualitification2ProofUrl(String qualitification2ProofUrl) {
        this.qualitification2ProofUrl = qualitification2ProofUrl;
    }

    public String getMrgProofUrl() {
        return mrgProofUrl;
    }

    public void setMrgProofUrl(String mrgProofUrl) {
        this.mrgProofUrl = mrgProofUrl;
    }

    public String getQualitifiedOn() {
        return qualitifiedOn;
    }

    public void setQualitifiedOn(String qualitifiedOn) {
        this.qualitifiedOn = qualitifiedOn;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored text rather than a boolean, so callers must compare it themselves; "1"
     * and "true" are what the parcel code counts as active.
     */
    public String isActive() {
        return isActive;
    }

    public void setActive(String active) {
        isActive = active;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantUid() {
        return tenantUid;
    }

    public void setTenantUid(String tenantUid) {
        this.tenantUid = tenantUid;
    }

    public File getSelfFile() {
        return selfFile;
    }

    public void setSelfFile(File selfFile) {
        this.selfFile = selfFile;
    }

    public File getQualification1File() {
        return qualification1File;
    }

    public void setQualification1File(File qualification1File) {
        this.qualification1File = qualification1File;
    }

    public File getQualification2File() {
        return qualification2File;
    }

    public void setQualification2File(File qualification2File) {
        this.qualification2File = qualification2File;
    }

    public File getMrgFile() {
        return mrgFile;
    }

    public void setMrgFile(File mrgFile) {
        this.mrgFile = mrgFile;
    }

    public String getMaritualStatus() {
        return maritualStatus;
    }

    public void setMaritualStatus(String maritualStatus) {
        this.maritualStatus = maritualStatus;
    }

    public String getNoOfChildrens() {
        return noOfChildrens;
    }

    public void setNoOfChildrens(String noOfChildrens) {
        this.noOfChildrens = noOfChildrens;
    }

    public String getIsSynced() {
        return isSynced;
    }

    public void setIsSynced(String isSynced) {
        this.isSynced = isSynced;
    }

    public Long getRefId() {
        return refId;
    }

    /**
     * Accepts null, but then writeToParcel throws NullPointerException when it unboxes refId.
     */
    public void setRefId(Long refId) {
        this.refId = refId;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors; the File fields are left out
     * rather than written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Called by Android when the object is flattened into a Parcel; the flags argument is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format. The Parcel constructor reads the same fields in the
        // same order and with the same types, so any change must be made in both places. id is
        // written as a value, so a relative not yet saved keeps its null id.
        dest.writeValue(id);
        // Order matters even between same-typed values: swapping refId and userId here alone would
        // not fail at runtime, it would silently exchange their values in the copy.
        dest.writeLong(refId);
        dest.writeLong(userId);
        // writeString accepts null and readString returns null for it, so unset strings come back
        // null rather than empty.
        dest.writeString(relationship);
        dest.writeString(name);
        dest.writeString(gender);
        dest.writeString(dob);
        dest.writeString(mrgDate);
        dest.writeString(referenceUrl);
        dest.writeString(qualitification);
        dest.writeString(qualitification2);
        dest.writeString(qualitificationProofUrl);
        dest.writeString(qualitification2ProofUrl);
        dest.writeString(mrgProofUrl);
        dest.writeString(qualitifiedOn);
        dest.writeString(uuid);

        dest.writeString(createdTime);
        dest.writeString(modifiedTime);
        dest.writeString(createdOn);
        dest.writeString(modifiedOn);
        dest.writeString(age);
        dest.writeString(status);

        // Written as a byte to match readByte() in the Parcel constructor
        if("1".equals(isActive) || "true".equals(isActive)){
            // String.equals on the literal is null-safe and case-sensitive, so only exactly "1" or
            // "true" writes 1; null, "0", "TRUE" and "yes" all write 0.
            dest.writeByte((byte) 1);
        }else{
            dest.writeByte((byte) 0);
        }
        // tenantId is a primitive long, so it is always written, as 0 when unset.
        dest.writeLong(tenantId);

        dest.writeString(tenantUid);

        dest.writeString(maritualStatus);
        dest.writeString(noOfChildrens);
        dest.writeString(isSynced);
        dest.writeString(idProof);
        dest.writeString(childMarskSheetUrl);
        // Last value written; anything added after it must be read after bitApproved in the
        // constructor as well.
        dest.writeString(bitApproved);
    }

    /**
     * Fields this constructor does not read keep their defaults: the File fields, the edit markers
     * and idCard stay null.
     */
    public UserRelationship(Parcel in) {

        // Counterpart of writeValue: yields null when null was written, otherwise the Long, which
        // the cast restores.
        id = (Long) in.readValue(Long.class.getClassLoader());
        refId = in.readLong();
        userId = in.readLong();
        relationship = in.readString();
        name = in.readString();
        gender = in.readString();
        dob = in.readString();
        mrgDate = in.readString();
        referenceUrl = in.readString();
        qualitification = in.readString();
        qualitification2 = in.readString();
        qualitificationProofUrl = in.readString();
        qualitification2ProofUrl = in.readString();
        mrgProofUrl = in.readString();
        qualitifiedOn = in.readString();
        uuid = in.readString();

        createdTime = in.readString();
        modifiedTime = in.readString();
        createdOn = in.readString();
        modifiedOn = in.readString();
        age = in.readString();
        status = in.readString();
        // Any nonzero byte becomes "true" and zero becomes "false", so a record that held "1"
        // comes back holding "true", and one that held null comes back holding "false".
        isActive = String.valueOf(in.readByte() != 0);

        tenantId = in.readLong();
        tenantUid = in.readString();

        maritualStatus = in.readString();
        noOfChildrens = in.readString();
        isSynced = in.readString();
        idProof = in.readString();
        childMarskSheetUrl = in.readString();
        bitApproved = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name when unparcelling; createFromParcel
     * delegates to the Parcel constructor and newArray returns an array of the given size filled
     * with nulls.
     */
    public static final Creator<UserRelationship> CREATOR = new Creator<UserRelationship>() {
        @Override
        public UserRelationship createFromParcel(Parcel in) {
            return new UserRelationship(in);
        }

        @Override
        public UserRelationship[] newArray(int size) {
            return new UserRelationship[size];
        }
    };



    /**
     * These is...Edited accessors take and return Strings, not booleans; the values exist only on
     * this instance, since the parcel code never writes them.
     */
    public String isIdIdProofEdited() {
        return idIdProofEdited;
    }

    public void setIdIdProofEdited(String idIdProofEdited) {
        this.idIdProofEdited = idIdProofEdited;
    }

    public String isProfileOrProofEdited() {
        return isProfileOrProofEdited;
    }

    public void setProfileOrProofEdited(String isProfileOrProofEdited) {
        this.isProfileOrProofEdited = isProfileOrProofEdited;
    }

    public String isMrgProofEdited() {
        return isMrgProofEdited;
    }

    public void setMrgProofEdited(String mrgProofEdited) {
        isMrgProofEdited = mrgProofEdited;
    }

    public String isQualificationProofEdited() {
        return isQualificationProofEdited;
    }

    public void setQualificationProofEdited(String qualificationProofEdited) {
        isQualificationProofEdited = qualificationProofEdited;
    }

    public String isMarksheetEdited() {
        return isMarksheetEdited;
    }

    public void setMarksheetEdited(String marksheetEdited) {
        isMarksheetEdited = marksheetEdited;
    }

    public String isReferenceEdited() {
        return isReferenceEdited;
    }

    public void setReferenceEdited(String referenceEdited) {
        isReferenceEdited = referenceEdited;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * Lists every field, including those a parcel copy drops, so comparing output before and after
     * a round trip shows the lost values; File fields print as their paths and unset values as
     * null.
     */
    @Override
    public String toString() {
        return "UserRelationship{" +
                "id=" + id +
                ", userId=" + userId +
                ", relationship='" + relationship + '\'' +
                ", name='" + name + '\'' +
                ", gender='" + gender + '\'' +
                ", dob='" + dob + '\'' +
                ", mrgDate='" + mrgDate + '\'' +
                ", referenceUrl='" + referenceUrl + '\'' +
                ", qualitification='" + qualitification + '\'' +
                ", qualitification2='" + qualitification2 + '\'' +
                ", qualitificationProofUrl='" + qualitificationProofUrl + '\'' +
                ", qualitification2ProofUrl='" + qualitification2ProofUrl + '\'' +
                ", mrgProofUrl='" + mrgProofUrl + '\'' +
                ", qualitifiedOn='" + qualitifiedOn + '\'' +
                ", uuid='" + uuid + '\'' +
                ", createdTime='" + createdTime + '\'' +
                ", modifiedTime='" + modifiedTime + '\'' +
                ", createdOn='" + createdOn + '\'' +
                ", modifiedOn='" + modifiedOn + '\'' +
                ", age='" + age + '\'' +
                ", status='" + status + '\'' +
                ", isActive='" + isActive + '\'' +
                ", tenantId=" + tenantId +
                ", tenantUid='" + tenantUid + '\'' +
                ", selfFile=" + selfFile +
                ", qualification1File=" + qualification1File +
                ", qualification2File=" + qualification2File +
                ", mrgFile=" + mrgFile +
                ", maritualStatus='" + maritualStatus + '\'' +
                ", noOfChildrens='" + noOfChildrens + '\'' +
                ", isSynced='" + isSynced + '\'' +
                ", refId=" + refId +
                ", childMarskSheetUrl='" + childMarskSheetUrl + '\'' +
                ", idProof='" + idProof + '\'' +
                ", isProfileOrProofEdited='" + isProfileOrProofEdited + '\'' +
                ", isMrgProofEdited='" + isMrgProofEdited + '\'' +
                ", isQualificationProofEdited='" + isQualificationProofEdited + '\'' +
                ", idIdProofEdited='" + idIdProofEdited + '\'' +
                ", isReferenceEdited='" + isReferenceEdited + '\'' +
                ", isMarksheetEdited='" + isMarksheetEdited + '\'' +
                ", idCard='" + idCard + '\'' +
                ", bitApproved='" + bitApproved + '\'' +
                '}';
    }
}
