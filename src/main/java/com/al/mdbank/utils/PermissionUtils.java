/*
 * Collects the permissions from a fixed list that the activity does not yet hold and asks for all
 * of them in one request. The answer arrives at the activity's permission-result callback under
 * request code 1001.
 */
package com.al.mdbank.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks and requests the runtime permissions the app needs (camera, location, storage).
 */
public class PermissionUtils {

    /**
     * This is the request code the activity receives with the result; nothing in this class reads
     * that result.
     */
    private static final int REQUEST_ALL_PERMISSIONS = 1001;

    private static final String[] MANDATORY_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private final Activity activity;

    public PermissionUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * A static check, usable with any Context, including one without a PermissionUtils instance.
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestForAllMandataryPermissions() {
        List<String> missing = new ArrayList<>();
        for (String permission : MANDATORY_PERMISSIONS) {
            // Only ungranted permissions are collected, so when all are already granted no request
            // is made and no dialog appears.
            if (!isPermissionGranted(activity, permission)) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_ALL_PERMISSIONS);
        }
    }
}
