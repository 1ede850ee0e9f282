/*
 * Gives each screen one progress dialog that is made on first use, with the activity the subclass
 * returns from getChildActivity, and that the back key cannot cancel. showProgress sets the
 * message and shows the dialog, and stopProgress hides it.
 */
package com.al.mdbank.activity;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: a progress dialog with a message while work is under way.
 */
public abstract class BasicActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;

    protected abstract Activity getChildActivity();

    public void showProgress(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getChildActivity());
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        // A dialog that is already up only gets the new message. Once the activity is finishing,
        // nothing is shown.
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    public void stopProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
