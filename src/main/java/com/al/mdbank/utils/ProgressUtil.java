/*
 * Shows and dismisses a loading dialog through one static ProgressDialog reference, and builds
 * alert dialogs whose buttons finish the activity, clear cached user data or dismiss that loading
 * dialog. The show and get methods store each dialog they create in the shared field. stop,
 * isProgressShowing and the Cancel buttons then act on whichever dialog was stored last. Several
 * methods run inside try blocks that discard any exception, so a failure to show or dismiss leaves
 * no trace for the caller.
 */
package com.al.mdbank.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import com.al.mdbank.R;
import com.al.mdbank.activity.HomeActivity;

public class ProgressUtil {
    /**
     * Shared by all calls. It keeps pointing at the last dialog even after that dialog is
     * dismissed, so readers test isShowing as well as null.
     */
    private static ProgressDialog progressDialog;

    /**
     * Replaces the stored reference unconditionally, even while another dialog is still showing.
     */
    public static void show(Context context, CharSequence title, CharSequence message) {
        progressDialog = ProgressDialog.show(context, title, message);
    }

    /**
     * Same as show, but also hands the new dialog back so the caller can manage it directly.
     */
    public static ProgressDialog get(Context context, CharSequence title, CharSequence message) {
        progressDialog = ProgressDialog.show(context, title, message);
        return progressDialog;
    }

    public static void show(Context context, CharSequence title, CharSequence message, boolean indeterminate) {
        progressDialog = ProgressDialog.show(context, title, message, indeterminate);
    }

    public static void show(Context context, CharSequence title, CharSequence message, boolean indeterminate, boolean cancelable) {
        progressDialog = ProgressDialog.show(context, title, message, indeterminate, cancelable);
    }

    /**
     * Creates a dialog only when none is showing, so repeated calls during loading keep a single
     * dialog. The dialog is indeterminate and its message comes from R.string.please_wait_loading.
     */
    public static void show(Context context) {

        try {
            if (null == progressDialog || !progressDialog.isShowing()) {
                progressDialog = ProgressDialog.show(context, null, context.getString(R.string.please_wait_loading), true);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Dismisses through stopProgress, which skips the call when the activity is already gone.
     */
    public static void stop(Activity activity) {
        stopProgress(activity);
    }

    public static boolean isProgressShowing() {

        if(progressDialog != null && progressDialog.isShowing())
            return true;

        return false;
    }

    /**
     * The OK handler refreshes the activity in resume when it is a HomeActivity. That handler runs
     * after finish() when canFinish is true.
     */
    public static void showDialogMessageOK(final Activity context, String title, String message, boolean canFinish) {

        // If building or showing fails, the exception is discarded and no dialog appears.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setNeutralButton("Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (canFinish) {
                                context.finish();
                            }

                            resume(context);
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception ex) {
        }
    }

    private static void resume(Activity context) {
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).refresh();
        }
    }


    /**
     * Unlike showDialogMessageOK, OK here finishes the activity only when canFinish is true and
     * does no refresh. Cancel dismisses the shared loading dialog rather than the activity.
     */
    public static void showDialogMessage(final Activity context, String title, String message, boolean canFinish) {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton("Ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    if (canFinish) {
                                        context.finish();
                                    }
                                }
                            })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            stopProgress(context);
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception ex) {
        }
    }

    private static void stopProgress(Activity context) {
        try {
            // isDestroyed() exists only from API 17 (JELLY_BEAN_MR1), so older devices fall back
            // to isFinishing(). In both cases the dialog is dismissed only while its activity is
            // alive and the dialog is still showing, and a null activity skips dismissal.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (null != context && !context.isDestroyed() && null != progressDialog && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } else {
                if (null != context && !context.isFinishing() && null != progressDialog && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * With canDelete, OK clears the user, address, workshop and relationship entries held by
     * ApplicationInstance and sets view mode to false. This runs before the canFinish step. Cancel
     * dismisses the loading dialog as in showDialogMessage.
     */
    public static void showDialogMessageAPP(final Activity context, String title, String message, boolean canFinish, boolean canDelete) {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton("Ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    if (canDelete) {
                                        // Clear the cached user data
                                        ApplicationInstance.getInstance().setUser(null);
                                        ApplicationInstance.getInstance().setUserAddress(null);
                                        ApplicationInstance.getInstance().setUserWorkshop(null);
                                        ApplicationInstance.getInstance().setUserRelationships(null);
                                        ApplicationInstance.getInstance().setViewMode(false);
                                    }
                                    if (canFinish) {
                                        callOnResume(context);
                                        context.finish();
                                    }
                                }
                            })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            stopProgress(context);
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception ex) {
        }
    }

    private static void callOnResume(Activity context) {
    }

}
