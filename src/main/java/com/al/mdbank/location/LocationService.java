/*
 * Shows the location prompt as a side effect of construction. The instance keeps no state, so
 * creating it is the whole use, and each construction opens another dialog.
 */
package com.al.mdbank.location;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.al.mdbank.R;

/**
 * Asks the user to turn location on, and opens the phone's location settings if they agree.
 */
public class LocationService {

    public LocationService(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.location)
                .setMessage(R.string.location_enable)
                .setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the system location-settings screen through the passed activity;
                        // the cancel button has no listener, so it only closes the dialog.
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
