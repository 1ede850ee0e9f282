package com.al.mdbank.utils;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.al.mdbank.R;
import com.al.mdbank.encryption.EncryptUtil;
import com.al.mdbank.model.UserRelationship;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.crypto.NoSuchPaddingException;

public class AppUtils {

    // Fields that look like Base64 ciphertext (contain '+', '=' or '/') or are long are treated as encrypted.
    public static UserRelationship decryptUserRelationships(UserRelationship userRelationShipObj) {
        try {

            if (userRelationShipObj.getRelationship() != null
                    && (!userRelationShipObj.getRelationship().isEmpty())
                    && (userRelationShipObj.getRelationship().contains("=") || userRelationShipObj.getRelationship().contains("+")
                    || userRelationShipObj.getRelationship().contains("/") || findAnyDigit(userRelationShipObj.getRelationship()))
                    || userRelationShipObj.getRelationship().length() >= 50) {
                userRelationShipObj.setRelationship(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getRelationship()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 777 : " + e.getMessage());
        }


        try {

            if (userRelationShipObj.getName() != null
                    && (!userRelationShipObj.getName().isEmpty())
                    && (userRelationShipObj.getName().contains("+")
                    || userRelationShipObj.getName().contains("=")
                    || userRelationShipObj.getName().contains("/")) || userRelationShipObj.getName().length() >= 50) {
                userRelationShipObj.setName(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getName()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 786 : " + e.getMessage());
        }


        try {

            if (userRelationShipObj.getGender() != null
                    && (!userRelationShipObj.getGender().isEmpty())
                    && (userRelationShipObj.getGender().contains("=") || userRelationShipObj.getGender().contains("+")
                    || userRelationShipObj.getGender().contains("/") || userRelationShipObj.getGender().length() >= 50)) {
                userRelationShipObj.setGender(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getGender()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 795 : " + e.getMessage());
        }

        try {

            if (userRelationShipObj.getStatus() != null
                    && (!userRelationShipObj.getStatus().isEmpty())
                    && (userRelationShipObj.getStatus().contains("=") || userRelationShipObj.getStatus().contains("+")
                    || userRelationShipObj.getStatus().contains("/") || userRelationShipObj.getStatus().length() >= 50)) {
                userRelationShipObj.setStatus(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getStatus()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 795 : " + e.getMessage());
        }

        try {

            if (userRelationShipObj.getIsSynced() != null
                    && (!userRelationShipObj.getIsSynced().isEmpty())
                    && (userRelationShipObj.getIsSynced().contains("=") || userRelationShipObj.getIsSynced().contains("+")
                    || userRelationShipObj.getIsSynced().contains("/") || userRelationShipObj.getIsSynced().length() >= 50)) {
                userRelationShipObj.setIsSynced(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getIsSynced()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 795 : " + e.getMessage());
        }

        try {

            if (userRelationShipObj.isActive() != null
                    && (!userRelationShipObj.isActive().isEmpty())
                    && (userRelationShipObj.isActive().contains("=") || userRelationShipObj.isActive().contains("+")
                    || userRelationShipObj.isActive().contains("/") || userRelationShipObj.isActive().length() >= 50)) {
                userRelationShipObj.setActive(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.isActive()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 795 : " + e.getMessage());
        }


        try {

            if (userRelationShipObj.getDob() != null
                    && (!userRelationShipObj.getDob().isEmpty())
                    && (userRelationShipObj.getDob().contains("+") || userRelationShipObj.getDob().contains("=")
                    || userRelationShipObj.getDob().contains("/") || userRelationShipObj.getDob().length() >= 50)) {
                userRelationShipObj.setDob(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getDob()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 804 : " + e.getMessage());
        }

        try {

            if (userRelationShipObj.getMrgDate() != null
                    && (!userRelationShipObj.getMrgDate().isEmpty())
                    && (userRelationShipObj.getMrgDate().contains("+") || userRelationShipObj.getMrgDate().contains("=")
                    || userRelationShipObj.getMrgDate().contains("/") || userRelationShipObj.getMrgDate().length() >= 50)) {
                userRelationShipObj.setMrgDate(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getMrgDate()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 812 : " + e.getMessage());
        }

        try {

            if (userRelationShipObj.getReferenceUrl() != null
                    && (!userRelationShipObj.getReferenceUrl().isEmpty())
                    && (userRelationShipObj.getReferenceUrl().contains("+") || userRelationShipObj.getReferenceUrl().contains("=")
                    || userRelationShipObj.getReferenceUrl().contains("/") || userRelationShipObj.getReferenceUrl().length() >= 50)) {
                userRelationShipObj.setReferenceUrl(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getReferenceUrl()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 820 : " + e.getMessage());
        }

        try {

            if (userRelationShipObj.getQualitification() != null
                    && (!userRelationShipObj.getQualitification().isEmpty())
                    && (userRelationShipObj.getQualitification().contains("+") || userRelationShipObj.getQualitification().contains("=")
                    || userRelationShipObj.getQualitification().contains("/") || userRelationShipObj.getQualitification().length() >= 50)) {
                userRelationShipObj.setQualitification(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getQualitification()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 829 : " + e.getMessage());
        }

        try {

            if (userRelationShipObj.getQualitification2() != null
                    && (!userRelationShipObj.getQualitification2().isEmpty())
                    && (userRelationShipObj.getQualitification2().contains("+") || userRelationShipObj.getQualitification2().contains("=")
                    || userRelationShipObj.getQualitification2().contains("/") || userRelationShipObj.getQualitification2().length() >= 50)) {
                userRelationShipObj.setQualitification2(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getQualitification2()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 838 : " + e.getMessage());
        }

        try {

            if (userRelationShipObj.getQualitificationProofUrl() != null
                    && (!userRelationShipObj.getQualitificationProofUrl().isEmpty())
                    && (userRelationShipObj.getQualitificationProofUrl().contains("+") || userRelationShipObj.getQualitificationProofUrl().contains("=")
                    || userRelationShipObj.getQualitificationProofUrl().contains("/") || userRelationShipObj.getQualitificationProofUrl().length() >= 50)) {
                userRelationShipObj.setQualitificationProofUrl(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getQualitificationProofUrl()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 847 : " + e.getMessage());
        }


        try {

            if (userRelationShipObj.getQualitification2ProofUrl() != null
                    && (!userRelationShipObj.getQualitification2ProofUrl().isEmpty())
                    && (userRelationShipObj.getQualitification2ProofUrl().contains("+") || userRelationShipObj.getQualitification2ProofUrl().contains("=")
                    || userRelationShipObj.getQualitification2ProofUrl().contains("/") || userRelationShipObj.getQualitification2ProofUrl().length() >= 50)) {
                userRelationShipObj.setQualitification2ProofUrl(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getQualitification2ProofUrl()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 856 : " + e.getMessage());
        }


        try {

            if (userRelationShipObj.getMrgProofUrl() != null
                    && (!userRelationShipObj.getMrgProofUrl().isEmpty())
                    && (userRelationShipObj.getMrgProofUrl().contains("+") || userRelationShipObj.getMrgProofUrl().contains("=")
                    || userRelationShipObj.getMrgProofUrl().contains("/") || userRelationShipObj.getMrgProofUrl().length() >= 50)) {
                userRelationShipObj.setMrgProofUrl(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getMrgProofUrl()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 865 : " + e.getMessage());
        }

        try {

            if (userRelationShipObj.isMrgProofEdited() != null
                    && (!userRelationShipObj.isMrgProofEdited().isEmpty())
                    && (userRelationShipObj.isMrgProofEdited().contains("+") || userRelationShipObj.isMrgProofEdited().contains("=")
                    || userRelationShipObj.isMrgProofEdited().contains("/") || userRelationShipObj.isMrgProofEdited().length() >= 50)) {
                userRelationShipObj.setMrgProofEdited(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.isMrgProofEdited()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 865 : " + e.getMessage());
        }

        try {

            if (userRelationShipObj.getQualitifiedOn() != null
                    && (!userRelationShipObj.getQualitifiedOn().isEmpty())
                    && (userRelationShipObj.getQualitifiedOn().contains("+") || userRelationShipObj.getQualitifiedOn().contains("=")
                    || userRelationShipObj.getQualitifiedOn().contains("/") || userRelationShipObj.getQualitifiedOn().length() >= 50)) {
                userRelationShipObj.setQualitifiedOn(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getQualitifiedOn()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 874 : " + e.getMessage());
        }

        try {

            if (userRelationShipObj.getUuid() != null
                    && (!userRelationShipObj.getUuid().isEmpty())
                    && (userRelationShipObj.getUuid().contains("+") || userRelationShipObj.getUuid().contains("=")
                    || userRelationShipObj.getUuid().contains("/") || userRelationShipObj.getUuid().length() >= 50)) {
                userRelationShipObj.setUuid(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getUuid()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 883 : " + e.getMessage());
        }

        try {

            if (userRelationShipObj.getCreatedOn() != null
                    && (!userRelationShipObj.getCreatedOn().isEmpty())
                    && (userRelationShipObj.getCreatedOn().contains("+") || userRelationShipObj.getCreatedOn().contains("=")
                    || userRelationShipObj.getCreatedOn().contains("/") || userRelationShipObj.getCreatedOn().length() >= 50)) {
                userRelationShipObj.setCreatedOn(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getCreatedOn()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 892 : " + e.getMessage());
        }

        try {

            if (userRelationShipObj.getAge() != null
                    && (!userRelationShipObj.getAge().isEmpty())
                    && (userRelationShipObj.getAge().contains("+") || userRelationShipObj.getAge().contains("=")
                    || userRelationShipObj.getAge().contains("/") || userRelationShipObj.getAge().length() >= 50)) {
                userRelationShipObj.setAge(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getAge()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 892 : " + e.getMessage());
        }


        try {

            if (userRelationShipObj.getModifiedOn() != null
                    && (!userRelationShipObj.getModifiedOn().isEmpty())
                    && (userRelationShipObj.getModifiedOn().contains("+") || userRelationShipObj.getModifiedOn().contains("=")
                    || userRelationShipObj.getModifiedOn().contains("/") || userRelationShipObj.getModifiedOn().length() >= 50)) {
                userRelationShipObj.setModifiedOn(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getModifiedOn()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 901 : " + e.getMessage());
        }

        try {

            if (userRelationShipObj.getTenantUid() != null
                    && (!userRelationShipObj.getTenantUid().isEmpty())
                    && (userRelationShipObj.getTenantUid().contains("+") || userRelationShipObj.getTenantUid().contains("=")
                    || userRelationShipObj.getTenantUid().contains("/") || userRelationShipObj.getTenantUid().length() >= 50)) {
                userRelationShipObj.setTenantUid(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getTenantUid()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 919 : " + e.getMessage());
        }


        try {

            if (userRelationShipObj.getMaritualStatus() != null
                    && (!userRelationShipObj.getMaritualStatus().isEmpty())
                    && (userRelationShipObj.getMaritualStatus().contains("+") || userRelationShipObj.getMaritualStatus().contains("=")
                    || userRelationShipObj.getMaritualStatus().contains("/") || userRelationShipObj.getMaritualStatus().length() >= 50)) {
                userRelationShipObj.setMaritualStatus(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getMaritualStatus()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 964 : " + e.getMessage());
        }


        try {

            if (userRelationShipObj.getAge() != null
                    && (!userRelationShipObj.getAge().isEmpty())
                    && (userRelationShipObj.getAge().contains("+") || userRelationShipObj.getAge().contains("=")
                    || userRelationShipObj.getAge().contains("/") || userRelationShipObj.getAge().length() >= 50)) {
                userRelationShipObj.setAge(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getAge()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 964 : " + e.getMessage());
        }

        try {

            if (userRelationShipObj.getNoOfChildrens() != null
                    && (!userRelationShipObj.getNoOfChildrens().isEmpty())
                    && (userRelationShipObj.getNoOfChildrens().contains("+") || userRelationShipObj.getNoOfChildrens().contains("=")
                    || userRelationShipObj.getNoOfChildrens().contains("/") || userRelationShipObj.getNoOfChildrens().length() >= 50)) {
                userRelationShipObj.setNoOfChildrens(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getNoOfChildrens()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 973 : " + e.getMessage());
        }

        try {

            if (userRelationShipObj.getChildMarskSheetUrl() != null
                    && (!userRelationShipObj.getChildMarskSheetUrl().isEmpty())
                    && (userRelationShipObj.getChildMarskSheetUrl().contains("+") || userRelationShipObj.getChildMarskSheetUrl().contains("=")
                    || userRelationShipObj.getChildMarskSheetUrl().contains("/") || userRelationShipObj.getChildMarskSheetUrl().length() >= 50)) {
                userRelationShipObj.setChildMarskSheetUrl(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getChildMarskSheetUrl()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 982 : " + e.getMessage());
        }

        try {

            if (userRelationShipObj.getIdProof() != null
                    && (!userRelationShipObj.getIdProof().isEmpty())
                    && (userRelationShipObj.getIdProof().contains("+") || userRelationShipObj.getIdProof().contains("=")
                    || userRelationShipObj.getIdProof().contains("/") || userRelationShipObj.getIdProof().length() >= 50)) {
                userRelationShipObj.setIdProof(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getIdProof()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 982 : " + e.getMessage());
        }

        try {

            if (userRelationShipObj.getIdCard() != null
                    && (!userRelationShipObj.getIdCard().isEmpty())
                    && (userRelationShipObj.getIdCard().contains("+") || userRelationShipObj.getIdCard().contains("=")
                    || userRelationShipObj.getIdCard().contains("/") || userRelationShipObj.getIdCard().length() >= 50)) {
                userRelationShipObj.setIdCard(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getIdCard()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 991 : " + e.getMessage());
        }

        try {

            if (userRelationShipObj.getBitApproved() != null
                    && (!userRelationShipObj.getBitApproved().isEmpty())
                    && (userRelationShipObj.getBitApproved().contains("+") || userRelationShipObj.getBitApproved().contains("=")
                    || userRelationShipObj.getBitApproved().contains("/") || userRelationShipObj.getBitApproved().length() >= 50)) {
                userRelationShipObj.setBitApproved(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getBitApproved()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 1000 : " + e.getMessage());
        }

        return userRelationShipObj;
    }

    public static void decrypt(Context context) throws Exception {
        try {
            decryptOnlineFiles(context);
            decryptOfflineFiles(context);
            decryptLocalFiles(context);

        } catch (Exception e) {
            throw e;
        }
    }

    private static void decryptLocalFiles(Context context) throws NoSuchAlgorithmException, IOException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException {
        File directory = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name));
        if (directory.exists()) {
            File[] allFiles = directory.listFiles();
            int index = 0;
            for (File currentFile : allFiles) {
                if (currentFile != null) {
                    decrypt(1234567, currentFile, index);
                    index++;
                }
            }
        }
    }

    private static void decryptOfflineFiles(Context context) throws NoSuchAlgorithmException, IOException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException {
        File directory = new File(context.getExternalCacheDir() + File.separator + "Offline/");
        if (directory.exists()) {
            File[] allFiles = directory.listFiles();
            if (allFiles != null) {
                int index = 0;
                for (File currentFile : allFiles) {
                    decrypt(1234567, currentFile, index);
                    index++;
                }
            }
        }
    }

    private static void decryptOnlineFiles(Context context) throws NoSuchAlgorithmException, IOException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException {
        File directory = new File(context.getExternalCacheDir() + File.separator + "Online/");
        if (directory.exists()) {
            File[] allFiles = directory.listFiles();
            if (allFiles != null) {
                int index = 0;
                for (File currentFile : allFiles) {
                    decrypt(1234567, currentFile, index);
                    index++;
                }
            }
        }
    }

    // XORs every byte of the file with the key in place; the same operation reverses it.
    private static void decrypt(int key, File file, int index) throws IOException {
        FileInputStream fis = new FileInputStream(file);
        int size = fis.available();
        byte[] data = new byte[size];
        fis.read(data);
        int index1 = 0;
        for (int i = 0; i < size; i++) {
            data[index1] = (byte) ((int) data[i] ^ key);
            index1++;
        }
        FileOutputStream fos = new FileOutputStream(file);
        fos.write(data);
        fos.close();
        fis.close();
        Log.d("AppUtils", "Line 3155 Decryption Done... " + index);
        System.out.println("Decryption Done...");
    }

    private static void encrypt(int key, File file, int index) throws IOException {
        FileInputStream fis = new FileInputStream(file);
        int size = fis.available();
        byte[] data = new byte[size];
        fis.read(data);

        int index1 = 0;
        for (int i = 0; i < size; i++) {
            data[index1] = (byte) ((int) data[i] ^ key);
            index1++;
        }

        FileOutputStream fos = new FileOutputStream(file);
        fos.write(data);
        fos.close();
        fis.close();
        Log.d("AppUtils", "Inside AppUtils line 3221 Encryption Done... " + index);
        System.out.println("Encryption Done...");

        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public static void Encrypt(Context context) throws Exception {
        Log.d("AppUtils", "Inside AppUtils Encrypt() called...");
        try {
            encryptOnlineFiles(context);
            encryptOfflineFiles(context);
            encryptLocalFiles(context);
        } catch (Exception e) {
            throw e;
        }
    }

    private static void encryptLocalFiles(Context context) throws NoSuchAlgorithmException, IOException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException {
        File directory = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name));
        if (directory.exists()) {
            File[] allFiles = directory.listFiles();
            int index = 0;
            for (File currentFile : allFiles) {
                if (currentFile != null) {
                    encrypt(1234567, currentFile, index);
                    index++;
                }
            }
        }
    }

    private static void encryptOfflineFiles(Context context) throws NoSuchAlgorithmException, IOException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException {
        File directory = new File(context.getExternalCacheDir() + File.separator + "Offline/");
        if (directory.exists()) {
            File[] allFiles = directory.listFiles();
            if (allFiles != null) {
                int index = 0;
                for (File currentFile : allFiles) {
                    encrypt(1234567, currentFile, index);
                    index++;
                }
            }
        }
    }

    // Returns the number of files processed.
    private static int encryptOnlineFiles(Context context) throws NoSuchAlgorithmException, IOException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException {
        File directory = new File(context.getExternalCacheDir() + File.separator + "Online/");
        int index = 0;
        if (directory.exists()) {
            File[] allFiles = directory.listFiles();
            if (allFiles != null) {
                for (File currentFile : allFiles) {
                    encrypt(1234567, currentFile, index);
                    index++;
                }
            }
        }
        return index;
    }

    public static boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

}
