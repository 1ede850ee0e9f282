package com.al.mdbank.utils;
import android.util.Log;
import com.al.mdbank.encryption.EncryptUtil;
import com.al.mdbank.model.User;

/**
 * Only static helpers. decryptUser changes just the User instance it is given.
 */
public class AppUtils{

    /**
     * Goes through the fields of a User and decrypts any value that looks encrypted
     * (contains "/", "+" or "=", has digits in some fields, or is 50 characters or longer).
     */
    public static User decryptUser(User encryptedUser){
        // A null user is returned as null. Otherwise the same instance is updated in place and
        // returned, so callers holding the reference see the new values even if they ignore the
        // return value.
        if (encryptedUser != null) {
            // Each field has its own try block. An exception from one check or decrypt call leaves
            // that field as it was, and the fields after it are still processed. The catches are
            // empty, so nothing reports which fields were skipped. '/', '+' and '=' are the
            // non-alphanumeric characters of the standard Base64 alphabet, and these tests key on
            // them.
            try {
                // The null check guards only the '/' test. For a null first name, the following
                // contains("=") throws NullPointerException, the catch absorbs it, and the field
                // stays null. A value goes to decrypt if it has '/', '=', '+', a digit after trim,
                // or at least 50 characters. For example, "abc1" qualifies by its digit alone,
                // while a 49-character name with none of these is kept as is.
                if ((encryptedUser.getFirstName() != null && encryptedUser.getFirstName().contains("/")) || encryptedUser.getFirstName().contains("=") || encryptedUser.getFirstName().contains("+") || AppUtils.findAnyDigit(encryptedUser.getFirstName().trim()) || encryptedUser.getFirstName().length() >=50) {
                    encryptedUser.setFirstName(EncryptUtil.INSTANCE.decrypt(encryptedUser.getFirstName()));
                }
            } catch (Exception e) {}

            try {
                // Same test as the first name but without the digit check. A form number of
                // letters and digits under 50 characters, with no '/', '+' or '=', is never passed
                // to decrypt. A null value throws past the null check and the catch leaves it
                // null.
                if ((encryptedUser.getFormNo() != null && encryptedUser.getFormNo().contains("/")) || encryptedUser.getFormNo().contains("=") || encryptedUser.getFormNo().contains("+") || encryptedUser.getFormNo().length() >=50) {
                    encryptedUser.setFormNo(EncryptUtil.INSTANCE.decrypt(encryptedUser.getFormNo()));
                }
            } catch (Exception e) {}

            try {
                // No digit check here either, so a plain numeric points value such as "120" is
                // left unchanged. Only '/', '=', '+' or 50+ characters send it to decrypt.
                if ((encryptedUser.getPointsAccumulated() != null && encryptedUser.getPointsAccumulated().contains("/")) || encryptedUser.getPointsAccumulated().contains("=") || encryptedUser.getPointsAccumulated().contains("+") || encryptedUser.getPointsAccumulated().length() >=50) {
                    encryptedUser.setPointsAccumulated(EncryptUtil.INSTANCE.decrypt(encryptedUser.getPointsAccumulated()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getPointsRedeemed() != null && encryptedUser.getPointsRedeemed().contains("/")) || encryptedUser.getPointsRedeemed().contains("=") || encryptedUser.getPointsRedeemed().contains("+") || encryptedUser.getPointsRedeemed().length() >=50) {
                    encryptedUser.setPointsRedeemed(EncryptUtil.INSTANCE.decrypt(encryptedUser.getPointsRedeemed()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getStateId() != null && encryptedUser.getStateId().contains("/")) || encryptedUser.getStateId().contains("=") || encryptedUser.getStateId().contains("+") || encryptedUser.getStateId().length() >=50) {
                    encryptedUser.setStateId(EncryptUtil.INSTANCE.decrypt(encryptedUser.getStateId()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.isIsActive() != null && encryptedUser.isIsActive().contains("/")) || encryptedUser.isIsActive().contains("=") || encryptedUser.isIsActive().contains("+") || encryptedUser.isIsActive().length() >=50) {
                    encryptedUser.setIsActive(EncryptUtil.INSTANCE.decrypt(encryptedUser.isIsActive()));
                }
            } catch (Exception e) {}

            try {
                // Here the null check wraps the whole condition, so a null value is skipped
                // without throwing. BitApproved is tested again further down. That later block
                // sees the result of this one, not the original.
                if (encryptedUser.getBitApproved() != null && (encryptedUser.getBitApproved().contains("/") || encryptedUser.getBitApproved().contains("=") || encryptedUser.getBitApproved().contains("+") || encryptedUser.getBitApproved().length() >=50)) {
                    encryptedUser.setBitApproved(EncryptUtil.INSTANCE.decrypt(encryptedUser.getBitApproved()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getCurrentCampaignPointsRevieved() != null && encryptedUser.getCurrentCampaignPointsRevieved().contains("/")) || encryptedUser.getCurrentCampaignPointsRevieved().contains("=") || encryptedUser.getCurrentCampaignPointsRevieved().contains("+") || encryptedUser.getCurrentCampaignPointsRevieved().length() >=50) {
                    encryptedUser.setCurrentCampaignPointsRevieved(EncryptUtil.INSTANCE.decrypt(encryptedUser.getCurrentCampaignPointsRevieved()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getTotalCurrentRedeemption() != null && encryptedUser.getTotalCurrentRedeemption().contains("/")) || encryptedUser.getTotalCurrentRedeemption().contains("=") || encryptedUser.getTotalCurrentRedeemption().contains("+") || encryptedUser.getTotalCurrentRedeemption().length() >=50) {
                    encryptedUser.setTotalCurrentRedeemption(EncryptUtil.INSTANCE.decrypt(encryptedUser.getTotalCurrentRedeemption()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getPreviousBonusPointsRedeemed() != null && encryptedUser.getPreviousBonusPointsRedeemed().contains("/")) || encryptedUser.getPreviousBonusPointsRedeemed().contains("=") || encryptedUser.getPreviousBonusPointsRedeemed().contains("+") || encryptedUser.getPreviousBonusPointsRedeemed().length() >=50) {
                    encryptedUser.setPreviousBonusPointsRedeemed(EncryptUtil.INSTANCE.decrypt(encryptedUser.getPreviousBonusPointsRedeemed()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getCurrentBonusPointsRedeemed() != null && encryptedUser.getCurrentBonusPointsRedeemed().contains("/")) || encryptedUser.getCurrentBonusPointsRedeemed().contains("=") || encryptedUser.getCurrentBonusPointsRedeemed().contains("+") || encryptedUser.getCurrentBonusPointsRedeemed().length() >=50) {
                    encryptedUser.setCurrentBonusPointsRedeemed(EncryptUtil.INSTANCE.decrypt(encryptedUser.getCurrentBonusPointsRedeemed()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getUserType() != null && encryptedUser.getUserType().contains("/")) || encryptedUser.getUserType().contains("=") || encryptedUser.getUserType().contains("+") || encryptedUser.getUserType().length() >=50) {
                    encryptedUser.setUserType(EncryptUtil.INSTANCE.decrypt(encryptedUser.getUserType()));
                }
            } catch (Exception e) {}

            try {
                // The null check covers every test, as it does for the next few fields, so null
                // values never reach the catch.
                if (encryptedUser.getPreViousTotalCampaignPointsRdemption() != null && (encryptedUser.getPreViousTotalCampaignPointsRdemption().contains("/") || encryptedUser.getPreViousTotalCampaignPointsRdemption().contains("=") || encryptedUser.getPreViousTotalCampaignPointsRdemption().contains("+") || encryptedUser.getPreViousTotalCampaignPointsRdemption().length() >=50)) {
                    encryptedUser.setPreViousTotalCampaignPointsRdemption(EncryptUtil.INSTANCE.decrypt(encryptedUser.getPreViousTotalCampaignPointsRdemption()));
                }
            } catch (Exception e) {}

            try {
                if (encryptedUser.getCurrentTotalCampaignPointsRdemption() != null && (encryptedUser.getCurrentTotalCampaignPointsRdemption().contains("/") || encryptedUser.getCurrentTotalCampaignPointsRdemption().contains("=") || encryptedUser.getCurrentTotalCampaignPointsRdemption().contains("+") || encryptedUser.getCurrentTotalCampaignPointsRdemption().length() >=50)) {
                    encryptedUser.setCurrentTotalCampaignPointsRdemption(EncryptUtil.INSTANCE.decrypt(encryptedUser.getCurrentTotalCampaignPointsRdemption()));
                }
            } catch (Exception e) {}

            try {
                if (encryptedUser.getOldPoints() != null && (encryptedUser.getOldPoints().contains("/") || encryptedUser.getOldPoints().contains("=") || encryptedUser.getOldPoints().contains("+") || encryptedUser.getOldPoints().length() >=50)) {
                    encryptedUser.setOldPoints(EncryptUtil.INSTANCE.decrypt(encryptedUser.getOldPoints()));
                }
            } catch (Exception e) {}

            try {
                // Same condition as the fields above with '+' tested before '='. The order does
                // not change the outcome, only which call throws first on null.
                if ((encryptedUser.getGender() != null && encryptedUser.getGender().contains("/")) || encryptedUser.getGender().contains("+") || encryptedUser.getGender().contains("=") || encryptedUser.getGender().length() >=50) {
                    encryptedUser.setGender(EncryptUtil.INSTANCE.decrypt(encryptedUser.getGender()));
                }
            } catch (Exception e) {}

            try {
                if (encryptedUser.getOldBonusPoints() != null && (encryptedUser.getOldBonusPoints().contains("/") || encryptedUser.getOldBonusPoints().contains("+") || encryptedUser.getOldBonusPoints().contains("=") || encryptedUser.getOldBonusPoints().length() >=50)) {
                    encryptedUser.setOldBonusPoints(EncryptUtil.INSTANCE.decrypt(encryptedUser.getOldBonusPoints()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.isIsworkshop1PicModified() != null && encryptedUser.isIsworkshop1PicModified().contains("/")) || encryptedUser.isIsworkshop1PicModified().contains("+") || encryptedUser.isIsworkshop1PicModified().contains("=") || encryptedUser.isIsworkshop1PicModified().length() >=50) {
                    encryptedUser.setIsworkshop1PicModified(EncryptUtil.INSTANCE.decrypt(encryptedUser.isIsworkshop1PicModified()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.isIsworkshop2PicModified() != null && encryptedUser.isIsworkshop2PicModified().contains("/")) || encryptedUser.isIsworkshop2PicModified().contains("+") || encryptedUser.isIsworkshop2PicModified().contains("=") || encryptedUser.isIsworkshop2PicModified().length() >=50) {
                    encryptedUser.setIsworkshop2PicModified(EncryptUtil.INSTANCE.decrypt(encryptedUser.isIsworkshop2PicModified()));
                }
            } catch (Exception e) {}

            try {
                // Second pass over BitApproved. If the value decrypted above still contains '/',
                // '+' or '=', or reaches 50 characters, it is passed to decrypt a second time. A
                // null value here throws on contains("+") and is left null by the catch.
                if ((encryptedUser.getBitApproved() != null && encryptedUser.getBitApproved().contains("/")) || encryptedUser.getBitApproved().contains("+") || encryptedUser.getBitApproved().contains("=") || encryptedUser.getBitApproved().length() >=50) {
                    encryptedUser.setBitApproved(EncryptUtil.INSTANCE.decrypt(encryptedUser.getBitApproved()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getBankChqeueUrl() != null && encryptedUser.getBankChqeueUrl().contains("/")) || encryptedUser.getBankChqeueUrl().contains("+") || encryptedUser.getBankChqeueUrl().contains("=") || encryptedUser.getBankChqeueUrl().length() >=50) {
                    encryptedUser.setBankChqeueUrl(EncryptUtil.INSTANCE.decrypt(encryptedUser.getBankChqeueUrl()));
                }
            } catch (Exception e) {}

            try {
                // '/' alone is enough to send the value to decrypt, so any value written with
                // slashes is passed in. If decrypt throws, the catch keeps the stored value.
                if ((encryptedUser.getDob() != null && encryptedUser.getDob().contains("/")) || encryptedUser.getDob().contains("+") || encryptedUser.getDob().contains("=") || encryptedUser.getDob().length() >=50) {
                    encryptedUser.setDob(EncryptUtil.INSTANCE.decrypt(encryptedUser.getDob()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.isBankPicModified() != null && encryptedUser.isBankPicModified().contains("/")) || encryptedUser.isBankPicModified().contains("+") || encryptedUser.isBankPicModified().contains("=") || encryptedUser.isBankPicModified().length() >=50) {
                    encryptedUser.setBankPicModified(EncryptUtil.INSTANCE.decrypt(encryptedUser.isBankPicModified()));
                }
            } catch (Exception e) {}

            try {
                // Unlike the other fields, '=' and '+' must both be present to trigger here;
                // either one alone does not. '/', any digit after trim, or 50+ characters is still
                // enough, so a value such as "0" is sent to decrypt. If that throws, the field
                // keeps its original value.
                if ((encryptedUser.getIsEdited() != null && encryptedUser.getIsEdited().contains("/")) || (encryptedUser.getIsEdited().contains("=") && encryptedUser.getIsEdited().contains("+")) || AppUtils.findAnyDigit(encryptedUser.getIsEdited().trim()) || encryptedUser.getIsEdited().length() >=50) {
                    encryptedUser.setIsEdited(EncryptUtil.INSTANCE.decrypt(encryptedUser.getIsEdited()));
                }
            } catch (Exception e) {}

            try {
                // Same rule as IsEdited: '=' together with '+', or '/', a digit, or at least 50
                // characters.
                if ((encryptedUser.getWorkshopId() != null && encryptedUser.getWorkshopId().contains("/")) || (encryptedUser.getWorkshopId().contains("=") && encryptedUser.getWorkshopId().contains("+")) || AppUtils.findAnyDigit(encryptedUser.getWorkshopId().trim()) || encryptedUser.getWorkshopId().length() >=50) {
                    encryptedUser.setWorkshopId(EncryptUtil.INSTANCE.decrypt(encryptedUser.getWorkshopId()));
                }
            } catch (Exception e) {}

            try {
                // Either '=' or '+' triggers here, and so does a digit. A value such as "1" is
                // passed to decrypt and keeps its original text if decrypt throws.
                if ((encryptedUser.getIsBankAccAvailable() != null && encryptedUser.getIsBankAccAvailable().contains("/")) || encryptedUser.getIsBankAccAvailable().contains("=") || encryptedUser.getIsBankAccAvailable().contains("+") || AppUtils.findAnyDigit(encryptedUser.getIsBankAccAvailable().trim()) || encryptedUser.getIsBankAccAvailable().length() >=50) {
                    encryptedUser.setIsBankAccAvailable(EncryptUtil.INSTANCE.decrypt(encryptedUser.getIsBankAccAvailable()));
                }
            } catch (Exception e) {}

            try {
                // The 50-character test runs before the character tests, but every test is ORed,
                // so order only matters on null. A null last name passes the first test as false
                // and throws on length(), leaving the field null.
                if ((encryptedUser.getLastName() != null && encryptedUser.getLastName().contains("/")) || encryptedUser.getLastName().length() >=50 || encryptedUser.getLastName().contains("=") || encryptedUser.getLastName().contains("+") || AppUtils.findAnyDigit(encryptedUser.getLastName().trim())) {
                    encryptedUser.setLastName(EncryptUtil.INSTANCE.decrypt(encryptedUser.getLastName()));
                }
            } catch (Exception e) {}

            try {
                // Null and empty contact numbers are skipped before any test, so neither throws
                // nor reaches decrypt.
                if (encryptedUser.getContactNo() != null && !encryptedUser.getContactNo().isEmpty()) {
                    Log.d("UserListFragment", "Inside user.getContactNo() != null from line number 193 : ");
                    // Any digit is enough, so a contact number containing digits is sent to
                    // decrypt. A leading '+' also triggers it on its own.
                    if ((encryptedUser.getContactNo().contains("/")) || encryptedUser.getContactNo().length() >= 50 || encryptedUser.getContactNo().contains("=") || encryptedUser.getContactNo().contains("+") || AppUtils.findAnyDigit(encryptedUser.getContactNo().trim())) {
                        String deCryptNo = EncryptUtil.INSTANCE.decrypt(encryptedUser.getContactNo());
                        // A null result is not written back, so the stored number keeps its
                        // earlier value instead of being cleared.
                        if (deCryptNo != null) {
                            encryptedUser.setContactNo(deCryptNo);
                        }
                    }
                }
            } catch (Exception e) {}

            try {
                if (encryptedUser.getContactNo2() != null && !encryptedUser.getContactNo2().isEmpty()) {
                    // The tag and message match the first contact number's log line, so log output
                    // does not tell the two apart.
                    Log.d("UserListFragment", "Inside user.getContactNo() != null from line number 193 : ");
                    if ((encryptedUser.getContactNo2().contains("/")) || encryptedUser.getContactNo2().length() >= 50 || encryptedUser.getContactNo2().contains("=") || encryptedUser.getContactNo2().contains("+") || AppUtils.findAnyDigit(encryptedUser.getContactNo2().trim())) {
                        String deCryptNo = EncryptUtil.INSTANCE.decrypt(encryptedUser.getContactNo2());
                        if (deCryptNo != null) {
                            encryptedUser.setContactNo2(deCryptNo);
                        }
                    }
                }
            } catch (Exception e) {}

            try {
                // From here on most blocks put the null check around the whole condition, so a
                // null value is skipped rather than caught.
                if ((encryptedUser.getAddressLine1() != null && (encryptedUser.getAddressLine1().contains("/") || encryptedUser.getAddressLine1().length() >= 50 || encryptedUser.getAddressLine1().contains("+") || encryptedUser.getAddressLine1().contains("=")))) {
                    encryptedUser.setAddressLine1(EncryptUtil.INSTANCE.decrypt(encryptedUser.getAddressLine1()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getUserSpecialType() != null && (encryptedUser.getUserSpecialType().contains("/") || encryptedUser.getUserSpecialType().length() >= 50 || encryptedUser.getUserSpecialType().contains("+") || encryptedUser.getUserSpecialType().contains("=")))) {
                    encryptedUser.setUserSpecialType(EncryptUtil.INSTANCE.decrypt(encryptedUser.getUserSpecialType()));
                }
            } catch (Exception e) {}

            try {
                if (encryptedUser.getAddressLine2() != null && (encryptedUser.getAddressLine2().contains("/") || encryptedUser.getAddressLine2().length() >= 50 || encryptedUser.getAddressLine2().contains("+") || encryptedUser.getAddressLine2().contains("="))) {
                    encryptedUser.setAddressLine2(EncryptUtil.INSTANCE.decrypt(encryptedUser.getAddressLine2()));
                }
            } catch (Exception e) {}


            try {
                if ((encryptedUser.getProfileUrl() != null && (encryptedUser.getProfileUrl().contains("/") || encryptedUser.getProfileUrl().length() >= 50 || encryptedUser.getProfileUrl().contains("+") || encryptedUser.getProfileUrl().contains("=")))) {
                    encryptedUser.setProfileUrl(EncryptUtil.INSTANCE.decrypt(encryptedUser.getProfileUrl()));
                }
            } catch (Exception e) {}


            try {
                if ((encryptedUser.getTotalBonusRedeemed() != null && (encryptedUser.getTotalBonusRedeemed().contains("/") || encryptedUser.getTotalBonusRedeemed().length() >= 50 || encryptedUser.getTotalBonusRedeemed().contains("+") || encryptedUser.getTotalBonusRedeemed().contains("=")))) {
                    encryptedUser.setTotalBonusRedeemed(EncryptUtil.INSTANCE.decrypt(encryptedUser.getTotalBonusRedeemed()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getEmail() != null && (encryptedUser.getEmail().contains("/") || encryptedUser.getEmail().length() >= 50 || encryptedUser.getEmail().contains("+") || encryptedUser.getEmail().contains("=")))) {
                    encryptedUser.setEmail(EncryptUtil.INSTANCE.decrypt(encryptedUser.getEmail()));
                }
            } catch (Exception e) {}

            try {
                // This block reverts to the narrow null check. A null company name throws on
                // length() and stays null.
                if ((encryptedUser.getCompanyName() != null && encryptedUser.getCompanyName().contains("/")) || encryptedUser.getCompanyName().length() >= 50 || encryptedUser.getCompanyName().contains("=") || encryptedUser.getCompanyName().contains("+")) {
                    encryptedUser.setCompanyName(EncryptUtil.INSTANCE.decrypt(encryptedUser.getCompanyName()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getStdCode() != null && encryptedUser.getStdCode().contains("/")) || encryptedUser.getStdCode().contains("=") || encryptedUser.getStdCode().contains("+") || encryptedUser.getStdCode().length() >=50) {
                    encryptedUser.setStdCode(EncryptUtil.INSTANCE.decrypt(encryptedUser.getStdCode()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getTotalBonusAchived() != null && encryptedUser.getTotalBonusAchived().contains("/")) || encryptedUser.getTotalBonusAchived().contains("=") || encryptedUser.getTotalBonusAchived().contains("+") || encryptedUser.getTotalBonusAchived().length() >=50) {
                    encryptedUser.setTotalBonusAchived(EncryptUtil.INSTANCE.decrypt(encryptedUser.getTotalBonusAchived()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getMode() != null && encryptedUser.getMode().contains("/")) || encryptedUser.getMode().contains("=") || encryptedUser.getMode().contains("+") || encryptedUser.getMode().length() >=50) {
                    encryptedUser.setMode(EncryptUtil.INSTANCE.decrypt(encryptedUser.getMode()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getLandline() != null && (encryptedUser.getLandline().contains("/") || encryptedUser.getLandline().contains("+") || encryptedUser.getLandline().contains("=") || encryptedUser.getLandline().length() >= 50))) {
                    encryptedUser.setLandline(EncryptUtil.INSTANCE.decrypt(encryptedUser.getLandline()));
                }
            } catch (Exception e) {}

            try {
                // City is tested again further down, and that block sees the value produced here.
                if ((encryptedUser.getCity() != null && (encryptedUser.getCity().contains("/") || encryptedUser.getCity().contains("+") || encryptedUser.getCity().contains("=") || encryptedUser.getCity().length() >= 50))) {
                    encryptedUser.setCity(EncryptUtil.INSTANCE.decrypt(encryptedUser.getCity()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getPincode() != null && (encryptedUser.getPincode().contains("/") || encryptedUser.getPincode().contains("+") || encryptedUser.getPincode().contains("=") || encryptedUser.getPincode().length() >= 50))) {
                    encryptedUser.setPincode(EncryptUtil.INSTANCE.decrypt(encryptedUser.getPincode()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getAppVersion() != null && (encryptedUser.getAppVersion().contains("/") || encryptedUser.getAppVersion().contains("+") || encryptedUser.getAppVersion().contains("=") || encryptedUser.getAppVersion().length() >= 50))) {
                    encryptedUser.setAppVersion(EncryptUtil.INSTANCE.decrypt(encryptedUser.getAppVersion()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getDistrict() != null && (encryptedUser.getDistrict().contains("/") || encryptedUser.getDistrict().contains("+") || encryptedUser.getDistrict().contains("=") || encryptedUser.getDistrict().length() >= 50))) {
                    encryptedUser.setDistrict(EncryptUtil.INSTANCE.decrypt(encryptedUser.getDistrict()));
                }
            } catch (Exception e) {}

            try {
                // SrRemark is tested again further down with the same condition. A result that
                // still matches is decrypted a second time there.
                if ((encryptedUser.getSrRemark() != null && (encryptedUser.getSrRemark().contains("/") || encryptedUser.getSrRemark().contains("+") || encryptedUser.getSrRemark().contains("=") || encryptedUser.getSrRemark().length() >= 50))) {
                    encryptedUser.setSrRemark(EncryptUtil.INSTANCE.decrypt(encryptedUser.getSrRemark()));
                }
            } catch (Exception e) {}

            try {
                // PurposeOfSR is tested again further down. That later test also accepts a digit,
                // so a value left alone here because it had only digits is sent to decrypt there.
                if ((encryptedUser.getPurposeOfSR() != null && (encryptedUser.getPurposeOfSR().contains("/") || encryptedUser.getPurposeOfSR().contains("+") || encryptedUser.getPurposeOfSR().contains("=") || encryptedUser.getPurposeOfSR().length() >= 50))) {
                    encryptedUser.setPurposeOfSR(EncryptUtil.INSTANCE.decrypt(encryptedUser.getPurposeOfSR()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getState() != null && (encryptedUser.getState().contains("/") || encryptedUser.getState().contains("+") || encryptedUser.getState().contains("=") || encryptedUser.getState().length() >= 50))) {
                    encryptedUser.setState(EncryptUtil.INSTANCE.decrypt(encryptedUser.getState()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getBankAccountAvailability() != null && (encryptedUser.getBankAccountAvailability().contains("/") || encryptedUser.getBankAccountAvailability().contains("+") || encryptedUser.getBankAccountAvailability().contains("=") || encryptedUser.getBankAccountAvailability().length() >= 50))) {
                    encryptedUser.setBankAccountAvailability(EncryptUtil.INSTANCE.decrypt(encryptedUser.getBankAccountAvailability()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getLatitude() != null && (encryptedUser.getLatitude().contains("/") || encryptedUser.getLatitude().contains("+") || encryptedUser.getLatitude().contains("=") || encryptedUser.getLatitude().length() >= 50))) {
                    encryptedUser.setLatitude(EncryptUtil.INSTANCE.decrypt(encryptedUser.getLatitude()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getSrType() != null && (encryptedUser.getSrType().contains("/") || encryptedUser.getSrType().contains("+") || encryptedUser.getSrType().contains("=") || encryptedUser.getSrType().length() >= 50))) {
                    encryptedUser.setSrType(EncryptUtil.INSTANCE.decrypt(encryptedUser.getSrType()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getLongitude() != null && (encryptedUser.getLongitude().contains("/") || encryptedUser.getLongitude().contains("+") || encryptedUser.getLongitude().contains("=") || encryptedUser.getLongitude().length() >= 50))) {
                    encryptedUser.setLongitude(EncryptUtil.INSTANCE.decrypt(encryptedUser.getLongitude()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getPreferredLangs() != null && (encryptedUser.getPreferredLangs().contains("/") || encryptedUser.getPreferredLangs().contains("+") || encryptedUser.getPreferredLangs().contains("=") || encryptedUser.getPreferredLangs().length() >= 50))) {
                    encryptedUser.setPreferredLangs(EncryptUtil.INSTANCE.decrypt(encryptedUser.getPreferredLangs()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getTotalPreviousBalance() != null && (encryptedUser.getTotalPreviousBalance().contains("/") || encryptedUser.getTotalPreviousBalance().contains("+") || encryptedUser.getTotalPreviousBalance().contains("=") || encryptedUser.getTotalPreviousBalance().length() >= 50))) {
                    encryptedUser.setTotalPreviousBalance(EncryptUtil.INSTANCE.decrypt(encryptedUser.getTotalPreviousBalance()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getMechanicCode() != null && (encryptedUser.getMechanicCode().length() >= 50 || encryptedUser.getMechanicCode().contains("/") || encryptedUser.getMechanicCode().contains("+") || encryptedUser.getMechanicCode().contains("=")))) {
                    encryptedUser.setMechanicCode(EncryptUtil.INSTANCE.decrypt(encryptedUser.getMechanicCode()));
                }
            } catch (Exception e) {}

            try {
                // Empty strings are skipped explicitly. They would not match anyway, because an
                // empty value has no '/', '+' or '=' and its length 0 is under 50.
                if (encryptedUser.getHubName() != null && !encryptedUser.getHubName().isEmpty() && ((encryptedUser.getHubName().contains("/") || encryptedUser.getHubName().contains("+") || encryptedUser.getHubName().contains("=") || encryptedUser.getHubName().length() >= 50))) {
                    encryptedUser.setHubName(EncryptUtil.INSTANCE.decrypt(encryptedUser.getHubName()));
                }
            } catch (Exception e) {}

            try {
                if (encryptedUser.getOsVersion() != null && !encryptedUser.getOsVersion().isEmpty() && ((encryptedUser.getOsVersion().contains("/") || encryptedUser.getOsVersion().contains("+") || encryptedUser.getOsVersion().contains("=") || encryptedUser.getOsVersion().length() >= 50))) {
                    encryptedUser.setOsVersion(EncryptUtil.INSTANCE.decrypt(encryptedUser.getOsVersion()));
                }
            } catch (Exception e) {}

            try {
                if (encryptedUser.getHubCode() != null && !encryptedUser.getHubCode().isEmpty() && ((encryptedUser.getHubCode().contains("/") || encryptedUser.getHubCode().contains("+") || encryptedUser.getHubCode().contains("=") || encryptedUser.getHubCode().length() >= 50))) {
                    encryptedUser.setHubCode(EncryptUtil.INSTANCE.decrypt(encryptedUser.getHubCode()));
                }
            } catch (Exception e) {}

            try {
                if (encryptedUser.getPreviousCampaignPointsRevieved() != null && !encryptedUser.getPreviousCampaignPointsRevieved().isEmpty() && ((encryptedUser.getPreviousCampaignPointsRevieved().contains("/") || encryptedUser.getPreviousCampaignPointsRevieved().contains("+") || encryptedUser.getPreviousCampaignPointsRevieved().contains("=") || encryptedUser.getPreviousCampaignPointsRevieved().length() >= 50))) {
                    encryptedUser.setPreviousCampaignPointsRevieved(EncryptUtil.INSTANCE.decrypt(encryptedUser.getPreviousCampaignPointsRevieved()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getBankName() != null && (encryptedUser.getBankName().contains("/") || encryptedUser.getBankName().contains("+") || encryptedUser.getBankName().contains("=") || encryptedUser.getBankName().length() >= 50))) {
                    encryptedUser.setBankName(EncryptUtil.INSTANCE.decrypt(encryptedUser.getBankName()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getPlatform() != null && (encryptedUser.getPlatform().contains("/") || encryptedUser.getPlatform().contains("+") || encryptedUser.getPlatform().contains("=") || encryptedUser.getPlatform().length() >= 50))) {
                    encryptedUser.setPlatform(EncryptUtil.INSTANCE.decrypt(encryptedUser.getPlatform()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getBranchName() != null && (encryptedUser.getBranchName().contains("/") || encryptedUser.getBranchName().contains("+") || encryptedUser.getBranchName().contains("=") || encryptedUser.getBranchName().length() >= 50))) {
                    encryptedUser.setBranchName(EncryptUtil.INSTANCE.decrypt(encryptedUser.getBranchName()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getAccountNo() != null && (encryptedUser.getAccountNo().contains("/") || encryptedUser.getAccountNo().contains("+") || encryptedUser.getAccountNo().contains("=") || encryptedUser.getAccountNo().length() >= 50))) {
                    encryptedUser.setAccountNo(EncryptUtil.INSTANCE.decrypt(encryptedUser.getAccountNo()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.isProfilePicModified() != null && (encryptedUser.isProfilePicModified().contains("/") || encryptedUser.isProfilePicModified().contains("+") || encryptedUser.isProfilePicModified().contains("=") || encryptedUser.isProfilePicModified().length() >= 50))) {
                    encryptedUser.setProfilePicModified(EncryptUtil.INSTANCE.decrypt(encryptedUser.isProfilePicModified()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getUserName() != null && (encryptedUser.getUserName().contains("/") || encryptedUser.getUserName().contains("+") || encryptedUser.getUserName().contains("=") || encryptedUser.getUserName().length() >= 50))) {
                    encryptedUser.setUserName(EncryptUtil.INSTANCE.decrypt(encryptedUser.getUserName()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getSaveType() != null && (encryptedUser.getSaveType().contains("/") || encryptedUser.getSaveType().contains("+") || encryptedUser.getSaveType().contains("=") || encryptedUser.getSaveType().length() >= 50))) {
                    encryptedUser.setSaveType(EncryptUtil.INSTANCE.decrypt(encryptedUser.getSaveType()));
                }
            } catch (Exception e) {}

            try {
                // Second pass over SrRemark; it operates on whatever the earlier SrRemark block
                // left in the field.
                if ((encryptedUser.getSrRemark() != null && (encryptedUser.getSrRemark().contains("/") || encryptedUser.getSrRemark().contains("+") || encryptedUser.getSrRemark().contains("=") || encryptedUser.getSrRemark().length() >= 50))) {
                    encryptedUser.setSrRemark(EncryptUtil.INSTANCE.decrypt(encryptedUser.getSrRemark()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getIFSCCode() != null && (encryptedUser.getIFSCCode().contains("/") || encryptedUser.getIFSCCode().contains("+") || encryptedUser.getIFSCCode().contains("=") || encryptedUser.getIFSCCode().length() >= 50))) {
                    encryptedUser.setIFSCCode(EncryptUtil.INSTANCE.decrypt(encryptedUser.getIFSCCode()));
                }
            } catch (Exception e) {}

            try {
                // Second pass over City, with the same condition as the first.
                if ((encryptedUser.getCity() != null && (encryptedUser.getCity().contains("/") || encryptedUser.getCity().contains("+") || encryptedUser.getCity().contains("=") || encryptedUser.getCity().length() >= 50))) {
                    encryptedUser.setCity(EncryptUtil.INSTANCE.decrypt(encryptedUser.getCity()));
                }
            } catch (Exception e) {}

            try {
                // Treated like every other field: a password is replaced by the decrypt result
                // only when the test matches, and kept as stored otherwise.
                if ((encryptedUser.getPassword() != null && (encryptedUser.getPassword().contains("/") || encryptedUser.getPassword().contains("+") || encryptedUser.getPassword().contains("=") || encryptedUser.getPassword().length() >= 50))) {
                    encryptedUser.setPassword(EncryptUtil.INSTANCE.decrypt(encryptedUser.getPassword()));
                }
            } catch (Exception e) {}

            try {
                // The digit check gets the value untrimmed here, unlike the trimmed calls earlier
                // in the method.
                if ((encryptedUser.getBankCity() != null && (encryptedUser.getBankCity().contains("/") || encryptedUser.getBankCity().contains("+") || encryptedUser.getBankCity().contains("=") || encryptedUser.getBankCity().length() >= 50 || AppUtils.findAnyDigit(encryptedUser.getBankCity())))) {
                    encryptedUser.setBankCity(EncryptUtil.INSTANCE.decrypt(encryptedUser.getBankCity()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getSapcode() != null && (encryptedUser.getSapcode().contains("/") || encryptedUser.getSapcode().length() >= 50 || encryptedUser.getSapcode().contains("+") || encryptedUser.getSapcode().contains("=")))) {
                    encryptedUser.setSapcode(EncryptUtil.INSTANCE.decrypt(encryptedUser.getSapcode()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getCreatedOn() != null && (encryptedUser.getCreatedOn().contains("/") || encryptedUser.getCreatedOn().length() >= 50 || encryptedUser.getCreatedOn().contains("+") || encryptedUser.getCreatedOn().contains("=")))) {
                    encryptedUser.setCreatedOn(EncryptUtil.INSTANCE.decrypt(encryptedUser.getCreatedOn()));
                }
            } catch (Exception e) {}

            try {
                if ((encryptedUser.getModifiedOn() != null && (encryptedUser.getModifiedOn().contains("/") || encryptedUser.getModifiedOn().length() >= 50 || encryptedUser.getModifiedOn().contains("+") || encryptedUser.getModifiedOn().contains("=")))) {
                    encryptedUser.setModifiedOn(EncryptUtil.INSTANCE.decrypt(encryptedUser.getModifiedOn()));
                }
            } catch (Exception e) {}

            try {
                // A digit anywhere in the account name is enough to send it to decrypt.
                if ((encryptedUser.getBankAccountName() != null && (encryptedUser.getBankAccountName().contains("/") || encryptedUser.getBankAccountName().length() >= 50 || encryptedUser.getBankAccountName().contains("+") || encryptedUser.getBankAccountName().contains("=") || AppUtils.findAnyDigit(encryptedUser.getBankAccountName())))) {
                    encryptedUser.setBankAccountName(EncryptUtil.INSTANCE.decrypt(encryptedUser.getBankAccountName()));
                }
            } catch (Exception e) {}

            try {
                // With the digit check, a numeric balance such as "250" is sent to decrypt. The
                // original stays if decrypt throws.
                if (encryptedUser.getTotalCurrentBalance() != null && !encryptedUser.getTotalCurrentBalance().isEmpty() && ((encryptedUser.getTotalCurrentBalance().contains("/") || encryptedUser.getTotalCurrentBalance().length() >= 50 || encryptedUser.getTotalCurrentBalance().contains("+") || encryptedUser.getTotalCurrentBalance().contains("=") || AppUtils.findAnyDigit(encryptedUser.getTotalCurrentBalance())))) {
                    encryptedUser.setTotalCurrentBalance(EncryptUtil.INSTANCE.decrypt(encryptedUser.getTotalCurrentBalance()));
                }
            } catch (Exception e) {}

            try {
                if (encryptedUser.getBlockRemarks() != null && !encryptedUser.getBlockRemarks().isEmpty() && ((encryptedUser.getBlockRemarks().contains("/") || encryptedUser.getBlockRemarks().length() >= 50 || encryptedUser.getBlockRemarks().contains("+") || encryptedUser.getBlockRemarks().contains("=") || AppUtils.findAnyDigit(encryptedUser.getBlockRemarks())))) {
                    encryptedUser.setBlockRemarks(EncryptUtil.INSTANCE.decrypt(encryptedUser.getBlockRemarks()));
                }
            } catch (Exception e) {}

            try {
                // Runs after the earlier PurposeOfSR block and sees its result. Empty values are
                // skipped, and a digit now also triggers decrypt.
                if (encryptedUser.getPurposeOfSR() != null && !encryptedUser.getPurposeOfSR().isEmpty() && ((encryptedUser.getPurposeOfSR().contains("/") || encryptedUser.getPurposeOfSR().length() >= 50 || encryptedUser.getPurposeOfSR().contains("+") || encryptedUser.getPurposeOfSR().contains("=") || AppUtils.findAnyDigit(encryptedUser.getPurposeOfSR())))) {
                    encryptedUser.setPurposeOfSR(EncryptUtil.INSTANCE.decrypt(encryptedUser.getPurposeOfSR()));
                }
            } catch (Exception e) {}

            try {
                if (encryptedUser.getStatus() != null && !encryptedUser.getStatus().isEmpty() && ((encryptedUser.getStatus().contains("/") || encryptedUser.getStatus().length() >= 50 || encryptedUser.getStatus().contains("+") || encryptedUser.getStatus().contains("=")))) {
                    encryptedUser.setStatus(EncryptUtil.INSTANCE.decrypt(encryptedUser.getStatus()));
                }
            } catch (Exception e) {}

            try {
                // A digit triggers decrypt here as well, so a tier stored as a number is passed
                // in.
                if (encryptedUser.getTier() != null && !encryptedUser.getTier().isEmpty() && ((encryptedUser.getTier().contains("/") || encryptedUser.getTier().length() >= 50 || encryptedUser.getTier().contains("+") || encryptedUser.getTier().contains("=") || AppUtils.findAnyDigit(encryptedUser.getTier())))) {
                    encryptedUser.setTier(EncryptUtil.INSTANCE.decrypt(encryptedUser.getTier()));
                }
            } catch (Exception e) {}

            try {
                // A digit triggers decrypt, so any value containing a digit is passed in.
                if (encryptedUser.getImeiNumber() != null && !encryptedUser.getImeiNumber().isEmpty() && ((encryptedUser.getImeiNumber().contains("/") || encryptedUser.getImeiNumber().length() >= 50 || encryptedUser.getImeiNumber().contains("+") || encryptedUser.getImeiNumber().contains("=") || AppUtils.findAnyDigit(encryptedUser.getImeiNumber())))) {
                    encryptedUser.setImeiNumber(EncryptUtil.INSTANCE.decrypt(encryptedUser.getImeiNumber()));
                }
            } catch (Exception e) {}

            try {
                // No digit check, so a numeric bonus value without '/', '+' or '=' under 50
                // characters is left as is.
                if (encryptedUser.getCurrentBonusPoints() != null && !encryptedUser.getCurrentBonusPoints().isEmpty() && ((encryptedUser.getCurrentBonusPoints().contains("/") || encryptedUser.getCurrentBonusPoints().length() >= 50 || encryptedUser.getCurrentBonusPoints().contains("+") || encryptedUser.getCurrentBonusPoints().contains("=")))) {
                    encryptedUser.setCurrentBonusPoints(EncryptUtil.INSTANCE.decrypt(encryptedUser.getCurrentBonusPoints()));
                }
            } catch (Exception e) {}

            try {
                if (encryptedUser.getOperationType() != null && !encryptedUser.getOperationType().isEmpty() && ((encryptedUser.getOperationType().contains("/") || encryptedUser.getOperationType().length() >= 50 || encryptedUser.getOperationType().contains("+") || encryptedUser.getOperationType().contains("=") || AppUtils.findAnyDigit(encryptedUser.getOperationType())))) {
                    encryptedUser.setOperationType(EncryptUtil.INSTANCE.decrypt(encryptedUser.getOperationType()));
                }
            } catch (Exception e) {}

            try {
                if (encryptedUser.getIsSynced() != null && !encryptedUser.getIsSynced().isEmpty() && ((encryptedUser.getIsSynced().contains("/") || encryptedUser.getIsSynced().length() >= 50 || encryptedUser.getIsSynced().contains("+") || encryptedUser.getIsSynced().contains("=") || encryptedUser.getIsSynced().length() >= 50))) {
                    encryptedUser.setIsSynced(EncryptUtil.INSTANCE.decrypt(encryptedUser.getIsSynced()));
                }
            } catch (Exception e) {}

            // Logged after every block has run, so these lines show the address fields as the
            // method returns them, decrypted or not.
            Log.d("UserListFragment", "From line number 216 addressLine2 : " + encryptedUser.getAddressLine2());
            Log.d("UserListFragment", "From line number 211 addressLine1 : " + encryptedUser.getAddressLine1());
        }

        // Same reference as the argument, or null when the argument was null.
        return encryptedUser;
    }

}
