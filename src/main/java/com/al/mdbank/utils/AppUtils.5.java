package com.al.mdbank.utils;

import android.util.Log;
import com.al.mdbank.encryption.EncryptUtil;
import com.al.mdbank.model.UserWorkshop;

/**
 * Static helpers that move the string fields of a UserWorkshop between plain and encrypted form
 * through EncryptUtil.INSTANCE. Both methods change the object they are given in place rather than
 * building a copy.
 */
public class AppUtils {

    // A value holding '/', '+' or '=' is taken as already encrypted (Base64) and left as it is.
    public static UserWorkshop encryptUserWorkshop(UserWorkshop userWorkshop)
    {

        // A null workshop skips every step and comes back as null.
        if (userWorkshop!=null)
        {
            // Each field has its own try block, so an exception on one field is logged and the
            // remaining fields are still processed. If encrypt throws, the setter is never
            // reached, so that field keeps the value it had.
            try {

                // The check is that none of '/', '+' and '=' occurs. A plain value such as "12/4
                // Main Road" therefore stays unencrypted. An empty string contains none of the
                // marks, so it is passed to encrypt.
                if(userWorkshop.getAddressLine1()!=null && !userWorkshop.getAddressLine1().contains("/") && !userWorkshop.getAddressLine1().contains("+") && !userWorkshop.getAddressLine1().contains("=")){
                    userWorkshop.setAddressLine1(EncryptUtil.INSTANCE.encrypt(userWorkshop.getAddressLine1()));
                }
            }catch (Exception e){
                // Logged at debug level under this tag. Apart from this log, the caller gets no
                // sign that the field stayed in its earlier form.
                Log.d("UserContentProvider", "Exception occured at line number 769, exception is : " +e.getMessage() );
            }
            try {

                if(userWorkshop.getAddressLine2()!=null && !userWorkshop.getAddressLine2().contains("/") && !userWorkshop.getAddressLine2().contains("+") && !userWorkshop.getAddressLine2().contains("=")){
                    userWorkshop.setAddressLine2(EncryptUtil.INSTANCE.encrypt(userWorkshop.getAddressLine2()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 774, exception is : " +e.getMessage() );
            }

            try {
                if(userWorkshop.getAddress()!=null && !userWorkshop.getAddress().contains("/") && !userWorkshop.getAddress().contains("+") && !userWorkshop.getAddress().contains("=")){
                    userWorkshop.setAddress(EncryptUtil.INSTANCE.encrypt(userWorkshop.getAddress()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 774, exception is : " +e.getMessage() );
            }
            try {

                if(userWorkshop.getCity()!=null && !userWorkshop.getCity().contains("/") && !userWorkshop.getCity().contains("+") && !userWorkshop.getCity().contains("=")){
                    userWorkshop.setCity(EncryptUtil.INSTANCE.encrypt(userWorkshop.getCity()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 779, exception is : " +e.getMessage() );
            }
            try {

                if(userWorkshop.getState()!=null && !userWorkshop.getState().contains("/") && !userWorkshop.getState().contains("+") && !userWorkshop.getState().contains("=")){
                    userWorkshop.setState(EncryptUtil.INSTANCE.encrypt(userWorkshop.getState()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 784, exception is : " +e.getMessage() );
            }

            try {

                if(userWorkshop.getStateId()!=null && !userWorkshop.getStateId().contains("/") && !userWorkshop.getStateId().contains("+") && !userWorkshop.getStateId().contains("=")){
                    userWorkshop.setStateId(EncryptUtil.INSTANCE.encrypt(userWorkshop.getStateId()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 789, exception is : " +e.getMessage() );
            }

            try {
                if(userWorkshop.getDistrict()!=null && !userWorkshop.getDistrict().contains("/") && !userWorkshop.getDistrict().contains("+") && !userWorkshop.getDistrict().contains("=")){
                    userWorkshop.setDistrict(EncryptUtil.INSTANCE.encrypt(userWorkshop.getDistrict()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 794, exception is : " +e.getMessage() );

            }
            try {
                // Unlike the address, city and state fields above, an empty districtId is left
                // empty and never passed to encrypt.
                if (userWorkshop!=null &&userWorkshop.getDistrictId() != null && !userWorkshop.getDistrictId().isEmpty() && !userWorkshop.getDistrictId().contains("/") && !userWorkshop.getDistrictId().contains("+") && !userWorkshop.getDistrictId().contains("=")){
                    userWorkshop.setDistrictId(EncryptUtil.INSTANCE.encrypt(userWorkshop.getDistrictId()));
                }

            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 799, exception is : " +e.getMessage() );
            }

            try {
                if(userWorkshop.getPin_code()!=null && !userWorkshop.getPin_code().contains("/") && !userWorkshop.getPin_code().contains("+") && !userWorkshop.getPin_code().contains("=")){
                    userWorkshop.setPin_code(EncryptUtil.INSTANCE.encrypt(userWorkshop.getPin_code()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 804, exception is : " +e.getMessage() );
            }

            try {

                // An empty uuid is skipped here, the same as districtId, tenantUid and createdOn.
                if(userWorkshop!=null && userWorkshop.getUuid()!=null && !userWorkshop.getUuid().isEmpty() && !userWorkshop.getUuid().contains("/") && !userWorkshop.getUuid().contains("+") && !userWorkshop.getUuid().contains("=")){
                    userWorkshop.setUuid(EncryptUtil.INSTANCE.encrypt(userWorkshop.getUuid()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 808, exception is : " +e.getMessage() );

            }

            try {

                if(userWorkshop.getStatus()!=null && !userWorkshop.getStatus().contains("/") && !userWorkshop.getStatus().contains("+") && !userWorkshop.getStatus().contains("=")){
                    userWorkshop.setStatus(EncryptUtil.INSTANCE.encrypt(userWorkshop.getStatus()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 814, exception is : " +e.getMessage() );
            }
            try {

                // isActive() is tested with contains, so here it yields a String and gets the same
                // mark check as the other fields.
                if(userWorkshop.isActive()!=null && !userWorkshop.isActive().contains("/") && !userWorkshop.isActive().contains("+") && !userWorkshop.isActive().contains("=")){
                    userWorkshop.setIsActive(EncryptUtil.INSTANCE.encrypt(userWorkshop.isActive()));
                }

            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 819, exception is : " +e.getMessage() );
            }

            try {
                if(userWorkshop!=null && userWorkshop.getTenantUid()!=null && !userWorkshop.getTenantUid().isEmpty() && !userWorkshop.getTenantUid().contains("/") && !userWorkshop.getTenantUid().contains("+") && !userWorkshop.getTenantUid().contains("=")){
                    userWorkshop.setTenantUid(EncryptUtil.INSTANCE.encrypt(userWorkshop.getTenantUid()));
                }

            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 829, exception is : " +e.getMessage() );

            }
            try {
                if(userWorkshop.getCreatedTime()!=null && !userWorkshop.getCreatedTime().contains("/") && !userWorkshop.getCreatedTime().contains("+") && !userWorkshop.getCreatedTime().contains("=")){
                    userWorkshop.setCreatedTime(EncryptUtil.INSTANCE.encrypt(userWorkshop.getCreatedTime()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 834, exception is : " +e.getMessage());
            }

            try {
                if(userWorkshop.getModifiedTime()!=null && !userWorkshop.getModifiedTime().contains("/") && !userWorkshop.getModifiedTime().contains("+") && !userWorkshop.getModifiedTime().contains("=")){
                    userWorkshop.setModifiedTime(EncryptUtil.INSTANCE.encrypt(userWorkshop.getModifiedTime()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 839, exception is : " +e.getMessage());
            }

            try {

                if(userWorkshop!=null && userWorkshop.getCreatedOn()!=null && !userWorkshop.getCreatedOn().isEmpty() && !userWorkshop.getCreatedOn().contains("/") && !userWorkshop.getCreatedOn().contains("+") && !userWorkshop.getCreatedOn().contains("=")){
                    userWorkshop.setCreatedOn(EncryptUtil.INSTANCE.encrypt(userWorkshop.getCreatedOn()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 844, exception is : " +e.getMessage());
            }


            try {
                if(userWorkshop != null && userWorkshop.getAddress()!=null && !userWorkshop.getAddress().isEmpty() && userWorkshop.getAddress().contains("=") && userWorkshop.getAddress().contains("+") && userWorkshop.getAddress().contains("/")){
                    userWorkshop.setAddress(EncryptUtil.INSTANCE.encrypt(userWorkshop.getAddress()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 865, exception is : " +e.getMessage());
            }


            try {
                // This form, !(a || b || c), is the same test as the chained !contains checks
                // above. It also keeps an empty name from being encrypted.
                if(userWorkshop.getName()!=null && !userWorkshop.getName().isEmpty() && !(userWorkshop.getName().contains("+") || userWorkshop.getName().contains("=") || userWorkshop.getName().contains("/"))){
                    userWorkshop.setName(EncryptUtil.INSTANCE.encrypt(userWorkshop.getName()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 873, exception is : " +e.getMessage());
            }
            try {
                // An empty empCount stays empty. A non-empty count such as "12" holds no mark, so
                // it is encrypted.
                if(userWorkshop.getEmpCount()!=null && !userWorkshop.getEmpCount().isEmpty() && !(userWorkshop.getEmpCount().contains("=") || userWorkshop.getEmpCount().contains("+") || userWorkshop.getEmpCount().contains("/"))){
                    userWorkshop.setEmpCount(EncryptUtil.INSTANCE.encrypt(userWorkshop.getEmpCount()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 878, exception is : " +e.getMessage());
            }

            try {
                if(userWorkshop.getALJobCount()!=null && !userWorkshop.getALJobCount().isEmpty() && !(userWorkshop.getALJobCount().toString().contains("+") || userWorkshop.getALJobCount().toString().contains("=") || userWorkshop.getALJobCount().toString().contains("/"))){
                    userWorkshop.setALJobCount(EncryptUtil.INSTANCE.encrypt(userWorkshop.getALJobCount()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 886, exception is : " +e.getMessage());
            }
            try {

                // totalJobCount has no isEmpty check, so an empty value is encrypted. For
                // aLJobCount above, an empty value is kept as is.
                if(userWorkshop.getTotalJobCount()!=null && !userWorkshop.getTotalJobCount().contains("/") && !userWorkshop.getTotalJobCount().contains("+") && !userWorkshop.getTotalJobCount().contains("=")){
                    userWorkshop.setTotalJobCount(EncryptUtil.INSTANCE.encrypt(userWorkshop.getTotalJobCount()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 891, exception is : " +e.getMessage());
            }

            try {

                if(userWorkshop.getPhotoUrl1()!=null && !userWorkshop.getPhotoUrl1().contains("/") && !userWorkshop.getPhotoUrl1().contains("+") && !userWorkshop.getPhotoUrl1().contains("=")){
                    userWorkshop.setPhotoUrl1(EncryptUtil.INSTANCE.encrypt(userWorkshop.getPhotoUrl1()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 896, exception is : " +e.getMessage());
            }
            try {

                if(userWorkshop.getPhotoUrl2()!=null && !userWorkshop.getPhotoUrl2().contains("/") && !userWorkshop.getPhotoUrl2().contains("+") && !userWorkshop.getPhotoUrl2().contains("=")){
                    userWorkshop.setPhotoUrl2(EncryptUtil.INSTANCE.encrypt(userWorkshop.getPhotoUrl2()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 901, exception is : " +e.getMessage());
            }
            try {

                if(userWorkshop.getIsSynced()!=null && !userWorkshop.getIsSynced().contains("/") && !userWorkshop.getIsSynced().contains("+") && !userWorkshop.getIsSynced().contains("=")){
                    userWorkshop.setIsSynced(EncryptUtil.INSTANCE.encrypt(userWorkshop.getIsSynced()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 906, exception is : " +e.getMessage());
            }
        }
        // The same instance that came in is returned, now holding the encrypted values.
        return userWorkshop;
    }

    // A value holding '+', '=' or '/', or 50 characters or more, is taken as encrypted and decrypted.
    public static UserWorkshop decryptUserWorkshop(UserWorkshop userWorkshop)
    {

        // The test used here is the reverse of the encrypt side. A value is decrypted when it
        // contains '+', '=' or '/', or is at least 50 characters long. A field only comes back in
        // plain form if it has its own block in this method, so a field added to
        // encryptUserWorkshop needs a matching block here.
        if(userWorkshop != null) {
            // Decrypt failures are caught with no log. The field then keeps the value it was read
            // with.
            try {
                // Example for the 50-character rule: a plain address of 60 letters and spaces is
                // sent to decrypt, and if that throws it stays as read. A plain address of 49
                // characters with no marks is never sent to decrypt. A plain "12/4 Main Road" is
                // sent to decrypt because of the '/'.
                if (userWorkshop.getAddress() != null && !userWorkshop.getAddress().isEmpty() && (userWorkshop.getAddress().contains("+") || userWorkshop.getAddress().contains("=") || userWorkshop.getAddress().contains("/") || userWorkshop.getAddress().length() >= 50)) {
                    userWorkshop.setAddress(EncryptUtil.INSTANCE.decrypt(userWorkshop.getAddress()));
                }
            } catch (Exception e) {
            }

            try {
                // Empty strings are skipped for every field in this method, even the ones whose
                // empty value was encrypted on the other side.
                if (userWorkshop.getName() != null && !userWorkshop.getName().isEmpty() && (userWorkshop.getName().contains("+") || userWorkshop.getName().contains("=") || userWorkshop.getName().contains("/") || userWorkshop.getName().length() >= 50)) {
                    userWorkshop.setName(EncryptUtil.INSTANCE.decrypt(userWorkshop.getName()));
                }
            } catch (Exception e){
            }
            try {
                // Each field is tested and decrypted on its own, so reordering these blocks does
                // not change the result.
                if(userWorkshop.getAddressLine1()!=null && !userWorkshop.getAddressLine1().isEmpty() && (userWorkshop.getAddressLine1().contains("+") || userWorkshop.getAddressLine1().contains("=") || userWorkshop.getAddressLine1().contains("/") || userWorkshop.getAddressLine1().length() >= 50)){
                    userWorkshop.setAddressLine1(EncryptUtil.INSTANCE.decrypt(userWorkshop.getAddressLine1()));
                }
            }catch (Exception e){

            }

            try {
                if(userWorkshop.getAddressLine2()!=null && !userWorkshop.getAddressLine2().isEmpty() && (userWorkshop.getAddressLine2().contains("+") || userWorkshop.getAddressLine2().contains("=") || userWorkshop.getAddressLine2().contains("/") || userWorkshop.getAddressLine2().length() >= 50)){
                    userWorkshop.setAddressLine2(EncryptUtil.INSTANCE.decrypt(userWorkshop.getAddressLine2()));
                }
            }catch (Exception e){
            }
            try {
                if(userWorkshop.getCity()!=null && !userWorkshop.getCity().isEmpty() && (userWorkshop.getCity().contains("+") || userWorkshop.getCity().contains("=") || userWorkshop.getCity().contains("/") || userWorkshop.getCity().length() >= 50)){
                    userWorkshop.setCity(EncryptUtil.INSTANCE.decrypt(userWorkshop.getCity()));
                }
            }catch (Exception e){

            }
            try {
                if(userWorkshop.getState()!=null && !userWorkshop.getState().isEmpty() && (userWorkshop.getState().contains("+") || userWorkshop.getState().contains("=") || userWorkshop.getState().contains("/") || userWorkshop.getState().length() >= 50)){
                    userWorkshop.setState(EncryptUtil.INSTANCE.decrypt(userWorkshop.getState()));
                }
            }catch (Exception e){
            }
            try {
                if(userWorkshop.getStateId()!=null && !userWorkshop.getStateId().isEmpty() && (userWorkshop.getStateId().contains("+") || userWorkshop.getStateId().contains("=") || userWorkshop.getStateId().contains("/") || userWorkshop.getStateId().length() >= 50)){
                    userWorkshop.setStateId(EncryptUtil.INSTANCE.decrypt(userWorkshop.getStateId()));
                }
            }catch (Exception e){
            }
            try {
                if(userWorkshop.getDistrict()!=null && !userWorkshop.getDistrict().isEmpty() && (userWorkshop.getDistrict().contains("+") || userWorkshop.getDistrict().contains("=") || userWorkshop.getDistrict().contains("/") || userWorkshop.getDistrict().length() >= 50)){
                    userWorkshop.setDistrict(EncryptUtil.INSTANCE.decrypt(userWorkshop.getDistrict()));
                }
            }catch (Exception e){
            }

            try {
                if (userWorkshop.getDistrictId() != null && !userWorkshop.getDistrictId().isEmpty() && (userWorkshop.getDistrictId().contains("+") || userWorkshop.getDistrictId().contains("=") || userWorkshop.getDistrictId().contains("/") || userWorkshop.getDistrictId().length() >= 50)) {
                    userWorkshop.setDistrictId(EncryptUtil.INSTANCE.decrypt(userWorkshop.getDistrictId()));
                }
            } catch (Exception e) {
            }

            try {
                // Pin codes are usually short plain digits with no marks, so they are only sent to
                // decrypt when they hold a mark or reach 50 characters.
                if(userWorkshop.getPin_code()!=null && !userWorkshop.getPin_code().isEmpty() && (userWorkshop.getPin_code().contains("+") || userWorkshop.getPin_code().contains("=") || userWorkshop.getPin_code().contains("/") || userWorkshop.getPin_code().length() >= 50)){
                    userWorkshop.setPin_code(EncryptUtil.INSTANCE.decrypt(userWorkshop.getPin_code()));
                }
            }catch (Exception e){
            }
            try {
                if(userWorkshop.getEmpCount()!=null && !userWorkshop.getEmpCount().isEmpty() && (userWorkshop.getEmpCount().contains("+") || userWorkshop.getEmpCount().contains("=") || userWorkshop.getEmpCount().contains("/") || userWorkshop.getEmpCount().length() >= 50)){
                    userWorkshop.setEmpCount(EncryptUtil.INSTANCE.decrypt(userWorkshop.getEmpCount()));
                }
            }catch (Exception e){
            }
            try {
                if(userWorkshop.getPhotoUrl1()!=null && !userWorkshop.getPhotoUrl1().isEmpty() && (userWorkshop.getPhotoUrl1().contains("+") || userWorkshop.getPhotoUrl1().contains("=") || userWorkshop.getPhotoUrl1().contains("/") || userWorkshop.getPhotoUrl1().length() >= 50)){
                    userWorkshop.setPhotoUrl1(EncryptUtil.INSTANCE.decrypt(userWorkshop.getPhotoUrl1()));
                }
            }catch (Exception e){
            }
        }

        try {
            if(userWorkshop.getPhotoUrl2()!=null && !userWorkshop.getPhotoUrl2().isEmpty() && (userWorkshop.getPhotoUrl2().contains("+") || userWorkshop.getPhotoUrl2().contains("=") || userWorkshop.getPhotoUrl2().contains("/") || userWorkshop.getPhotoUrl2().length() >= 50)){
                userWorkshop.setPhotoUrl2(EncryptUtil.INSTANCE.decrypt(userWorkshop.getPhotoUrl2()));
            }
        }catch (Exception e){

        }
        try {
            if(userWorkshop.getALJobCount()!=null && !userWorkshop.getALJobCount().isEmpty() && (userWorkshop.getALJobCount().contains("+") || userWorkshop.getALJobCount().contains("=") || userWorkshop.getALJobCount().contains("/") || userWorkshop.getALJobCount().length() >= 50)){
                userWorkshop.setALJobCount(EncryptUtil.INSTANCE.decrypt(userWorkshop.getALJobCount()));
            }
        }catch (Exception e){
        }

        try {
            if(userWorkshop.getTotalJobCount()!=null && !userWorkshop.getTotalJobCount().isEmpty() && (userWorkshop.getTotalJobCount().contains("+") || userWorkshop.getTotalJobCount().contains("=") || userWorkshop.getTotalJobCount().contains("/") || userWorkshop.getTotalJobCount().length() >= 50)){
                userWorkshop.setTotalJobCount(EncryptUtil.INSTANCE.decrypt(userWorkshop.getTotalJobCount()));
            }
        }catch (Exception e){
        }
        try {
            if(userWorkshop.getUuid()!=null && !userWorkshop.getUuid().isEmpty() && (userWorkshop.getUuid().contains("+") || userWorkshop.getUuid().contains("=") || userWorkshop.getUuid().contains("/") || userWorkshop.getUuid().length() >= 50)){
                userWorkshop.setUuid(EncryptUtil.INSTANCE.decrypt(userWorkshop.getUuid()));
            }
        }catch (Exception e){
        }
        try {
            if(userWorkshop.getCreatedOn()!=null && !userWorkshop.getCreatedOn().isEmpty() && (userWorkshop.getCreatedOn().contains("+") || userWorkshop.getCreatedOn().contains("=") || userWorkshop.getCreatedOn().contains("/") || userWorkshop.getCreatedOn().length() >= 50)){
                userWorkshop.setCreatedOn(EncryptUtil.INSTANCE.decrypt(userWorkshop.getCreatedOn()));
            }
        }catch (Exception e){

        }
        try {
            // modifiedOn is decrypted here, while the encrypt method works on createdTime and
            // modifiedTime under their own getters.
            if(userWorkshop.getModifiedOn()!=null && !userWorkshop.getModifiedOn().isEmpty() && (userWorkshop.getModifiedOn().contains("+") || userWorkshop.getModifiedOn().contains("=") || userWorkshop.getModifiedOn().contains("/") || userWorkshop.getModifiedOn().length() >= 50)){
                userWorkshop.setModifiedOn(EncryptUtil.INSTANCE.decrypt(userWorkshop.getModifiedOn()));
            }
        }catch (Exception e){

        }
        try {
            if(userWorkshop.getStatus()!=null && !userWorkshop.getStatus().isEmpty() && (userWorkshop.getStatus().contains("+") || userWorkshop.getStatus().contains("=") || userWorkshop.getStatus().contains("/") || userWorkshop.getStatus().length() >= 50)){
                userWorkshop.setStatus(EncryptUtil.INSTANCE.decrypt(userWorkshop.getStatus()));
            }
        }catch (Exception e){
        }
        try {
            if(userWorkshop.getTenantUid()!=null && !userWorkshop.getTenantUid().isEmpty() && (userWorkshop.getTenantUid().contains("+") || userWorkshop.getTenantUid().contains("=") || userWorkshop.getTenantUid().contains("/") || userWorkshop.getTenantUid().length() >= 50)){
                userWorkshop.setTenantUid(EncryptUtil.INSTANCE.decrypt(userWorkshop.getTenantUid()));
            }
        }catch (Exception e){
        }

        try {
            // aljobnum and actualDistrict are only read back here. If their stored values hold
            // none of the marks and are under 50 characters, they pass through unchanged.
            if(userWorkshop.getAljobnum()!=null && !userWorkshop.getAljobnum().isEmpty() && (userWorkshop.getAljobnum().contains("+") || userWorkshop.getAljobnum().contains("=") || userWorkshop.getAljobnum().contains("/") || userWorkshop.getAljobnum().length() >= 50)){
                userWorkshop.setAljobnum(EncryptUtil.INSTANCE.decrypt(userWorkshop.getAljobnum()));
            }
        }catch (Exception e){
        }

        try {
            if(userWorkshop.getActualDistrict()!=null && !userWorkshop.getActualDistrict().isEmpty() && (userWorkshop.getActualDistrict().contains("+") || userWorkshop.getActualDistrict().contains("=") || userWorkshop.getActualDistrict().contains("/") || userWorkshop.getActualDistrict().length() >= 50)){
                userWorkshop.setActualDistrict(EncryptUtil.INSTANCE.decrypt(userWorkshop.getActualDistrict()));
            }
        }catch (Exception e){
        }

        // The same instance is returned. Any field whose decrypt failed still holds the value it
        // had before the call.
        return  userWorkshop;
    }
}
