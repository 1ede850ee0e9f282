package com.al.mdbank.utils;

import android.util.Log;
import com.al.mdbank.encryption.EncryptUtil;
import com.al.mdbank.model.UserRelationship;

public class AppUtils {

    // Encrypts the string fields of a UserRelationship that do not already contain base64 symbols.
    public static UserRelationship encryptUserRelation(UserRelationship item) {

        try {
            if (item.getRelationship()!=null && !item.getRelationship().isEmpty() &&
                    !item.getRelationship().contains("=")&& !item.getRelationship().contains("+") && !item.getRelationship().contains("/"))
                item.setRelationship(EncryptUtil.INSTANCE.encrypt(item.getRelationship()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 777 : "+e.getMessage());
        }

        try {
            if (item.getIsSynced()!=null && !item.getIsSynced().isEmpty() &&
                    !item.getIsSynced().contains("=")&& !item.getIsSynced().contains("+")&& !item.getIsSynced().contains("/"))
                item.setIsSynced(EncryptUtil.INSTANCE.encrypt(item.getIsSynced()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 777 : "+e.getMessage());
        }


        try {
            if (item.isActive()!=null && !item.isActive().isEmpty() &&
                    !item.isActive().contains("=")&& !item.isActive().contains("+") && !item.isActive().contains("/"))
                item.setActive(EncryptUtil.INSTANCE.encrypt(item.isActive()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 777 : "+e.getMessage());
        }

        try {
            if (item.getName()!=null && !item.getName().isEmpty() &&
                    !item.getName().contains("+")&& !item.getName().contains("=")&& !item.getName().contains("/"))
                item.setName(EncryptUtil.INSTANCE.encrypt(item.getName()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 786 : "+e.getMessage());
        }

        try {
            if (item.getGender()!=null && !item.getGender().isEmpty() &&
                    !item.getGender().contains("=")&& !item.getGender().contains("+") && !item.getGender().contains("/"))
                item.setGender(EncryptUtil.INSTANCE.encrypt(item.getGender()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 795 : "+e.getMessage());
        }

        try {
            if (item.getDob()!=null && !item.getDob().isEmpty() &&
                    !item.getDob().contains("+")&& !item.getDob().contains("=")&& !item.getDob().contains("/"))
                item.setDob(EncryptUtil.INSTANCE.encrypt(item.getDob()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 804 : "+e.getMessage());
        }

        try {
            if (item.getMrgDate()!=null && !item.getMrgDate().isEmpty() &&
                    !item.getMrgDate().contains("+")&& !item.getMrgDate().contains("=")&& !item.getMrgDate().contains("/"))
                item.setMrgDate(EncryptUtil.INSTANCE.encrypt(item.getMrgDate()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 812 : "+e.getMessage());
        }

        try {
            if (item.getMrgProofUrl()!=null && !item.getMrgProofUrl().isEmpty() &&
                    !item.getMrgProofUrl().contains("+")&& !item.getMrgProofUrl().contains("=")&& !item.getMrgProofUrl().contains("/"))
                item.setMrgProofUrl(EncryptUtil.INSTANCE.encrypt(item.getMrgProofUrl()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 812 : "+e.getMessage());
        }

        try {
            if (item.getReferenceUrl()!=null && !item.getReferenceUrl().isEmpty() &&
                    !item.getReferenceUrl().contains("+")&& !item.getReferenceUrl().contains("=")&& !item.getReferenceUrl().contains("/"))
                item.setReferenceUrl(EncryptUtil.INSTANCE.encrypt(item.getReferenceUrl()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 820 : "+e.getMessage());
        }

        try {
            if (item.getQualitification()!=null && !item.getQualitification().isEmpty() &&
                    !item.getQualitification().contains("+")&& !item.getQualitification().contains("=")&& !item.getQualitification().contains("/"))
                item.setQualitification(EncryptUtil.INSTANCE.encrypt(item.getQualitification()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 829 : "+e.getMessage());
        }

        try {
            if (item.getQualitification2()!=null && !item.getQualitification2().isEmpty() &&
                    !item.getQualitification2().contains("+")&& !item.getQualitification2().contains("=")&& !item.getQualitification2().contains("/"))
                item.setQualitification2(EncryptUtil.INSTANCE.encrypt(item.getQualitification2()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 838 : "+e.getMessage());
        }

        try {
            if (item.getQualitificationProofUrl()!=null && !item.getQualitificationProofUrl().isEmpty() &&
                    !item.getQualitificationProofUrl().contains("+")&& !item.getQualitificationProofUrl().contains("=")&& !item.getQualitificationProofUrl().contains("/"))
                item.setQualitificationProofUrl(EncryptUtil.INSTANCE.encrypt(item.getQualitificationProofUrl()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 847 : "+e.getMessage());
        }

        try {
            if (item.getQualitification2ProofUrl()!=null && !item.getQualitification2ProofUrl().isEmpty() &&
                    !item.getQualitification2ProofUrl().contains("+")&& !item.getQualitification2ProofUrl().contains("=")&& !item.getQualitification2ProofUrl().contains("/"))
                item.setQualitification2ProofUrl(EncryptUtil.INSTANCE.encrypt(item.getQualitification2ProofUrl()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 856 : "+e.getMessage());
        }


        try {
            if (item.getQualitifiedOn()!=null && !item.getQualitifiedOn().isEmpty() &&
                    !item.getQualitifiedOn().contains("+")&& !item.getQualitifiedOn().contains("=")&& !item.getQualitifiedOn().contains("/"))
                item.setQualitifiedOn(EncryptUtil.INSTANCE.encrypt(item.getQualitifiedOn()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 874 : "+e.getMessage());
        }

        try {
            if (item.getStatus()!=null && !item.getStatus().isEmpty() &&
                    !item.getStatus().contains("+")&& !item.getStatus().contains("=")&& !item.getStatus().contains("/"))
                item.setStatus(EncryptUtil.INSTANCE.encrypt(item.getStatus()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 874 : "+e.getMessage());
        }

        try {
            if (item.getUuid()!=null && !item.getUuid().isEmpty() &&
                    !item.getUuid().contains("+")&& !item.getUuid().contains("=")&& !item.getUuid().contains("/"))
                item.setUuid(EncryptUtil.INSTANCE.encrypt(item.getUuid()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 883 : "+e.getMessage());
        }

        try {
            if (item.getCreatedOn()!=null && !item.getCreatedOn().isEmpty() &&
                    !item.getCreatedOn().contains("+")&& !item.getCreatedOn().contains("=")&& !item.getCreatedOn().contains("/"))
                item.setCreatedOn(EncryptUtil.INSTANCE.encrypt(item.getCreatedOn()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 892 : "+e.getMessage());
        }
        try {
            if (item.getAge()!=null && !item.getAge().isEmpty() &&
                    !item.getAge().contains("+")&& !item.getAge().contains("=")&& !item.getAge().contains("/"))
                item.setAge(EncryptUtil.INSTANCE.encrypt(item.getAge()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 892 : "+e.getMessage());
        }

        try {
            if (item.getModifiedOn()!=null && !item.getModifiedOn().isEmpty() &&
                    !item.getModifiedOn().contains("+")&& !item.getModifiedOn().contains("=")&& !item.getModifiedOn().contains("/"))
                item.setModifiedOn(EncryptUtil.INSTANCE.encrypt(item.getModifiedOn()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 901 : "+e.getMessage());
        }
        try {
            if (item.getTenantUid()!=null && !item.getTenantUid().isEmpty() &&
                    !item.getTenantUid().contains("+")&& !item.getTenantUid().contains("=")&& !item.getTenantUid().contains("/"))
                item.setTenantUid(EncryptUtil.INSTANCE.encrypt(item.getTenantUid()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 919 : "+e.getMessage());
        }



        try {
            if (item.getMaritualStatus()!=null && !item.getMaritualStatus().isEmpty() &&
                    !item.getMaritualStatus().contains("+")&& !item.getMaritualStatus().contains("=")&& !item.getMaritualStatus().contains("/"))
                item.setMaritualStatus(EncryptUtil.INSTANCE.encrypt(item.getMaritualStatus()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 964 : "+e.getMessage());
        }
        try {
            if (item.getNoOfChildrens()!=null && !item.getNoOfChildrens().isEmpty() &&
                    !item.getNoOfChildrens().contains("+")&& !item.getNoOfChildrens().contains("=")&& !item.getNoOfChildrens().contains("/"))
                item.setNoOfChildrens(EncryptUtil.INSTANCE.encrypt(item.getNoOfChildrens()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 973 : "+e.getMessage());
        }
        try {
            if (item.getChildMarskSheetUrl()!=null && !item.getChildMarskSheetUrl().isEmpty() &&
                    !item.getChildMarskSheetUrl().contains("+")&& !item.getChildMarskSheetUrl().contains("=")&& !item.getChildMarskSheetUrl().contains("/"))
                item.setChildMarskSheetUrl(EncryptUtil.INSTANCE.encrypt(item.getChildMarskSheetUrl()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 982 : "+e.getMessage());
        }
        try {
            if (item.getIdProof()!=null && !item.getIdProof().isEmpty() &&
                    !item.getIdProof().contains("+")&& !item.getIdProof().contains("=")&& !item.getIdProof().contains("/"))
                item.setIdProof(EncryptUtil.INSTANCE.encrypt(item.getIdProof()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 982 : "+e.getMessage());
        }
        try {
            if (item.getIdCard()!=null && !item.getIdCard().isEmpty() &&
                    !item.getIdCard().contains("+")&& !item.getIdCard().contains("=")&& !item.getIdCard().contains("/"))
                item.setIdCard(EncryptUtil.INSTANCE.encrypt(item.getIdCard()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 991 : "+e.getMessage());
        }
        try {
            if (item.getBitApproved()!=null && !item.getBitApproved().isEmpty() &&
                    !item.getBitApproved().contains("+")&& !item.getBitApproved().contains("=")&& !item.getBitApproved().contains("/"))
                item.setBitApproved(EncryptUtil.INSTANCE.encrypt(item.getBitApproved()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 1000 : "+e.getMessage());
        }

        try {
            if (item.isMarksheetEdited()!=null && !item.isMarksheetEdited().isEmpty() &&
                    !item.isMarksheetEdited().contains("+")&& !item.isMarksheetEdited().contains("=")&& !item.isMarksheetEdited().contains("/"))
                item.setMarksheetEdited(EncryptUtil.INSTANCE.encrypt(item.isMarksheetEdited()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 1000 : "+e.getMessage());
        }
        try {
            if (item.isReferenceEdited()!=null && !item.isReferenceEdited().isEmpty() &&
                    !item.isReferenceEdited().contains("+")&& !item.isReferenceEdited().contains("=")&& !item.isReferenceEdited().contains("/"))
                item.setReferenceEdited(EncryptUtil.INSTANCE.encrypt(item.isReferenceEdited()));
        } catch (Exception e) {

        }
        try {
            if (item.isIdIdProofEdited()!=null && !item.isIdIdProofEdited().isEmpty() &&
                    !item.isIdIdProofEdited().contains("+")&& !item.isIdIdProofEdited().contains("=")&& !item.isIdIdProofEdited().contains("/"))
                item.setIdIdProofEdited(EncryptUtil.INSTANCE.encrypt(item.isIdIdProofEdited()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 1000 : "+e.getMessage());
        }
        try {
            if (item.isQualificationProofEdited()!=null && !item.isQualificationProofEdited().isEmpty() &&
                    !item.isQualificationProofEdited().contains("+")&& !item.isQualificationProofEdited().contains("=")&& !item.isQualificationProofEdited().contains("/"))
                item.setQualificationProofEdited(EncryptUtil.INSTANCE.encrypt(item.isQualificationProofEdited()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 1000 : "+e.getMessage());
        }
        try {
            if (item.isMrgProofEdited()!=null && !item.isMrgProofEdited().isEmpty() &&
                    !item.isMrgProofEdited().contains("+")&& !item.isMrgProofEdited().contains("=")&& !item.isMrgProofEdited().contains("/"))
                item.setMrgProofEdited(EncryptUtil.INSTANCE.encrypt(item.isMrgProofEdited()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 1000 : "+e.getMessage());
        }
        try {
            if (item.isProfileOrProofEdited()!=null && !item.isProfileOrProofEdited().isEmpty() &&
                    !item.isProfileOrProofEdited().contains("+")&& !item.isProfileOrProofEdited().contains("=")&& !item.isProfileOrProofEdited().contains("/"))
                item.setProfileOrProofEdited(EncryptUtil.INSTANCE.encrypt(item.isProfileOrProofEdited()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 1000 : "+e.getMessage());
        }

        return item;
    }

}
