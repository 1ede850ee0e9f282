package com.al.mdbank.utils;

import android.util.Log;
import com.al.mdbank.encryption.EncryptUtil;
import com.al.mdbank.model.User;

public class AppUtils {

    /**
     * Encrypts the string fields of a User in place. A field is left as it is when it is
     * missing, empty or contains any of the characters "=", "+" or "/".
     */
    public static User encryptUser(User user) {

        if (user != null) {

            try {
                if (user.getSapcode() != null && !user.getSapcode().isEmpty() && (!user.getSapcode().contains("=") && !user.getSapcode().contains("+") && !user.getSapcode().contains("/")))
                    user.setSapcode(EncryptUtil.INSTANCE.encrypt(user.getSapcode()));
            } catch (Exception ignored) {
            }

            try {
                if (user.getOtp() != null && (!user.getOtp().isEmpty() && !user.getOtp().contains("=") && !user.getOtp().contains("+")) && !user.getOtp().contains("/"))
                    user.setOtp(EncryptUtil.INSTANCE.encrypt(user.getOtp()));
            } catch (Exception ignored) {
            }

            try {
                if (user.getUserName() != null && !user.getUserName().isEmpty() && (!user.getUserName().contains("+") && !user.getUserName().contains("/") && !user.getUserName().contains("=")))
                    user.setUserName(EncryptUtil.INSTANCE.encrypt(user.getUserName()));
            } catch (Exception ignored) {
            }

            try {
                if (user.getPassword() != null && !user.getPassword().isEmpty() && (!user.getPassword().contains("+") && !user.getPassword().contains("=") && !user.getPassword().contains("/")))
                    user.setPassword(EncryptUtil.INSTANCE.encrypt(user.getPassword()));
            } catch (Exception ignored) {
            }

            try {
                if (user.getFirstName() != null && !user.getFirstName().isEmpty() && (!user.getFirstName().contains("=") && !user.getFirstName().contains("+") && !user.getFirstName().contains("/")))
                    user.setFirstName(EncryptUtil.INSTANCE.encrypt(user.getFirstName()));
            } catch (Exception ignored) {
            }

            try {
                if (user.getLastName() != null && !user.getLastName().isEmpty() && (!user.getLastName().contains("=") && !user.getLastName().contains("+") && !user.getLastName().contains("/")))
                    user.setLastName(EncryptUtil.INSTANCE.encrypt(user.getLastName()));
            } catch (Exception ignored) {
            }

            try {

                if (user.getUserName() != null && !user.getUserName().isEmpty() && (!user.getUserName().contains("=") && !user.getUserName().contains("+") && !user.getUserName().contains("/")))
                    user.setUserName(EncryptUtil.INSTANCE.encrypt(user.getUserName()));
            } catch (Exception ignored) {
            }

            try {
                if (user.getFormNo() != null && !user.getFormNo().isEmpty() && (!user.getFormNo().contains("=") && !user.getFormNo().contains("+") && !user.getFormNo().contains("/")))
                    user.setFormNo(EncryptUtil.INSTANCE.encrypt(user.getFormNo()));
            } catch (Exception ignored) {
            }

            try {
                if (user.getGender() != null && !user.getGender().isEmpty() && (!user.getGender().contains("=") && !user.getGender().contains("+") && !user.getGender().contains("/")))
                    user.setGender(EncryptUtil.INSTANCE.encrypt(user.getGender()));
            } catch (Exception ignored) {
            }

            try {
                if (user.getDob() != null && !user.getDob().isEmpty() && (!user.getDob().contains("=") && !user.getDob().contains("+") && !user.getDob().contains("/")))
                    user.setDob(EncryptUtil.INSTANCE.encrypt(user.getDob()));
            } catch (Exception ignored) {
            }

            try {
                if (user.getAddressLine1() != null && !user.getAddressLine1().isEmpty() && (!user.getAddressLine1().contains("=") && !user.getAddressLine1().contains("+") && !user.getAddressLine1().contains("/")))
                    user.setAddressLine1(EncryptUtil.INSTANCE.encrypt(user.getAddressLine1()));
            } catch (Exception ignored) {
            }

            try {
                if (user.getAddressLine2() != null && !user.getAddressLine2().isEmpty() && (!user.getAddressLine2().contains("=") && !user.getAddressLine2().contains("/") && !user.getAddressLine2().contains("+")))
                    user.setAddressLine2(EncryptUtil.INSTANCE.encrypt(user.getAddressLine2()));
            } catch (Exception ignored) {
            }

        }
        try {
            if (user.getCity() != null && !user.getCity().isEmpty() && (!user.getCity().contains("=") && !user.getCity().contains("/") && !user.getCity().contains("+")))
                user.setCity(EncryptUtil.INSTANCE.encrypt(user.getCity()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getState() != null && !user.getState().isEmpty() && (!user.getState().contains("=") && !user.getState().contains("+") && !user.getState().contains("/")))
                user.setState(EncryptUtil.INSTANCE.encrypt(user.getState()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getStateId() != null && !user.getStateId().isEmpty() && (!user.getStateId().contains("=") && !user.getStateId().contains("/") && !user.getStateId().contains("+")))
                user.setStateId(EncryptUtil.INSTANCE.encrypt(user.getStateId()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getDistrict() != null && !user.getDistrict().isEmpty() && (!user.getDistrict().contains("=") && !user.getDistrict().contains("+") && !user.getDistrict().contains("/")))
                user.setDistrict(EncryptUtil.INSTANCE.encrypt(user.getDistrict()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getDistrictId() != null && !user.getDistrictId().isEmpty() && (!user.getDistrictId().contains("=") && !user.getDistrictId().contains("/") && !user.getDistrictId().contains("+")))
                user.setDistrictId(EncryptUtil.INSTANCE.encrypt(user.getDistrictId()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getCountry() != null && !user.getCountry().isEmpty() && (!user.getCountry().contains("=") && !user.getCountry().contains("+") && !user.getCountry().contains("/")))
                user.setCountry(EncryptUtil.INSTANCE.encrypt(user.getCountry()));
        } catch (Exception ignored) {
        }

        try {
            if (user.isBankPicModified() != null && !user.isBankPicModified().isEmpty() && (!user.isBankPicModified().contains("=") && !user.isBankPicModified().contains("+") && !user.isBankPicModified().contains("/")))
                user.setBankPicModified(EncryptUtil.INSTANCE.encrypt(user.isBankPicModified()));
        } catch (Exception ignored) {

        }

        try {
            if (user.isProfilePicModified() != null && !user.isProfilePicModified().isEmpty() && (!user.isProfilePicModified().contains("=") && !user.isProfilePicModified().contains("+") && !user.isProfilePicModified().contains("/")))
                user.setProfilePicModified(EncryptUtil.INSTANCE.encrypt(user.isProfilePicModified()));
        } catch (Exception ignored) {

        }

        try {
            if (user.isIsworkshop1PicModified() != null && !user.isIsworkshop1PicModified().isEmpty() && (!user.isIsworkshop1PicModified().contains("=") && !user.isIsworkshop1PicModified().contains("+") && !user.isIsworkshop1PicModified().contains("/")))
                user.setIsworkshop1PicModified(EncryptUtil.INSTANCE.encrypt(user.isIsworkshop1PicModified()));
        } catch (Exception ignored) {

        }

        try {
            if (user.isIsworkshop2PicModified() != null && !user.isIsworkshop2PicModified().isEmpty() && (!user.isIsworkshop2PicModified().contains("=") && !user.isIsworkshop2PicModified().contains("+") && !user.isIsworkshop2PicModified().contains("/")))
                user.setIsworkshop2PicModified(EncryptUtil.INSTANCE.encrypt(user.isIsworkshop2PicModified()));
        } catch (Exception ignored) {

        }

        try {
            if (user.getPincode() != null && !user.getPincode().isEmpty() && (!user.getPincode().contains("=") && !user.getPincode().contains("+") && !user.getPincode().contains("/")))
                user.setPincode(EncryptUtil.INSTANCE.encrypt(user.getPincode()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getUuid() != null && !user.getUuid().isEmpty() && (!user.getUuid().contains("=") && !user.getUuid().contains("+") && !user.getUuid().contains("/")))
                user.setUuid(EncryptUtil.INSTANCE.encrypt(user.getUuid()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getContactNo() != null && !user.getContactNo().isEmpty() && (!user.getContactNo().contains("=") && !user.getContactNo().contains("/") && !user.getContactNo().contains("+")))
                user.setContactNo(EncryptUtil.INSTANCE.encrypt(user.getContactNo()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getContactNo2() != null && !user.getContactNo2().isEmpty() && (!user.getContactNo2().contains("=") && !user.getContactNo2().contains("/") && !user.getContactNo2().contains("+")))
                user.setContactNo2(EncryptUtil.INSTANCE.encrypt(user.getContactNo2()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getStdCode() != null && !user.getStdCode().isEmpty() && (!user.getStdCode().contains("=") && !user.getStdCode().contains("/") && !user.getStdCode().contains("+")))
                user.setStdCode(EncryptUtil.INSTANCE.encrypt(user.getStdCode()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getLandline() != null && !user.getLandline().isEmpty() && (!user.getLandline().contains("=") && !user.getLandline().contains("/") && !user.getLandline().contains("+")))
                user.setLandline(EncryptUtil.INSTANCE.encrypt(user.getLandline()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getEmail() != null && !user.getEmail().isEmpty() && (!user.getEmail().contains("=") && !user.getEmail().contains("/") && !user.getEmail().contains("+")))
                user.setEmail(EncryptUtil.INSTANCE.encrypt(user.getEmail()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getPreferredLangs() != null && !user.getPreferredLangs().isEmpty() && (!user.getPreferredLangs().contains("=") && !user.getPreferredLangs().contains("/") && !user.getPreferredLangs().contains("+")))
                user.setPreferredLangs(EncryptUtil.INSTANCE.encrypt(user.getPreferredLangs()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getIsBankAccAvailable() != null && !user.getIsBankAccAvailable().isEmpty() && (!user.getIsBankAccAvailable().contains("=") && !user.getIsBankAccAvailable().contains("/") && !user.getIsBankAccAvailable().contains("+")))
                user.setIsBankAccAvailable(EncryptUtil.INSTANCE.encrypt(user.getIsBankAccAvailable()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getBankName() != null && !user.getBankName().isEmpty() && (!user.getBankName().contains("=") && !user.getBankName().contains("+") && !user.getBankName().contains("/")))
                user.setBankName(EncryptUtil.INSTANCE.encrypt(user.getBankName()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getAccountNo() != null && !user.getAccountNo().isEmpty() && (!user.getAccountNo().contains("=") && !user.getAccountNo().contains("+") && !user.getAccountNo().contains("/")))
                user.setAccountNo(EncryptUtil.INSTANCE.encrypt(user.getAccountNo()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getIFSCCode() != null && !user.getIFSCCode().isEmpty() && (!user.getIFSCCode().contains("=") && !user.getIFSCCode().contains("/") && !user.getIFSCCode().contains("+")))
                user.setIFSCCode(EncryptUtil.INSTANCE.encrypt(user.getIFSCCode()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getKYCProofUrl1() != null && !user.getKYCProofUrl1().isEmpty() && (!user.getKYCProofUrl1().contains("=") && !user.getKYCProofUrl1().contains("+") && !user.getKYCProofUrl1().contains("/")))
                user.setKYCProofUrl1(EncryptUtil.INSTANCE.encrypt(user.getKYCProofUrl1()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getKYCProofUrl2() != null && !user.getKYCProofUrl2().isEmpty() && (!user.getKYCProofUrl2().contains("=") && !user.getKYCProofUrl2().contains("+") && !user.getKYCProofUrl2().contains("/")))
                user.setKYCProofUrl2(EncryptUtil.INSTANCE.encrypt(user.getKYCProofUrl2()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getPointsAccumulated() != null && !user.getPointsAccumulated().isEmpty() && (!user.getPointsAccumulated().contains("=") && !user.getPointsAccumulated().contains("/") && !user.getPointsAccumulated().contains("+")))
                user.setPointsAccumulated(EncryptUtil.INSTANCE.encrypt(user.getPointsAccumulated()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getPointsRedeemed() != null && !user.getPointsRedeemed().isEmpty() && (!user.getPointsRedeemed().contains("=") && !user.getPointsRedeemed().contains("/") && !user.getPointsRedeemed().contains("+")))
                user.setPointsRedeemed(EncryptUtil.INSTANCE.encrypt(user.getPointsRedeemed()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getCompanyName() != null && !user.getCompanyName().isEmpty() && (!user.getCompanyName().contains("=") && !user.getCompanyName().contains("/") && !user.getCompanyName().contains("+")))
                user.setCompanyName(EncryptUtil.INSTANCE.encrypt(user.getCompanyName()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getRole() != null && !user.getRole().isEmpty() && (!user.getRole().contains("=") && !user.getRole().contains("+") && !user.getRole().contains("/")))
                user.setRole(EncryptUtil.INSTANCE.encrypt(user.getRole()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getCreatedDate() != null && !user.getCreatedDate().isEmpty() && (!user.getCreatedDate().contains("=") && !user.getCreatedDate().contains("/") && !user.getCreatedDate().contains("+")))
                user.setCreatedDate(EncryptUtil.INSTANCE.encrypt(user.getCreatedDate()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getModifiedDate() != null && !user.getModifiedDate().isEmpty() && (!user.getModifiedDate().contains("=") && !user.getModifiedDate().contains("/") && !user.getModifiedDate().contains("+")))
                user.setModifiedDate(EncryptUtil.INSTANCE.encrypt(user.getModifiedDate()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getMobileRegId() != null && !user.getMobileRegId().isEmpty() && (!user.getMobileRegId().contains("=") && !user.getMobileRegId().contains("+") && !user.getMobileRegId().contains("/")))
                user.setMobileRegId(EncryptUtil.INSTANCE.encrypt(user.getMobileRegId()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getTenantUid() != null && !user.getTenantUid().isEmpty() && (!user.getTenantUid().contains("=") && !user.getTenantUid().contains("+") && !user.getTenantUid().contains("/")))
                user.setTenantUid(EncryptUtil.INSTANCE.encrypt(user.getTenantUid()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getBlockRemarks() != null && !user.getBlockRemarks().isEmpty() && (!user.getBlockRemarks().contains("=") && !user.getBlockRemarks().contains("+") && !user.getBlockRemarks().contains("/")))
                user.setBlockRemarks(EncryptUtil.INSTANCE.encrypt(user.getBlockRemarks()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getRoles() != null && !user.getRoles().isEmpty() && (!user.getRoles().contains("=") && !user.getRoles().contains("+") && !user.getRoles().contains("/")))
                user.setRoles(EncryptUtil.INSTANCE.encrypt(user.getRoles()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getParentId() != null && !user.getParentId().toString().isEmpty() && (!user.getParentId().toString().contains("+") && !user.getParentId().toString().contains("/")) && !user.getParentId().toString().contains("="))
                user.setParentId(Long.parseLong(EncryptUtil.INSTANCE.encrypt(user.getParentId().toString())));
        } catch (Exception ignored) {
        }

        try {
            if (user.getPreviousBonusPointsRedeemed() != null && !user.getPreviousBonusPointsRedeemed().isEmpty() && (!user.getPreviousBonusPointsRedeemed().contains("=") && !user.getPreviousBonusPointsRedeemed().contains("+") && !user.getPreviousBonusPointsRedeemed().contains("/")))
                user.setPreviousBonusPointsRedeemed(EncryptUtil.INSTANCE.encrypt(user.getPreviousBonusPointsRedeemed()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getUserType() != null && !user.getUserType().isEmpty() && (!user.getUserType().contains("=") && !user.getUserType().contains("+") && !user.getUserType().contains("/")))
                user.setUserType(EncryptUtil.INSTANCE.encrypt(user.getUserType()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getLastLoggedIn() != null && !user.getLastLoggedIn().isEmpty() && (!user.getLastLoggedIn().contains("=") && !user.getLastLoggedIn().contains("+") && !user.getLastLoggedIn().contains("/")))
                user.setLastLoggedIn(EncryptUtil.INSTANCE.encrypt(user.getLastLoggedIn()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getCreatedTime() != null && !user.getCreatedTime().isEmpty() && (!user.getCreatedTime().contains("=") && !user.getCreatedTime().contains("+") && !user.getCreatedTime().contains("/")))
                user.setCreatedTime(EncryptUtil.INSTANCE.encrypt(user.getCreatedTime()));
        } catch (Exception ignored) {
        }

        try {
            Log.d("AppUtils", "From line number 1727 createdOn : " + user.getCreatedOn());
            if (user.getCreatedOn() != null && !user.getCreatedOn().isEmpty() && (!user.getCreatedOn().contains("=") && !user.getCreatedOn().contains("+") && !user.getCreatedOn().contains("/")))
                user.setCreatedOn(EncryptUtil.INSTANCE.encrypt(user.getCreatedOn()));
        } catch (Exception ignored) {
        }

        try {
            Log.d("AppUtils", "From line number 1735 modifiedOn : " + user.getModifiedOn());
            if (user.getModifiedOn() != null && !user.getModifiedOn().isEmpty() && (!user.getModifiedOn().contains("+") && !user.getModifiedOn().contains("=") && !user.getModifiedOn().contains("/")))
                user.setModifiedOn(EncryptUtil.INSTANCE.encrypt(user.getModifiedOn()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getBlockedOn() != null && !user.getBlockedOn().isEmpty() && (!user.getBlockedOn().contains("=") && !user.getBlockedOn().contains("+") && !user.getBlockedOn().contains("/")))
                user.setBlockedOn(EncryptUtil.INSTANCE.encrypt(user.getBlockedOn()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getLatitude() != null && !user.getLatitude().isEmpty() && (!user.getLatitude().contains("=") && !user.getLatitude().contains("+") && !user.getLatitude().contains("/")))
                user.setLatitude(EncryptUtil.INSTANCE.encrypt(user.getLatitude()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getLongitude() != null && !user.getLongitude().isEmpty() && (!user.getLongitude().contains("=") && !user.getLongitude().contains("+") && !user.getLongitude().contains("/")))
                user.setLongitude(EncryptUtil.INSTANCE.encrypt(user.getLongitude()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getShop2Latitude() != null && !user.getShop2Latitude().isEmpty() && (!user.getShop2Latitude().contains("=") && !user.getShop2Latitude().contains("+") && !user.getShop2Latitude().contains("/")))
                user.setShop2Latitude(EncryptUtil.INSTANCE.encrypt(user.getShop2Latitude()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getShop2Longitude() != null && !user.getShop2Longitude().isEmpty() && (!user.getShop2Longitude().contains("=") && !user.getShop2Longitude().contains("+") && !user.getShop2Longitude().contains("/")))
                user.setShop2Longitude(EncryptUtil.INSTANCE.encrypt(user.getShop2Longitude()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getShop2Longitude() != null && !user.getShop2Longitude().isEmpty() && (!user.getShop2Longitude().contains("=") && !user.getShop2Longitude().contains("+") && !user.getShop2Longitude().contains("/")))
                user.setShop2Longitude(EncryptUtil.INSTANCE.encrypt(user.getShop2Longitude()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getProfileUrl() != null && !user.getProfileUrl().isEmpty() && (!user.getProfileUrl().contains("=") && !user.getProfileUrl().contains("+") && !user.getProfileUrl().contains("/")))
                user.setProfileUrl(EncryptUtil.INSTANCE.encrypt(user.getProfileUrl()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getHubCode() != null && !user.getHubCode().isEmpty() && (!user.getHubCode().contains("/") && !user.getHubCode().contains("+") && !user.getHubCode().contains("=")))
                user.setHubCode(EncryptUtil.INSTANCE.encrypt(user.getHubCode()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getHubName() != null && !user.getHubName().isEmpty() && (!user.getHubName().contains("=") && !user.getHubName().contains("+") && !user.getHubName().contains("/")))
                user.setHubName(EncryptUtil.INSTANCE.encrypt(user.getHubName()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getEnrolledOn() != null && !user.getEnrolledOn().isEmpty() && (!user.getEnrolledOn().contains("=") && !user.getEnrolledOn().contains("+") && !user.getEnrolledOn().contains("/")))
                user.setEnrolledOn(EncryptUtil.INSTANCE.encrypt(user.getEnrolledOn()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getServiceRequestNo() != null && !user.getServiceRequestNo().isEmpty() && (!user.getServiceRequestNo().contains("=") && !user.getServiceRequestNo().contains("+") && !user.getServiceRequestNo().contains("/")))
                user.setServiceRequestNo(EncryptUtil.INSTANCE.encrypt(user.getServiceRequestNo()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getPreferredLangs() != null && !user.getPreferredLangs().isEmpty() && (!user.getPreferredLangs().contains("=") && !user.getPreferredLangs().contains("+") && !user.getPreferredLangs().contains("/")))
                user.setServiceRequestNo(EncryptUtil.INSTANCE.encrypt(user.getPreferredLangs()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getBranchName() != null && !user.getBranchName().isEmpty() && (!user.getBranchName().contains("=") && !user.getBranchName().contains("+") && !user.getBranchName().contains("/")))
                user.setBranchName(EncryptUtil.INSTANCE.encrypt(user.getBranchName()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getBankCity() != null && !user.getBankCity().isEmpty() && (!user.getBankCity().contains("=") && !user.getBankCity().contains("+") && !user.getBankCity().contains("/")))
                user.setBankCity(EncryptUtil.INSTANCE.encrypt(user.getBankCity()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getBankAccountName() != null && !user.getBankAccountName().isEmpty() && (!user.getBankAccountName().contains("=") && !user.getBankAccountName().contains("+") && !user.getBankAccountName().contains("/")))
                user.setBankAccountName(EncryptUtil.INSTANCE.encrypt(user.getBankAccountName()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getBankChqeueUrl() != null && !user.getBankChqeueUrl().isEmpty() && (!user.getBankChqeueUrl().contains("=") && !user.getBankChqeueUrl().contains("+") && !user.getBankChqeueUrl().contains("/")))
                user.setBankChqeueUrl(EncryptUtil.INSTANCE.encrypt(user.getBankChqeueUrl()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getIsSynced() != null && !user.getIsSynced().isEmpty() && (!user.getIsSynced().contains("=") && !user.getIsSynced().contains("+") && !user.getIsSynced().contains("/")))
                user.setIsSynced(EncryptUtil.INSTANCE.encrypt(user.getIsSynced()));
        } catch (Exception ignored) {
        }

        try {
            if (user.isIsActive() != null && !user.isIsActive().isEmpty() && (!user.isIsActive().contains("=") && !user.isIsActive().contains("+") && !user.isIsActive().contains("/")))
                user.setIsActive(EncryptUtil.INSTANCE.encrypt(user.isIsActive()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getBankIfscCode() != null && !user.getBankIfscCode().isEmpty() && (!user.getBankIfscCode().contains("=") && !user.getBankIfscCode().contains("+") && !user.getBankIfscCode().contains("/")))
                user.setBankIfscCode(EncryptUtil.INSTANCE.encrypt(user.getBankIfscCode()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getStatePosition() != null && !user.getStatePosition().isEmpty() && (!user.getStatePosition().contains("/") && !user.getStatePosition().contains("+") && !user.getStatePosition().contains("=")))
                user.setStatePosition(EncryptUtil.INSTANCE.encrypt(user.getStatePosition()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getDistrictPosition() != null && !user.getDistrictPosition().isEmpty() && (!user.getDistrictPosition().contains("=") && !user.getDistrictPosition().contains("+") && !user.getDistrictPosition().contains("/")))
                user.setDistrictPosition(EncryptUtil.INSTANCE.encrypt(user.getDistrictPosition()));
        } catch (Exception ignored) {
        }

        if (user.getJoinAddress() != null) {
            try {

                user.setJoinAddress(EncryptUtil.INSTANCE.encrypt(user.getJoinAddress()));
            } catch (Exception ignored) {
            }
        }

        try {
            if (user.getActualDistrict() != null && !user.getActualDistrict().isEmpty() && (!user.getActualDistrict().contains("=") && !user.getActualDistrict().contains("+") && !user.getActualDistrict().contains("/")))
                user.setActualDistrict(EncryptUtil.INSTANCE.encrypt(user.getActualDistrict()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getActualDistrictPosition() != null && !user.getActualDistrictPosition().isEmpty() && (!user.getActualDistrictPosition().contains("=") && !user.getActualDistrictPosition().contains("+") && !user.getActualDistrictPosition().contains("/")))
                user.setActualDistrictPosition(EncryptUtil.INSTANCE.encrypt(user.getActualDistrictPosition()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getTier() != null && !user.getTier().isEmpty() && (!user.getTier().contains("=") && !user.getTier().contains("+") && !user.getTier().contains("/")))
                user.setTier(EncryptUtil.INSTANCE.encrypt(user.getTier()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getIsEdited() != null && !user.getIsEdited().isEmpty() && (!user.getIsEdited().contains("=") && !user.getIsEdited().contains("+") && !user.getIsEdited().contains("/")))
                user.setIsEdited(EncryptUtil.INSTANCE.encrypt(user.getIsEdited()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getPreviousTotalPoints() != null && !user.getPreviousTotalPoints().isEmpty() && (!user.getPreviousTotalPoints().contains("=") && !user.getPreviousTotalPoints().contains("+") && !user.getPreviousTotalPoints().contains("/")))
                user.setPreviousTotalPoints(EncryptUtil.INSTANCE.encrypt(user.getPreviousTotalPoints()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getCurrentTotalPoints() != null && !user.getCurrentTotalPoints().isEmpty() && (!user.getCurrentTotalPoints().contains("=") && !user.getCurrentTotalPoints().contains("+") && !user.getCurrentTotalPoints().contains("/")))
                user.setCurrentTotalPoints(EncryptUtil.INSTANCE.encrypt(user.getCurrentTotalPoints()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getCurrentBasePoints() != null && !user.getCurrentBasePoints().isEmpty() && (!user.getCurrentBasePoints().contains("=") && !user.getCurrentBasePoints().contains("+") && !user.getCurrentBasePoints().contains("/")))
                user.setCurrentBasePoints(EncryptUtil.INSTANCE.encrypt(user.getCurrentBasePoints()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getPreviousBonusPoints() != null && !user.getPreviousBonusPoints().isEmpty() && (!user.getPreviousBonusPoints().contains("+") && !user.getPreviousBonusPoints().contains("/")) && !user.getPreviousBonusPoints().contains("="))
                user.setPreviousBonusPoints(EncryptUtil.INSTANCE.encrypt(user.getPreviousBonusPoints()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getCurrentBonusPoints() != null && !user.getCurrentBonusPoints().isEmpty() && (!user.getCurrentBonusPoints().contains("=") && !user.getCurrentBonusPoints().contains("+") && !user.getCurrentBonusPoints().contains("/")) && user.getCurrentBonusPoints().length() < 25)
                user.setCurrentBonusPoints(EncryptUtil.INSTANCE.encrypt(user.getCurrentBonusPoints()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getPreviousCampaignPoints() != null && !user.getPreviousCampaignPoints().isEmpty() && (!user.getPreviousCampaignPoints().contains("=") && !user.getPreviousCampaignPoints().contains("+") && !user.getPreviousCampaignPoints().contains("/")))
                user.setPreviousCampaignPoints(EncryptUtil.INSTANCE.encrypt(user.getPreviousCampaignPoints()));
        } catch (Exception ignored) {

        }
        try {
            if (user.getCurrentCampaignPoints() != null && !user.getCurrentCampaignPoints().isEmpty() && (!user.getCurrentCampaignPoints().contains("=") && !user.getCurrentCampaignPoints().contains("+") && !user.getCurrentCampaignPoints().contains("/")))
                user.setCurrentCampaignPoints(EncryptUtil.INSTANCE.encrypt(user.getCurrentCampaignPoints()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getPreviousCashRedemption() != null && !user.getPreviousCashRedemption().isEmpty() && (!user.getPreviousCashRedemption().contains("=") && !user.getPreviousCashRedemption().contains("+") && !user.getPreviousCashRedemption().contains("/")))
                user.setPreviousCashRedemption(user.getPreviousCashRedemption());
        } catch (Exception ignored) {
        }
        try {
            if (user.getCurrentCashRedemption() != null && !user.getCurrentCashRedemption().isEmpty() && (!user.getCurrentCashRedemption().contains("+") && !user.getCurrentCashRedemption().contains("=") && !user.getCurrentCashRedemption().contains("/")))
                user.setCurrentCashRedemption(EncryptUtil.INSTANCE.encrypt(user.getCurrentCashRedemption()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getCurrentProductRedemption() != null && !user.getCurrentProductRedemption().isEmpty() && (!user.getCurrentProductRedemption().contains("+") && !user.getCurrentProductRedemption().contains("=") && !user.getCurrentProductRedemption().contains("/")))
                user.setCurrentProductRedemption(EncryptUtil.INSTANCE.encrypt(user.getCurrentProductRedemption()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getPreviousProductRedemption() != null && !user.getPreviousProductRedemption().isEmpty() && (!user.getPreviousProductRedemption().contains("=") && !user.getPreviousProductRedemption().contains("+") && !user.getPreviousProductRedemption().contains("/")))
                user.setPreviousCashRedemption(EncryptUtil.INSTANCE.encrypt(user.getPreviousProductRedemption()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getPreviousBonusPointsRedeemed() != null && !user.getPreviousBonusPointsRedeemed().isEmpty() && (!user.getPreviousBonusPointsRedeemed().contains("=") && !user.getPreviousBonusPointsRedeemed().contains("+") && !user.getPreviousBonusPointsRedeemed().contains("/")))
                user.setPreviousBonusPointsRedeemed(EncryptUtil.INSTANCE.encrypt(user.getPreviousBonusPointsRedeemed()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getCurrentBonusPointsRedeemed() != null && !user.getCurrentBonusPointsRedeemed().isEmpty() && (!user.getCurrentBonusPointsRedeemed().contains("+") && !user.getCurrentBonusPointsRedeemed().contains("/") && !user.getCurrentBonusPointsRedeemed().contains("=")))
                user.setCurrentBonusPointsRedeemed(EncryptUtil.INSTANCE.encrypt(user.getCurrentBonusPointsRedeemed()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getWeightage() != null && !user.getWeightage().isEmpty() && (!user.getWeightage().contains("=") && !user.getWeightage().contains("+") && !user.getWeightage().contains("/")))
                user.setWeightage(EncryptUtil.INSTANCE.encrypt(user.getWeightage()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getMechanicCode() != null && !user.getMechanicCode().isEmpty() && (!user.getMechanicCode().contains("+") && !user.getMechanicCode().contains("=") && !user.getMechanicCode().contains("/")))
                user.setMechanicCode(EncryptUtil.INSTANCE.encrypt(user.getMechanicCode()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getUserSpecialType() != null && !user.getUserSpecialType().isEmpty() && (!user.getUserSpecialType().contains("=") && !user.getUserSpecialType().contains("+") && !user.getUserSpecialType().contains("/")))
                user.setUserSpecialType(EncryptUtil.INSTANCE.encrypt(user.getUserSpecialType()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getImeiNumber() != null && !user.getImeiNumber().isEmpty() && (!user.getImeiNumber().contains("+") && !user.getImeiNumber().contains("=") && !user.getImeiNumber().contains("/")))
                user.setImeiNumber(EncryptUtil.INSTANCE.encrypt(user.getImeiNumber()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getOperationType() != null && !user.getOperationType().isEmpty() && (!user.getOperationType().contains("=") && !user.getOperationType().contains("+") && !user.getOperationType().contains("/")))
                user.setOperationType(EncryptUtil.INSTANCE.encrypt(user.getOperationType()));
        } catch (Exception ignored) {
        }
        try {
            if (user.getAppVersion() != null && !user.getAppVersion().isEmpty() && (!user.getAppVersion().contains("+") && !user.getAppVersion().contains("=") && !user.getAppVersion().contains("/")))
                user.setAppVersion(EncryptUtil.INSTANCE.encrypt(user.getAppVersion()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getTotalCurrentBalance() != null && !user.getTotalCurrentBalance().isEmpty() && (!user.getTotalCurrentBalance().contains("=") && !user.getTotalCurrentBalance().contains("+") && !user.getTotalCurrentBalance().contains("/")))
                user.setTotalCurrentBalance(EncryptUtil.INSTANCE.encrypt(user.getTotalCurrentBalance()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getTotalPreviousBalance() != null && !user.getTotalPreviousBalance().isEmpty() && (!user.getTotalPreviousBalance().contains("=") && !user.getTotalPreviousBalance().contains("+") && !user.getTotalPreviousBalance().contains("/")))
                user.setTotalPreviousBalance(EncryptUtil.INSTANCE.encrypt(user.getTotalPreviousBalance()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getTotalCurrentRedeemption() != null && !user.getTotalCurrentRedeemption().isEmpty() && (!user.getTotalCurrentRedeemption().contains("=") && !user.getTotalCurrentRedeemption().contains("+") && !user.getTotalCurrentRedeemption().contains("/")))
                user.setTotalCurrentRedeemption(EncryptUtil.INSTANCE.encrypt(user.getTotalCurrentRedeemption()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getCurrentCampaignPointsRevieved() != null && !user.getCurrentCampaignPointsRevieved().isEmpty() && (!user.getCurrentCampaignPointsRevieved().contains("+") && !user.getCurrentCampaignPointsRevieved().contains("=") && !user.getCurrentCampaignPointsRevieved().contains("/")))
                user.setCurrentCampaignPointsRevieved(EncryptUtil.INSTANCE.encrypt(user.getCurrentCampaignPointsRevieved()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getPreviousCampaignPointsRevieved() != null && !user.getPreviousCampaignPointsRevieved().isEmpty() && (!user.getPreviousCampaignPointsRevieved().contains("+") && !user.getPreviousCampaignPointsRevieved().contains("=") && !user.getPreviousCampaignPointsRevieved().contains("/")))
                user.setPreviousCampaignPointsRevieved(EncryptUtil.INSTANCE.encrypt(user.getPreviousCampaignPointsRevieved()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getPreViousTotalCampaignPointsRdemption() != null)
                user.setPreViousTotalCampaignPointsRdemption(EncryptUtil.INSTANCE.encrypt(user.getPreViousTotalCampaignPointsRdemption()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getCurrentTotalCampaignPointsRdemption() != null && (!user.getCurrentTotalCampaignPointsRdemption().contains("+") && !user.getCurrentTotalCampaignPointsRdemption().contains("/") && !user.getCurrentTotalCampaignPointsRdemption().contains("=")))
                user.setCurrentTotalCampaignPointsRdemption(EncryptUtil.INSTANCE.encrypt(user.getCurrentTotalCampaignPointsRdemption()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getOldPoints() != null && !user.getOldPoints().isEmpty() && (!user.getOldPoints().contains("=") && !user.getOldPoints().contains("+") && !user.getOldPoints().contains("/")))
                user.setOldPoints(EncryptUtil.INSTANCE.encrypt(user.getOldPoints()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getOldBonusPoints() != null && !user.getOldBonusPoints().isEmpty() && (!user.getOldBonusPoints().contains("+") && !user.getOldBonusPoints().contains("=") && !user.getOldBonusPoints().contains("/")))
                user.setOldBonusPoints(EncryptUtil.INSTANCE.encrypt(user.getOldBonusPoints()));
        } catch (Exception ignored) {
        }
        try {
            if (user.getTotalBonusAchived() != null && !user.getTotalBonusAchived().isEmpty() && (!user.getTotalBonusAchived().contains("=") && !user.getTotalBonusAchived().contains("+") && !user.getTotalBonusAchived().contains("/")))
                user.setTotalBonusAchived(EncryptUtil.INSTANCE.encrypt(user.getTotalBonusAchived()));
        } catch (Exception ignored) {
        }
        try {
            if (user.getTotalBonusRedeemed() != null && !user.getTotalBonusRedeemed().isEmpty() && (!user.getTotalBonusRedeemed().contains("=") && !user.getTotalBonusRedeemed().contains("+") && !user.getTotalBonusRedeemed().contains("/")))
                user.setTotalBonusRedeemed(EncryptUtil.INSTANCE.encrypt(user.getTotalBonusRedeemed()));
        } catch (Exception ignored) {
        }
        try {
            if (user.getSaveType() != null && !user.getSaveType().isEmpty() && (!user.getSaveType().contains("=") && !user.getSaveType().contains("/") && !user.getSaveType().contains("+")))
                user.setSaveType(EncryptUtil.INSTANCE.encrypt(user.getSaveType()));
        } catch (Exception ignored) {
        }
        try {
            if (user.getMode() != null && !user.getMode().isEmpty() && (!user.getMode().contains("=") && !user.getMode().contains("+") && !user.getMode().contains("/")))
                user.setMode(EncryptUtil.INSTANCE.encrypt(user.getMode()));
        } catch (Exception ignored) {
        }
        try {
            if (user.getPlatform() != null && !user.getPlatform().isEmpty() && (!user.getPlatform().contains("=") && !user.getPlatform().contains("+") && !user.getPlatform().contains("/")))
                user.setPlatform(EncryptUtil.INSTANCE.encrypt(user.getPlatform()));
        } catch (Exception ignored) {
        }
        try {
            if (user.getOsVersion() != null && !user.getOsVersion().isEmpty() && (!user.getOsVersion().contains("=") && !user.getOsVersion().contains("/") && !user.getOsVersion().contains("+")))
                user.setOsVersion(EncryptUtil.INSTANCE.encrypt(user.getOsVersion()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getBitApproved() != null && !user.getBitApproved().isEmpty() && (!user.getBitApproved().contains("/") && !user.getBitApproved().contains("+") && !user.getBitApproved().contains("=")))
                user.setBitApproved(EncryptUtil.INSTANCE.encrypt(user.getBitApproved()));
        } catch (Exception ignored) {
        }
        try {
            if (user.getWorkshopId() != null && !user.getWorkshopId().isEmpty() && (!user.getWorkshopId().contains("=") && !user.getWorkshopId().contains("/") && !user.getWorkshopId().contains("+")))
                user.setWorkshopId(EncryptUtil.INSTANCE.encrypt(user.getWorkshopId()));
        } catch (Exception ignored) {
        }
        try {
            if (user.getBankAccountAvailability() != null && !user.getBankAccountAvailability().isEmpty() && (!user.getBankAccountAvailability().contains("=") && !user.getBankAccountAvailability().contains("/") && !user.getBankAccountAvailability().contains("+")))
                user.setBankAccountAvailability(EncryptUtil.INSTANCE.encrypt(user.getBankAccountAvailability()));
        } catch (Exception ignored) {
        }
        try {
            if (user.getPurposeOfSR() != null && !user.getPurposeOfSR().isEmpty() && (!user.getPurposeOfSR().contains("=") && !user.getPurposeOfSR().contains("/") && !user.getPurposeOfSR().contains("+")))
                user.setPurposeOfSR(EncryptUtil.INSTANCE.encrypt(user.getPurposeOfSR()));
        } catch (Exception ignored) {
        }
        try {
            if (user.getSrRemark() != null && !user.getSrRemark().isEmpty() && (!user.getSrRemark().contains("=") && !user.getSrRemark().contains("/") && !user.getSrRemark().contains("+")))
                user.setSrRemark(EncryptUtil.INSTANCE.encrypt(user.getSrRemark()));
        } catch (Exception ignored) {
        }
        try {
            if (user.getSrType() != null && !user.getSrType().isEmpty() && (!user.getSrType().contains("=") && !user.getSrType().contains("+") && !user.getSrType().contains("/")))
                user.setSrType(EncryptUtil.INSTANCE.encrypt(user.getSrType()));
        } catch (Exception ignored) {
        }

        return user;

    }

}
