package com.al.mdbank.utils;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationCompat;

import com.al.mdbank.R;
import com.al.mdbank.encryption.EncryptUtil;
import com.al.mdbank.model.GeoGraphy;
import com.al.mdbank.model.User;
import com.desmond.squarecamera.ImageUtility;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.app.ActivityManager;
import android.util.Log;
import android.widget.Toast;
import com.al.mdbank.model.UserRelationship;
import com.al.mdbank.model.UserWorkshop;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import javax.crypto.NoSuchPaddingException;

/**
 * Declares no fields and no constructor, so one call leaves nothing in this class for the next.
 * Every method except createScaledBitmap is static.
 */
public class AppUtils {

    /**
     * Reads the versionName of this app's own package from the PackageManager. When the lookup
     * throws NameNotFoundException, the stack trace is printed and the empty string is returned,
     * so callers never see that checked exception.
     */
    public static String getVersion(Context context) {
        PackageInfo pInfo;
        try {
            // Flags 0 asks only for the basic PackageInfo, which already carries versionName.
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Shows one chooser that offers a gallery pick next to every installed camera app, and starts
     * it for a result under the REQUEST_CAMERA code. Each camera app is handed mImageUri as its
     * output location, so a camera result is expected at that URI, while a gallery pick comes back
     * as the data of the result Intent. The caller must keep mImageUri to read a camera result
     * afterwards.
     */
    public static void openImageIntent(int REQUEST_CAMERA, Uri mImageUri, Activity activity) {
        List<Intent> cameraIntents = new ArrayList<Intent>();
        Intent captureIntent = new Intent(
                android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager packageManager = activity.getPackageManager();
        //noinspection QueryPermissionsNeeded
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        // Each camera gets its own explicit copy of the capture intent, pinned by component and
        // package, so the chooser shows every camera as a separate entry.
        for (ResolveInfo res : listCam) {
            String packageName = res.activityInfo.packageName;
            Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            // Every camera copy carries the same output URI, so whichever camera the user picks
            // writes to that one location.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
            cameraIntents.add(intent);
        }
        // Filesystem.
        final Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);

        // Chooser of filesystem options.
        final Intent chooserIntent = Intent.createChooser(galleryIntent, "Select Source");
        // Add the camera options.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));
        // The result arrives in the activity's onActivityResult under this request code whichever
        // source was chosen, so the code alone does not tell a camera result from a gallery one.
        activity.startActivityForResult(chooserIntent, REQUEST_CAMERA);
    }

    /**
     * Create a File for saving an image
     */
    public static Uri getUniqueImageFileUri() {
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory()
                + File.separator + "temp"
                + File.separator);
        // Create the storage directory if it does not exist
        mediaStorageDir.mkdirs();
        // Create a media file name
        String timeStamp = System.currentTimeMillis() + "";
        // The name is img_ followed by the current clock in milliseconds, so a clock reading of
        // 123456 gives img_123456.jpg. Two calls within the same millisecond produce the same
        // name, and no check is made for a file already present.
        String mImageName = "img_" + timeStamp + ".jpg";
        // The path sits in a temp folder directly under external storage. Only the folder is
        // created on disk; the image file is just named here and is written by whoever receives
        // the path.
        File mediaStorageFile = new File(mediaStorageDir.getPath() + File.separator
                + mImageName);
        // Uri.fromFile gives a file-scheme URI for a file that does not exist yet.
        return Uri.fromFile(mediaStorageFile);
    }

    /**
     * Create a File for saving an image
     */
    public static File getUniqueImageFile() {
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory()
                + File.separator + "temp"
                + File.separator);
        // Create the storage directory if it does not exist
        mediaStorageDir.mkdirs();
        // Create a media file name
        String timeStamp = System.currentTimeMillis() + "";
        // Uses the same folder and naming as getUniqueImageFileUri, so paths from the two methods
        // can collide when both run within one millisecond.
        String mImageName = "img_" + timeStamp + ".jpg";
        File mediaStorageFile = new File(mediaStorageDir.getPath() + File.separator
                + mImageName);
        // Returns the File itself rather than a URI. Nothing is written; the caller creates the
        // file.
        return mediaStorageFile;
    }

    /**
     * Returns a subfolder named albumName inside the folder that ImageUtility.getMediaStorageDir
     * reports for this context.
     */
    public static File getMediaStorageDir(Context context, String albumName){
        File storageDir = new File(ImageUtility.getMediaStorageDir(context), albumName);
        // mkdirs also creates any missing parent folders, and an existing folder is left as it is.
        storageDir.mkdirs();
        return storageDir;
    }
    /**
     * Create a File for saving an image
     */
    public static File getMediaStorageFile(Context context, String albumName,String imageName) {
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.
        File mediaStorageDir = getMediaStorageDir(context, albumName);
        // Joins the album folder and imageName with the platform separator. For example, album
        // "shop" and name "a.jpg" give <media dir>/shop/a.jpg. The album folder is created by
        // getMediaStorageDir; the file itself is not.
        File mediaStorageFile = new File(mediaStorageDir.getPath() + File.separator
                + imageName);
        return mediaStorageFile;
    }



    /**
     * Turns a content URI for an image into a file URI by reading the MediaStore DATA column, the
     * file path a provider may report for the row. If the provider has no such column or reports
     * null, the input URI comes back unchanged, so the caller gets a URI in both cases.
     */
    public static Uri getFileUriFromContentUri(Uri loadedImageUri, ContentResolver contentResolver) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = contentResolver.query(loadedImageUri, filePathColumn, null, null, null);
        cursor.moveToFirst();

        // getColumnIndex gives -1 when the provider does not expose DATA, and the next line turns
        // that into a null path.
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        String imgDecodableString = columnIndex < 0 ? null : cursor.getString(columnIndex);
        // The cursor is closed before the URI is built, since only the path string is needed from
        // it.
        cursor.close();
        return imgDecodableString == null ? loadedImageUri : Uri.fromFile(new File(imgDecodableString));
    }

    /**
     * Looks state up in a string-array resource and returns the index of the first entry equal to
     * it ignoring case, or -1 when state is null or nothing matches. For an array Red, Blue and
     * the state "blue", the result is 1.
     */
    public static int getPosition(Context context, int resId, String state){

        String[] stringArray = context.getResources().getStringArray(resId);
        for(int i = 0; i < stringArray.length; i++){
            // A null state never matches, so the loop runs to the end and returns -1 instead of
            // throwing.
            if(state!=null && stringArray[i].toUpperCase().equalsIgnoreCase(state.toUpperCase()))
                return i;
        }
        return -1;
    }

    /**
     * This method will return getGeoGraphyPosition based on geographyType.
     * The type of geography always will be either city or state.
     * @param context: Application context
     * @param geographyList: list of geography response
     * @param typeName: name for GeoGraphy type
     * @param isStateType: pass true if the object to be fetched from stateName of GeoGraphy Object or else pass false
     * @return : returns position of GeoGraphy object from the geographyList*/
    public static int getGeoGraphyPosition(Context context, List<GeoGraphy> geographyList, String typeName, boolean isStateType){
        // Starts at 0 and stays 0 when the list is null, when nothing matches, or when a lookup
        // throws. A result of 0 therefore cannot tell a match at the first entry from no match at
        // all.
        int position = 0;
        if(geographyList == null) return position;
        try {
            // Scans in list order and returns the first entry whose state name (isStateType true)
            // or city name (false) equals typeName ignoring case. Later duplicates are never
            // reached.
            for (int i = 0; i < geographyList.size(); i++) {

                GeoGraphy geographyObject = geographyList.get(i);
                // Only the name chosen by isStateType is read, so a null city name does no harm in
                // state mode. A null name in the chosen field throws NullPointerException, the
                // catch below ends the scan, and 0 comes back even if a later entry would have
                // matched.
                if(isStateType && geographyObject.getStateName().equalsIgnoreCase(typeName)){
                    position = i;
                    return position;
                }

                if(!isStateType && geographyObject.getCityName().equalsIgnoreCase(typeName)){
                    position = i;
                    return position;
                }

            }
        }
        catch (Exception ex){
            // The printed stack trace is the only sign of a failed lookup; the caller still
            // receives an ordinary position.
            ex.printStackTrace();
        }
        return position;
    }

    /**
     * Array version of getPosition: returns the first index equal to state ignoring case, or -1. A
     * null state gives -1 because equalsIgnoreCase(null) is false, but a null array or a null
     * element throws NullPointerException to the caller.
     */
    public static int getPosition(Context context, String[] states, String state){

        for(int i = 0; i < states.length; i++){
            if(states[i].equalsIgnoreCase(state)) return i;
        }
        return -1;
    }

    /**
     * Method to save jpg image.
     *
     * @param bitmapFile compressed image
     * @param tempFile   temp file object
     * @throws IOException
     */
    public static void saveBitmapToJPG(Bitmap bitmapFile, File tempFile) throws IOException {

        // Opening the stream truncates an existing tempFile, so anything it held before is
        // replaced.
        OutputStream stream = new FileOutputStream(tempFile);
        // Compresses as JPEG at quality 80 out of 100 and writes the result to the file. The
        // bitmap itself is not changed.
        bitmapFile.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    /**
     * Decodes an image file at a reduced size near width by height. The file is read twice: first
     * for its dimensions only, then for its pixels with a sample size chosen from those
     * dimensions.
     */
    public static Bitmap ShrinkBitmap(String file, int width, int height) {
        BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
        bmpFactoryOptions.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, the decoder fills outWidth and outHeight without allocating
        // pixels and returns null, so the result of this pass is carried by the options, not by
        // the return value.
        Bitmap bitmap = BitmapFactory.decodeFile(file, bmpFactoryOptions);

        // Both ratios are rounded up, so any image larger than the target gives at least 2 on that
        // side. A 4000 by 3000 file with width 800 and height 600 gives heightRatio 5 and
        // widthRatio 5.
        int heightRatio = (int) Math.ceil(bmpFactoryOptions.outHeight / (float) height);
        int widthRatio = (int) Math.ceil(bmpFactoryOptions.outWidth / (float) width);

        // A sample size is set only when one ratio is above 1, and the larger ratio is taken. A
        // 640 by 480 file against 800 by 600 gives ratios of 1 and 1 and decodes at full size. The
        // decoder may round the sample size down to a power of two, so 5 can act as 4 and turn
        // 4000 by 3000 into 1000 by 750.
        if (heightRatio > 1 || widthRatio > 1) {
            if (heightRatio > widthRatio) {
                bmpFactoryOptions.inSampleSize = heightRatio;
            } else {
                bmpFactoryOptions.inSampleSize = widthRatio;
            }
        }

        // Must be cleared here, or the second decode would again return only the bounds and no
        // bitmap.
        bmpFactoryOptions.inJustDecodeBounds = false;
        // Returns the decoded bitmap, or null when the file cannot be decoded as an image, so
        // callers must handle null.
        bitmap = BitmapFactory.decodeFile(file, bmpFactoryOptions);
        return bitmap;
    }

    /**
     * Hides the soft keyboard of the view that has focus. If nothing in the activity has focus, it
     * does nothing, because the window token comes from that view.
     */
    public static void hideKeyboard(Activity activity){
        View v = activity.getCurrentFocus();
        if(v != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 puts no restriction such as HIDE_IMPLICIT_ONLY on the hide request.
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Reads point totals out of the userName field of the input. That string is decrypted and
     * parsed as a JSON object, and each listed key is copied into a new User as a string. The
     * input User is not changed, and the returned User has only these point fields set.
     */
    public static User decryptUserNew(User userData) throws IOException {

        User user = new User();

        try {
            // The whole JSON document is expected to be in userName. Anything decrypt throws here
            // leaves the method through the rethrow below.
            String decryptedString = EncryptUtil.INSTANCE.decrypt(userData.getUserName());
            JsonParser jsonParser = new JsonParser();

            // JsonParser.parse throws JsonSyntaxException on malformed text, and getAsJsonObject
            // throws IllegalStateException when the top level is an array or a primitive.
            JsonElement jsonElement = jsonParser.parse(decryptedString);
            final JsonObject jsonObject = jsonElement.getAsJsonObject();

            // Every key is required. A missing key makes get return null and getAsString throw
            // NullPointerException, so one absent total fails the whole call. A numeric JSON value
            // such as 120 comes back as the string "120".
            user.setPreviousTotalPoints(jsonObject.get("previousTotalPoints").getAsString());
            user.setCurrentBasePoints(jsonObject.get("currentBasePoints").getAsString());

            user.setCurrentBonusPoints(jsonObject.get("currentBonusPoints").getAsString());
            user.setPreviousBonusPoints(jsonObject.get("previousBonusPoints").getAsString());

            user.setCurrentBonusPointsRedeemed(jsonObject.get("currentBonusPointsRedeemed").getAsString());

            user.setPreviousBonusPointsRedeemed(jsonObject.get("previousBonusPointsRedeemed").getAsString());

            user.setCurrentCashRedemption(jsonObject.get("currentCashRedemption").getAsString());
            user.setPreviousCashRedemption(jsonObject.get("previousCashRedemption").getAsString());

            user.setCurrentProductRedemption(jsonObject.get("currentProductRedemption").getAsString());

            user.setPreviousProductRedemption(jsonObject.get("previousProductRedemption").getAsString());

            user.setTotalCurrentBalance(jsonObject.get("totalCurrentBalance").getAsString());
            user.setTotalPreviousBalance(jsonObject.get("totalPreviousBalance").getAsString());

            user.setPreviousCampaignPointsRevieved(jsonObject.get("previousCampaignPointsRevieved").getAsString());

            user.setCurrentCampaignPointsRevieved(jsonObject.get("currentCampaignPointsRevieved").getAsString());

            user.setPreViousTotalCampaignPointsRdemption(jsonObject.get("preViousTotalCampaignPointsRdemption").getAsString());
            user.setCurrentTotalCampaignPointsRdemption(jsonObject.get("currentTotalCampaignPointsRdemption").getAsString());

            user.setOldPoints(jsonObject.get("oldPoints").getAsString());
            user.setOldBonusPoints(jsonObject.get("oldBonusPoints").getAsString());
            user.setPointsAccumulated(jsonObject.get("pointsAccumulated").getAsString());
            user.setPointsRedeemed(jsonObject.get("pointsRedeemed").getAsString());
            user.setTotalBonusAchived(jsonObject.get("totalBonusAchived").getAsString());
            user.setTotalBonusRedeemed(jsonObject.get("totalBonusRedeemed").getAsString());

            // Reached only when all keys were present, so no partly filled User is ever returned.
            return user;

        } catch (Exception ex) {
            // Rethrows the same exception object, so the caller sees exactly what decrypt, the
            // parser or a getter threw, unchecked exceptions included.
            throw ex;
        }

    }

    /**
     * Decodes the image at absolutePath and scales it to fit within maxWidth by maxHeight, keeping
     * its aspect ratio. A coarse sample size is first chosen from the file's bounds to keep memory
     * down, then Bitmap.createScaledBitmap sets the exact size with filtering.
     */
    protected Bitmap createScaledBitmap(String absolutePath, int maxWidth, int maxHeight) throws IOException {
        int image_width, image_height;
        BufferedInputStream origStream;


        // The stream is opened before the try, so a missing file throws FileNotFoundException
        // straight to the caller without reaching the finally.
        origStream = new BufferedInputStream(new FileInputStream(absolutePath));


        try {
            int scaler = 1;
            if (maxWidth > 0 && maxHeight > 0) {
                BitmapFactory.Options boundsOption = new BitmapFactory.Options();
                boundsOption.inJustDecodeBounds = true;

                origStream.mark(64 * 1024);
                BitmapFactory.decodeStream(origStream, null, boundsOption);
                origStream.close();
                // A fresh stream is opened for the pixel decode because the bounds pass has read
                // the first one and it is closed. The finally closes whichever stream is current.
                origStream = new BufferedInputStream(new FileInputStream(absolutePath));

                image_width = boundsOption.outWidth;
                image_height = boundsOption.outHeight;

                // Integer division gives the sample size. A 4000 by 3000 image with limits of 1000
                // by 1000 gives max(4, 3) = 4. An image already smaller than the limits gives 0,
                // which the outer max lifts to 1.
                scaler = Math.max(1, Math.max(image_width / maxWidth, image_height / maxHeight));
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = scaler;
            // RGB_565 uses 2 bytes per pixel and keeps no alpha, half the memory of ARGB_8888.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap bitmap = BitmapFactory.decodeStream(origStream, null, options);
            // The smaller ratio makes the tighter side fit exactly. Continuing the example, a 1000
            // by 750 decode gives min(1.0, 1.333) = 1.0 and a 1000 by 750 result. A 500 by 400
            // image under the same limits gives min(2.0, 2.5) = 2.0 and is scaled up to 1000 by
            // 800.
            float compute_scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            return Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * compute_scale), (int) (bitmap.getHeight() * compute_scale), true);
        } catch (IOException e) {
            throw e;
        } finally {
            try {
                // A failure to close is dropped, so it cannot replace the returned bitmap or an
                // exception already on its way out.
                origStream.close();
            } catch (IOException e) {
                //ignore
            }
        }
    }

    /**
     * Converts a value in density-independent pixels, passed in the parameter named px, to
     * physical pixels. Adding 0.5 before the int cast rounds positive values to the nearest whole
     * pixel: 15 at density 1.5 gives 22.5 + 0.5 = 23, and 16 at density 2.0 gives 32.5, cut to 32.
     */
    public static int getPixelFromDp(Context context, int px) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px * scale + 0.5f);
    }
    
    /**
     * Opens a mail chooser addressed to support, with a subject naming the stored user_id
     * preference, placeholder body text, and a copy of the local database attached. With no active
     * connection it returns at once without telling the user.
     */
    public static void emailSupport(Context context) {
        if (AppUtils.isNetworkAvailable(context)) {
            try {
                // The attachment below is read from the external temp folder as local_store.db, so
                // what copyDb writes has to land at that path for the mail to carry a current
                // copy.
                TestUtils.copyDb(context);

                Intent mailIntent = null;
                File file = new File(Environment.getExternalStorageDirectory()
                        + File.separator + "temp"
                        + File.separator + "local_store.db");


                mailIntent = new Intent(Intent.ACTION_SENDTO);
                mailIntent.setType("text/plain");
                mailIntent.setData(Uri.parse("mailto:support@mail.example"));

                // With no stored user_id, the default "" leaves the subject ending in "from ".
                mailIntent.putExtra(Intent.EXTRA_SUBJECT, "AL Support issue from " + PrefUtils.getFromPrefs(context, "user_id",""));
                mailIntent.putExtra(Intent.EXTRA_TEXT, "Please write your issue here!");
                mailIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));

                Intent chooserIntent = Intent.createChooser(mailIntent, context.getString(R.string.send_email));
                // NEW_TASK lets the chooser start from a context that is not an Activity, such as
                // a service or the application context.
                chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(chooserIntent);
            } catch (Exception ex) {
                // Any failure, from copyDb to starting the chooser, ends here with a long toast
                // and nothing else.
                Toast.makeText(context, R.string.send_email_failed, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Posts a notification with the app logo and the default notification sound, whose tap starts
     * intent as an activity. autoCancelBoolean decides whether a tap also dismisses it.
     */
    public static void showNotification(Context context, int id, Intent intent, String tickerText, String contentTitle, String contentText, boolean autoCancelBoolean) {
        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        int icon = R.drawable.mdb_logo;

        // Request code 0 and flags 0 mean that a call whose intent matches an existing
        // PendingIntent's intent under filterEquals gets that existing PendingIntent back, extras
        // included.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

        android.app.Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(icon).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setAutoCancel(autoCancelBoolean)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .getNotification();
        // Posting with an id that is already showing replaces that notification instead of adding
        // a second one.
        mNotificationManager.notify(id, notification);
    }

    /**
     * Resource-id version of showNotification. The three ids are turned into strings first, and
     * this version also sets the ticker text.
     */
    public static void showNotification(Context context, int id, Intent intent, int tickerText, int contentTitle, int contentText, boolean autoCancelBoolean) {
        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        int icon = R.drawable.mdb_logo;

        // getString throws Resources.NotFoundException for an id that names no string, before
        // anything is posted.
        String ticker = context.getResources().getString(tickerText);
        String title = context.getResources().getString(contentTitle);
        String text = context.getResources().getString(contentText);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

        android.app.Notification notification = new NotificationCompat.Builder(context).setSmallIcon(icon)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setContentTitle(title).setContentText(text).setTicker(ticker)
                .setAutoCancel(autoCancelBoolean).setContentIntent(pendingIntent).setWhen(System.currentTimeMillis()).getNotification();
        mNotificationManager.notify(id, notification);
    }

    /**
     * True only when an active network exists and reports itself connected. With no active
     * network, as in airplane mode, the result is false. Whether the internet is actually
     * reachable is not tested.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Returns the Settings.Secure ANDROID_ID string for this device, or the empty string if
     * reading it throws. No telephony identifier is read.
     */
    public static String getDeviceIMEI(Context context) {
        String android_id;

            try {
                android_id = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            }
            catch(Exception ex) {
                android_id = "";
            }

        return android_id;

    }

    /**
     * True only for exactly ten ASCII digits and nothing else. "9876543210" passes; "98765 43210"
     * and the eleven-digit "98765432101" do not. A null argument throws NullPointerException.
     */
    public static boolean isAllDigit(String s){
        Pattern p = Pattern.compile("^\\d{10}$");
        Matcher m = p.matcher(s);
        // Each call also writes the match result to standard output.
        System.out.println("From line number 948 "+
            "matcher.matches() : "+m.matches());
        return m.matches();
    }

    /**
     * True when at least one character of s is a digit, so "abc1" is true and both "abc" and ""
     * are false. Each character is tested on its own through find, and the loop stops at the first
     * digit. A null s throws NullPointerException.
     */
    public static boolean findAnyDigit(String s){
        for(int i = 0; i < s.length(); i++){
            if(AppUtils.find(String.valueOf(s.charAt(i)))){

                return true;
            }
        }
        return false;
    }

    /**
     * True when the whole string is one or more digits: "7" and "42" match, "4a" and "" do not.
     * Without a Unicode flag, \d covers only the ASCII digits 0 to 9.
     */
    public static boolean find(String place){
        Pattern p = Pattern.compile("\\d+");
        Matcher m = p.matcher(place);
        return m.matches();
    }

    /** True when the value is cipher text under the app's key, that is, when decrypting it changes it. */
    public static boolean isEncrypted(String value) {
        // Costs one full decrypt for each check. Any exception from decrypt propagates to the
        // caller, and most callers here make this call inside a try for a single field, so a throw
        // skips just that field.
        return !EncryptUtil.INSTANCE.decrypt(value).equals(value);
    }

    /**
     * Only static helpers. decryptUser changes just the User instance it is given.
     */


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
                    // Whatever decrypt returns is stored, null included. Only the two
                    // contact-number blocks further down test the result for null before writing
                    // it back.
                    encryptedUser.setFirstName(EncryptUtil.INSTANCE.decrypt(encryptedUser.getFirstName()));
                }
            } catch (Exception e) {}

            try {
                // Same test as the first name but without the digit check. A form number of
                // letters and digits under 50 characters, with no '/', '+' or '=', is never passed
                // to decrypt. A null value throws past the null check and the catch leaves it
                // null.
                if ((encryptedUser.getFormNo() != null && encryptedUser.getFormNo().contains("/")) || encryptedUser.getFormNo().contains("=") || encryptedUser.getFormNo().contains("+") || encryptedUser.getFormNo().length() >=50) {
                    // Example: a form number "FN-204" has no mark and is 6 characters long, so it
                    // stays as it is, while "AB/12" goes to decrypt because of its '/'.
                    encryptedUser.setFormNo(EncryptUtil.INSTANCE.decrypt(encryptedUser.getFormNo()));
                }
            } catch (Exception e) {}

            try {
                // No digit check here either, so a plain numeric points value such as "120" is
                // left unchanged. Only '/', '=', '+' or 50+ characters send it to decrypt.
                if ((encryptedUser.getPointsAccumulated() != null && encryptedUser.getPointsAccumulated().contains("/")) || encryptedUser.getPointsAccumulated().contains("=") || encryptedUser.getPointsAccumulated().contains("+") || encryptedUser.getPointsAccumulated().length() >=50) {
                    // The setter runs only after decrypt returns, so a decrypt that throws leaves
                    // the points text exactly as it was.
                    encryptedUser.setPointsAccumulated(EncryptUtil.INSTANCE.decrypt(encryptedUser.getPointsAccumulated()));
                }
            } catch (Exception e) {}

            try {
                // PointsRedeemed uses the same test as PointsAccumulated: a mark or 50 characters,
                // no digit check, and the null guard only on the '/' test. A null value therefore
                // throws on contains("=") and stays null.
                if ((encryptedUser.getPointsRedeemed() != null && encryptedUser.getPointsRedeemed().contains("/")) || encryptedUser.getPointsRedeemed().contains("=") || encryptedUser.getPointsRedeemed().contains("+") || encryptedUser.getPointsRedeemed().length() >=50) {
                    encryptedUser.setPointsRedeemed(EncryptUtil.INSTANCE.decrypt(encryptedUser.getPointsRedeemed()));
                }
            } catch (Exception e) {}

            try {
                // A numeric state id such as "27" has no mark and is short, so it is kept. Only a
                // value with '/', '=' or '+', or one of 50 or more characters, reaches decrypt.
                if ((encryptedUser.getStateId() != null && encryptedUser.getStateId().contains("/")) || encryptedUser.getStateId().contains("=") || encryptedUser.getStateId().contains("+") || encryptedUser.getStateId().length() >=50) {
                    encryptedUser.setStateId(EncryptUtil.INSTANCE.decrypt(encryptedUser.getStateId()));
                }
            } catch (Exception e) {}

            try {
                // isIsActive returns a String here. A short flag such as "true" or "1" is never
                // decrypted, because this test has no digit check.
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
                // A received-points value such as "35" has no mark and passes through unchanged.
                // The null guard covers only the '/' test, so a null value throws and the catch
                // leaves it null.
                if ((encryptedUser.getCurrentCampaignPointsRevieved() != null && encryptedUser.getCurrentCampaignPointsRevieved().contains("/")) || encryptedUser.getCurrentCampaignPointsRevieved().contains("=") || encryptedUser.getCurrentCampaignPointsRevieved().contains("+") || encryptedUser.getCurrentCampaignPointsRevieved().length() >=50) {
                    encryptedUser.setCurrentCampaignPointsRevieved(EncryptUtil.INSTANCE.decrypt(encryptedUser.getCurrentCampaignPointsRevieved()));
                }
            } catch (Exception e) {}

            try {
                // TotalCurrentRedeemption follows the same mark-or-length rule with no digit
                // check, so a plain total is kept.
                if ((encryptedUser.getTotalCurrentRedeemption() != null && encryptedUser.getTotalCurrentRedeemption().contains("/")) || encryptedUser.getTotalCurrentRedeemption().contains("=") || encryptedUser.getTotalCurrentRedeemption().contains("+") || encryptedUser.getTotalCurrentRedeemption().length() >=50) {
                    encryptedUser.setTotalCurrentRedeemption(EncryptUtil.INSTANCE.decrypt(encryptedUser.getTotalCurrentRedeemption()));
                }
            } catch (Exception e) {}

            try {
                // Previous bonus points redeemed: decrypted only for a mark or 50 or more
                // characters. A null value throws past the guard and stays null.
                if ((encryptedUser.getPreviousBonusPointsRedeemed() != null && encryptedUser.getPreviousBonusPointsRedeemed().contains("/")) || encryptedUser.getPreviousBonusPointsRedeemed().contains("=") || encryptedUser.getPreviousBonusPointsRedeemed().contains("+") || encryptedUser.getPreviousBonusPointsRedeemed().length() >=50) {
                    encryptedUser.setPreviousBonusPointsRedeemed(EncryptUtil.INSTANCE.decrypt(encryptedUser.getPreviousBonusPointsRedeemed()));
                }
            } catch (Exception e) {}

            try {
                // Current bonus points redeemed uses the same test as the previous-period value
                // above, so the two are handled alike.
                if ((encryptedUser.getCurrentBonusPointsRedeemed() != null && encryptedUser.getCurrentBonusPointsRedeemed().contains("/")) || encryptedUser.getCurrentBonusPointsRedeemed().contains("=") || encryptedUser.getCurrentBonusPointsRedeemed().contains("+") || encryptedUser.getCurrentBonusPointsRedeemed().length() >=50) {
                    encryptedUser.setCurrentBonusPointsRedeemed(EncryptUtil.INSTANCE.decrypt(encryptedUser.getCurrentBonusPointsRedeemed()));
                }
            } catch (Exception e) {}

            try {
                // A short user type such as "admin" has no mark and is kept. A value that reaches
                // 50 characters is decrypted even when it holds no mark.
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
                // Uses the same full null guard as the previous-period total above, so a null
                // value here never reaches the catch.
                if (encryptedUser.getCurrentTotalCampaignPointsRdemption() != null && (encryptedUser.getCurrentTotalCampaignPointsRdemption().contains("/") || encryptedUser.getCurrentTotalCampaignPointsRdemption().contains("=") || encryptedUser.getCurrentTotalCampaignPointsRdemption().contains("+") || encryptedUser.getCurrentTotalCampaignPointsRdemption().length() >=50)) {
                    encryptedUser.setCurrentTotalCampaignPointsRdemption(EncryptUtil.INSTANCE.decrypt(encryptedUser.getCurrentTotalCampaignPointsRdemption()));
                }
            } catch (Exception e) {}

            try {
                // OldPoints is tested for a mark or length inside the full null guard, so a plain
                // count such as "0" is kept and a null value is skipped.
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
                // OldBonusPoints has the full null guard with '+' tested before '=', so a null
                // value is skipped without an exception being raised.
                if (encryptedUser.getOldBonusPoints() != null && (encryptedUser.getOldBonusPoints().contains("/") || encryptedUser.getOldBonusPoints().contains("+") || encryptedUser.getOldBonusPoints().contains("=") || encryptedUser.getOldBonusPoints().length() >=50)) {
                    encryptedUser.setOldBonusPoints(EncryptUtil.INSTANCE.decrypt(encryptedUser.getOldBonusPoints()));
                }
            } catch (Exception e) {}

            try {
                // The workshop 1 picture flag is a String. A plain "true" or "false" has no mark,
                // is short, and stays as it is.
                if ((encryptedUser.isIsworkshop1PicModified() != null && encryptedUser.isIsworkshop1PicModified().contains("/")) || encryptedUser.isIsworkshop1PicModified().contains("+") || encryptedUser.isIsworkshop1PicModified().contains("=") || encryptedUser.isIsworkshop1PicModified().length() >=50) {
                    encryptedUser.setIsworkshop1PicModified(EncryptUtil.INSTANCE.decrypt(encryptedUser.isIsworkshop1PicModified()));
                }
            } catch (Exception e) {}

            try {
                // Same test as the workshop 1 flag. A null value passes the guard as false and
                // then throws on contains("+"), so it stays null.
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
                // A plain cheque URL contains '/', so it is always sent to decrypt. If decrypt
                // throws, the URL stays as stored.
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
                // The bank picture flag follows the narrow null guard and the mark-or-length test,
                // so a short plain flag is kept.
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
                    // Logged at debug level each time a non-empty contact number is seen, before
                    // the test. The number itself is not logged.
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
                // The second contact number gets the same empty skip, the same triggers and the
                // same null-result guard as the first.
                if (encryptedUser.getContactNo2() != null && !encryptedUser.getContactNo2().isEmpty()) {
                    // The tag and message match the first contact number's log line, so log output
                    // does not tell the two apart.
                    Log.d("UserListFragment", "Inside user.getContactNo() != null from line number 193 : ");
                    // Digits alone are enough here, so any second number such as "12 34" is passed
                    // to decrypt.
                    if ((encryptedUser.getContactNo2().contains("/")) || encryptedUser.getContactNo2().length() >= 50 || encryptedUser.getContactNo2().contains("=") || encryptedUser.getContactNo2().contains("+") || AppUtils.findAnyDigit(encryptedUser.getContactNo2().trim())) {
                        String deCryptNo = EncryptUtil.INSTANCE.decrypt(encryptedUser.getContactNo2());
                        if (deCryptNo != null) {
                            // A null result keeps the stored second number, as for the first one.
                            encryptedUser.setContactNo2(deCryptNo);
                        }
                    }
                }
            } catch (Exception e) {}

            try {
                // From here on most blocks put the null check around the whole condition, so a
                // null value is skipped rather than caught.
                if ((encryptedUser.getAddressLine1() != null && (encryptedUser.getAddressLine1().contains("/") || encryptedUser.getAddressLine1().length() >= 50 || encryptedUser.getAddressLine1().contains("+") || encryptedUser.getAddressLine1().contains("=")))) {
                    // A plain address with '/' in a house number, such as "12/4 Main Road", meets
                    // the test and goes to decrypt. If decrypt throws, the address is kept.
                    encryptedUser.setAddressLine1(EncryptUtil.INSTANCE.decrypt(encryptedUser.getAddressLine1()));
                }
            } catch (Exception e) {}

            try {
                // UserSpecialType is skipped when null and decrypted only for a mark or 50 or more
                // characters, so a short plain code is kept.
                if ((encryptedUser.getUserSpecialType() != null && (encryptedUser.getUserSpecialType().contains("/") || encryptedUser.getUserSpecialType().length() >= 50 || encryptedUser.getUserSpecialType().contains("+") || encryptedUser.getUserSpecialType().contains("=")))) {
                    encryptedUser.setUserSpecialType(EncryptUtil.INSTANCE.decrypt(encryptedUser.getUserSpecialType()));
                }
            } catch (Exception e) {}

            try {
                // AddressLine2 uses the same rule as AddressLine1: a null value is skipped, and a
                // '/' in a plain address is enough to send it to decrypt.
                if (encryptedUser.getAddressLine2() != null && (encryptedUser.getAddressLine2().contains("/") || encryptedUser.getAddressLine2().length() >= 50 || encryptedUser.getAddressLine2().contains("+") || encryptedUser.getAddressLine2().contains("="))) {
                    encryptedUser.setAddressLine2(EncryptUtil.INSTANCE.decrypt(encryptedUser.getAddressLine2()));
                }
            } catch (Exception e) {}


            try {
                // A plain profile URL contains '/', so it always goes to decrypt. When decrypt
                // throws, the URL is kept as stored.
                if ((encryptedUser.getProfileUrl() != null && (encryptedUser.getProfileUrl().contains("/") || encryptedUser.getProfileUrl().length() >= 50 || encryptedUser.getProfileUrl().contains("+") || encryptedUser.getProfileUrl().contains("=")))) {
                    encryptedUser.setProfileUrl(EncryptUtil.INSTANCE.decrypt(encryptedUser.getProfileUrl()));
                }
            } catch (Exception e) {}


            try {
                // Total bonus redeemed is kept when it is a plain number, because no digit check
                // applies here.
                if ((encryptedUser.getTotalBonusRedeemed() != null && (encryptedUser.getTotalBonusRedeemed().contains("/") || encryptedUser.getTotalBonusRedeemed().length() >= 50 || encryptedUser.getTotalBonusRedeemed().contains("+") || encryptedUser.getTotalBonusRedeemed().contains("=")))) {
                    encryptedUser.setTotalBonusRedeemed(EncryptUtil.INSTANCE.decrypt(encryptedUser.getTotalBonusRedeemed()));
                }
            } catch (Exception e) {}

            try {
                // A plain email address holding '+' or '/' is sent to decrypt as well. One without
                // these marks and under 50 characters is kept.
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
                // A plain dialing code such as "044" has no mark, so it is kept even though it is
                // all digits. The null guard covers only the '/' test.
                if ((encryptedUser.getStdCode() != null && encryptedUser.getStdCode().contains("/")) || encryptedUser.getStdCode().contains("=") || encryptedUser.getStdCode().contains("+") || encryptedUser.getStdCode().length() >=50) {
                    encryptedUser.setStdCode(EncryptUtil.INSTANCE.decrypt(encryptedUser.getStdCode()));
                }
            } catch (Exception e) {}

            try {
                // Total bonus achieved uses the narrow null guard, so a null value throws on
                // contains("=") and stays null.
                if ((encryptedUser.getTotalBonusAchived() != null && encryptedUser.getTotalBonusAchived().contains("/")) || encryptedUser.getTotalBonusAchived().contains("=") || encryptedUser.getTotalBonusAchived().contains("+") || encryptedUser.getTotalBonusAchived().length() >=50) {
                    encryptedUser.setTotalBonusAchived(EncryptUtil.INSTANCE.decrypt(encryptedUser.getTotalBonusAchived()));
                }
            } catch (Exception e) {}

            try {
                // A short plain mode value is kept. Only a mark or 50 or more characters sends it
                // to decrypt.
                if ((encryptedUser.getMode() != null && encryptedUser.getMode().contains("/")) || encryptedUser.getMode().contains("=") || encryptedUser.getMode().contains("+") || encryptedUser.getMode().length() >=50) {
                    encryptedUser.setMode(EncryptUtil.INSTANCE.decrypt(encryptedUser.getMode()));
                }
            } catch (Exception e) {}

            try {
                // Landline has the full null guard and no digit check, so a plain number is kept
                // unless it carries '+', '/' or '='.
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
                // A six-digit pincode is kept, since digits alone do not trigger decrypt here.
                if ((encryptedUser.getPincode() != null && (encryptedUser.getPincode().contains("/") || encryptedUser.getPincode().contains("+") || encryptedUser.getPincode().contains("=") || encryptedUser.getPincode().length() >= 50))) {
                    encryptedUser.setPincode(EncryptUtil.INSTANCE.decrypt(encryptedUser.getPincode()));
                }
            } catch (Exception e) {}

            try {
                // A version string such as "2.3.1" has none of the marks and is short, so it is
                // kept.
                if ((encryptedUser.getAppVersion() != null && (encryptedUser.getAppVersion().contains("/") || encryptedUser.getAppVersion().contains("+") || encryptedUser.getAppVersion().contains("=") || encryptedUser.getAppVersion().length() >= 50))) {
                    encryptedUser.setAppVersion(EncryptUtil.INSTANCE.decrypt(encryptedUser.getAppVersion()));
                }
            } catch (Exception e) {}

            try {
                // District uses the full null guard. A plain district name is kept unless it holds
                // a mark or reaches 50 characters.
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
                // State is treated like District: it is skipped when null and kept when plain and
                // short.
                if ((encryptedUser.getState() != null && (encryptedUser.getState().contains("/") || encryptedUser.getState().contains("+") || encryptedUser.getState().contains("=") || encryptedUser.getState().length() >= 50))) {
                    encryptedUser.setState(EncryptUtil.INSTANCE.decrypt(encryptedUser.getState()));
                }
            } catch (Exception e) {}

            try {
                // BankAccountAvailability is decrypted only for a mark or 50 or more characters,
                // so "yes" or "no" is kept.
                if ((encryptedUser.getBankAccountAvailability() != null && (encryptedUser.getBankAccountAvailability().contains("/") || encryptedUser.getBankAccountAvailability().contains("+") || encryptedUser.getBankAccountAvailability().contains("=") || encryptedUser.getBankAccountAvailability().length() >= 50))) {
                    encryptedUser.setBankAccountAvailability(EncryptUtil.INSTANCE.decrypt(encryptedUser.getBankAccountAvailability()));
                }
            } catch (Exception e) {}

            try {
                // A plain decimal such as "12.97" is kept. A negative value has a '-', which is
                // not one of the marks, so it is kept too.
                if ((encryptedUser.getLatitude() != null && (encryptedUser.getLatitude().contains("/") || encryptedUser.getLatitude().contains("+") || encryptedUser.getLatitude().contains("=") || encryptedUser.getLatitude().length() >= 50))) {
                    encryptedUser.setLatitude(EncryptUtil.INSTANCE.decrypt(encryptedUser.getLatitude()));
                }
            } catch (Exception e) {}

            try {
                // SrType uses the full null guard and the mark-or-length test.
                if ((encryptedUser.getSrType() != null && (encryptedUser.getSrType().contains("/") || encryptedUser.getSrType().contains("+") || encryptedUser.getSrType().contains("=") || encryptedUser.getSrType().length() >= 50))) {
                    encryptedUser.setSrType(EncryptUtil.INSTANCE.decrypt(encryptedUser.getSrType()));
                }
            } catch (Exception e) {}

            try {
                // Longitude follows the same rule as Latitude, so plain coordinates are never sent
                // to decrypt.
                if ((encryptedUser.getLongitude() != null && (encryptedUser.getLongitude().contains("/") || encryptedUser.getLongitude().contains("+") || encryptedUser.getLongitude().contains("=") || encryptedUser.getLongitude().length() >= 50))) {
                    encryptedUser.setLongitude(EncryptUtil.INSTANCE.decrypt(encryptedUser.getLongitude()));
                }
            } catch (Exception e) {}

            try {
                // A language list such as "en,hi" is kept, but a list separated by '/' would be
                // sent to decrypt.
                if ((encryptedUser.getPreferredLangs() != null && (encryptedUser.getPreferredLangs().contains("/") || encryptedUser.getPreferredLangs().contains("+") || encryptedUser.getPreferredLangs().contains("=") || encryptedUser.getPreferredLangs().length() >= 50))) {
                    encryptedUser.setPreferredLangs(EncryptUtil.INSTANCE.decrypt(encryptedUser.getPreferredLangs()));
                }
            } catch (Exception e) {}

            try {
                // Unlike TotalCurrentBalance further down, this block has no digit check and no
                // empty check, so "250" is kept here.
                if ((encryptedUser.getTotalPreviousBalance() != null && (encryptedUser.getTotalPreviousBalance().contains("/") || encryptedUser.getTotalPreviousBalance().contains("+") || encryptedUser.getTotalPreviousBalance().contains("=") || encryptedUser.getTotalPreviousBalance().length() >= 50))) {
                    encryptedUser.setTotalPreviousBalance(EncryptUtil.INSTANCE.decrypt(encryptedUser.getTotalPreviousBalance()));
                }
            } catch (Exception e) {}

            try {
                // Length is checked first, inside the full null guard. Once the value is known to
                // be non-null, the order of the ORed tests does not change the result.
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
                // An OS version such as "13" has no mark and is short, so it is kept, and an empty
                // value is skipped before any test.
                if (encryptedUser.getOsVersion() != null && !encryptedUser.getOsVersion().isEmpty() && ((encryptedUser.getOsVersion().contains("/") || encryptedUser.getOsVersion().contains("+") || encryptedUser.getOsVersion().contains("=") || encryptedUser.getOsVersion().length() >= 50))) {
                    encryptedUser.setOsVersion(EncryptUtil.INSTANCE.decrypt(encryptedUser.getOsVersion()));
                }
            } catch (Exception e) {}

            try {
                // HubCode gets the same null and empty skip as HubName and the same mark-or-length
                // test.
                if (encryptedUser.getHubCode() != null && !encryptedUser.getHubCode().isEmpty() && ((encryptedUser.getHubCode().contains("/") || encryptedUser.getHubCode().contains("+") || encryptedUser.getHubCode().contains("=") || encryptedUser.getHubCode().length() >= 50))) {
                    encryptedUser.setHubCode(EncryptUtil.INSTANCE.decrypt(encryptedUser.getHubCode()));
                }
            } catch (Exception e) {}

            try {
                // Previous campaign points received are skipped when empty and kept as plain
                // numbers when they carry no mark.
                if (encryptedUser.getPreviousCampaignPointsRevieved() != null && !encryptedUser.getPreviousCampaignPointsRevieved().isEmpty() && ((encryptedUser.getPreviousCampaignPointsRevieved().contains("/") || encryptedUser.getPreviousCampaignPointsRevieved().contains("+") || encryptedUser.getPreviousCampaignPointsRevieved().contains("=") || encryptedUser.getPreviousCampaignPointsRevieved().length() >= 50))) {
                    encryptedUser.setPreviousCampaignPointsRevieved(EncryptUtil.INSTANCE.decrypt(encryptedUser.getPreviousCampaignPointsRevieved()));
                }
            } catch (Exception e) {}

            try {
                // BankName is decrypted only for a mark or 50 or more characters, so a short bank
                // name is kept.
                if ((encryptedUser.getBankName() != null && (encryptedUser.getBankName().contains("/") || encryptedUser.getBankName().contains("+") || encryptedUser.getBankName().contains("=") || encryptedUser.getBankName().length() >= 50))) {
                    encryptedUser.setBankName(EncryptUtil.INSTANCE.decrypt(encryptedUser.getBankName()));
                }
            } catch (Exception e) {}

            try {
                // Platform uses the same full null guard and test as BankName.
                if ((encryptedUser.getPlatform() != null && (encryptedUser.getPlatform().contains("/") || encryptedUser.getPlatform().contains("+") || encryptedUser.getPlatform().contains("=") || encryptedUser.getPlatform().length() >= 50))) {
                    encryptedUser.setPlatform(EncryptUtil.INSTANCE.decrypt(encryptedUser.getPlatform()));
                }
            } catch (Exception e) {}

            try {
                // A branch name holding '/' is sent to decrypt, while one without marks and under
                // 50 characters is kept.
                if ((encryptedUser.getBranchName() != null && (encryptedUser.getBranchName().contains("/") || encryptedUser.getBranchName().contains("+") || encryptedUser.getBranchName().contains("=") || encryptedUser.getBranchName().length() >= 50))) {
                    encryptedUser.setBranchName(EncryptUtil.INSTANCE.decrypt(encryptedUser.getBranchName()));
                }
            } catch (Exception e) {}

            try {
                // An account number of plain digits is kept, since this block has no digit check.
                // Only a mark or 50 or more characters sends it to decrypt.
                if ((encryptedUser.getAccountNo() != null && (encryptedUser.getAccountNo().contains("/") || encryptedUser.getAccountNo().contains("+") || encryptedUser.getAccountNo().contains("=") || encryptedUser.getAccountNo().length() >= 50))) {
                    encryptedUser.setAccountNo(EncryptUtil.INSTANCE.decrypt(encryptedUser.getAccountNo()));
                }
            } catch (Exception e) {}

            try {
                // The profile picture flag is a String and goes through the same test as the text
                // fields around it.
                if ((encryptedUser.isProfilePicModified() != null && (encryptedUser.isProfilePicModified().contains("/") || encryptedUser.isProfilePicModified().contains("+") || encryptedUser.isProfilePicModified().contains("=") || encryptedUser.isProfilePicModified().length() >= 50))) {
                    encryptedUser.setProfilePicModified(EncryptUtil.INSTANCE.decrypt(encryptedUser.isProfilePicModified()));
                }
            } catch (Exception e) {}

            try {
                // The user name goes through the same mark-or-length rule as the other text
                // fields, with the full null guard.
                if ((encryptedUser.getUserName() != null && (encryptedUser.getUserName().contains("/") || encryptedUser.getUserName().contains("+") || encryptedUser.getUserName().contains("=") || encryptedUser.getUserName().length() >= 50))) {
                    encryptedUser.setUserName(EncryptUtil.INSTANCE.decrypt(encryptedUser.getUserName()));
                }
            } catch (Exception e) {}

            try {
                // SaveType is kept when short and plain, and sent to decrypt otherwise.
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
                // A bank branch code of letters and digits is kept. It is decrypted only when it
                // holds a mark or reaches 50 characters.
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
                    // Because a digit triggers here, a plain bank city such as "Sector 5" is sent
                    // to decrypt, and it keeps its text if decrypt throws.
                    encryptedUser.setBankCity(EncryptUtil.INSTANCE.decrypt(encryptedUser.getBankCity()));
                }
            } catch (Exception e) {}

            try {
                // Sapcode is tested for length before the marks, inside the full null guard, so a
                // null value is skipped.
                if ((encryptedUser.getSapcode() != null && (encryptedUser.getSapcode().contains("/") || encryptedUser.getSapcode().length() >= 50 || encryptedUser.getSapcode().contains("+") || encryptedUser.getSapcode().contains("=")))) {
                    encryptedUser.setSapcode(EncryptUtil.INSTANCE.decrypt(encryptedUser.getSapcode()));
                }
            } catch (Exception e) {}

            try {
                // A created-on value written with '/' separators meets the test and goes to
                // decrypt, while one written with '-' and under 50 characters is kept.
                if ((encryptedUser.getCreatedOn() != null && (encryptedUser.getCreatedOn().contains("/") || encryptedUser.getCreatedOn().length() >= 50 || encryptedUser.getCreatedOn().contains("+") || encryptedUser.getCreatedOn().contains("=")))) {
                    encryptedUser.setCreatedOn(EncryptUtil.INSTANCE.decrypt(encryptedUser.getCreatedOn()));
                }
            } catch (Exception e) {}

            try {
                // ModifiedOn uses the same test as CreatedOn, so its separator character decides
                // whether a plain value is sent to decrypt.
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
                // Free-text remarks are sent to decrypt as soon as they hold a digit, for example
                // "blocked 2 times".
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
                // Status is skipped when empty and decrypted only for a mark or 50 or more
                // characters. Digits alone do not count here.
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
                // A digit triggers decrypt here too, so an operation code such as "1" is passed in
                // and kept if decrypt throws.
                if (encryptedUser.getOperationType() != null && !encryptedUser.getOperationType().isEmpty() && ((encryptedUser.getOperationType().contains("/") || encryptedUser.getOperationType().length() >= 50 || encryptedUser.getOperationType().contains("+") || encryptedUser.getOperationType().contains("=") || AppUtils.findAnyDigit(encryptedUser.getOperationType())))) {
                    encryptedUser.setOperationType(EncryptUtil.INSTANCE.decrypt(encryptedUser.getOperationType()));
                }
            } catch (Exception e) {}

            try {
                // Only a mark or 50 or more characters triggers decrypt, so a flag such as "0" or
                // "1" is kept as it is.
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


    /**
     * Encrypts the string fields of a User in place. A field is left as it is when it is
     * missing, empty or already encrypted.
     */
    public static User encryptUser(User user) {

        // Everything up to the matching brace runs only for a non-null user.
        if (user != null) {

            try {
                // Most field blocks below follow this pattern: skip null and empty values, skip
                // values that isEncrypted reports as cipher text, and otherwise store
                // EncryptUtil's encrypt output. The check itself calls decrypt, so each plain
                // field costs one decrypt and one encrypt.
                if (user.getSapcode() != null && !user.getSapcode().isEmpty() && !isEncrypted(user.getSapcode()))
                    user.setSapcode(EncryptUtil.INSTANCE.encrypt(user.getSapcode()));
            } catch (Exception ignored) {
            }

            try {
                // The OTP is encrypted like any other field, and an empty OTP is left empty.
                if (user.getOtp() != null && !user.getOtp().isEmpty() && !isEncrypted(user.getOtp()))
                    user.setOtp(EncryptUtil.INSTANCE.encrypt(user.getOtp()));
            } catch (Exception ignored) {
            }

            try {
                // userName is handled here and again a few blocks further down.
                if (user.getUserName() != null && !user.getUserName().isEmpty() && !isEncrypted(user.getUserName()))
                    user.setUserName(EncryptUtil.INSTANCE.encrypt(user.getUserName()));
            } catch (Exception ignored) {
            }

            try {
                // A non-empty password that isEncrypted reports as plain is replaced by its
                // encrypted form.
                if (user.getPassword() != null && !user.getPassword().isEmpty() && !isEncrypted(user.getPassword()))
                    user.setPassword(EncryptUtil.INSTANCE.encrypt(user.getPassword()));
            } catch (Exception ignored) {
            }

            try {
                // decryptUser later recognises the stored first name by a mark, a digit or 50 or
                // more characters. A second encryptUser call leaves it, because isEncrypted then
                // reports it as cipher text.
                if (user.getFirstName() != null && !user.getFirstName().isEmpty() && !isEncrypted(user.getFirstName()))
                    user.setFirstName(EncryptUtil.INSTANCE.encrypt(user.getFirstName()));
            } catch (Exception ignored) {
            }

            try {
                // Last name follows the same rule as first name, and decryptUser tests it with the
                // same triggers.
                if (user.getLastName() != null && !user.getLastName().isEmpty() && !isEncrypted(user.getLastName()))
                    user.setLastName(EncryptUtil.INSTANCE.encrypt(user.getLastName()));
            } catch (Exception ignored) {
            }

            try {

                // This second userName block sees the value the first one wrote, and encrypts it
                // again only if isEncrypted does not report that value as cipher text.
                if (user.getUserName() != null && !user.getUserName().isEmpty() && !isEncrypted(user.getUserName()))
                    user.setUserName(EncryptUtil.INSTANCE.encrypt(user.getUserName()));
            } catch (Exception ignored) {
            }

            try {
                // A non-empty form number is encrypted. On the way back, decryptUser decrypts it
                // only when the stored text holds a mark or reaches 50 characters.
                if (user.getFormNo() != null && !user.getFormNo().isEmpty() && !isEncrypted(user.getFormNo()))
                    user.setFormNo(EncryptUtil.INSTANCE.encrypt(user.getFormNo()));
            } catch (Exception ignored) {
            }

            try {
                // Gender is encrypted even when it is a single letter such as "M".
                if (user.getGender() != null && !user.getGender().isEmpty() && !isEncrypted(user.getGender()))
                    user.setGender(EncryptUtil.INSTANCE.encrypt(user.getGender()));
            } catch (Exception ignored) {
            }

            try {
                // The date of birth is encrypted as text in whatever format it is stored in.
                if (user.getDob() != null && !user.getDob().isEmpty() && !isEncrypted(user.getDob()))
                    user.setDob(EncryptUtil.INSTANCE.encrypt(user.getDob()));
            } catch (Exception ignored) {
            }

            try {
                // AddressLine1 is skipped when empty, so an empty address stays empty.
                if (user.getAddressLine1() != null && !user.getAddressLine1().isEmpty() && !isEncrypted(user.getAddressLine1()))
                    user.setAddressLine1(EncryptUtil.INSTANCE.encrypt(user.getAddressLine1()));
            } catch (Exception ignored) {
            }

            try {
                // AddressLine2 follows the same null, empty and already-encrypted checks as
                // AddressLine1.
                if (user.getAddressLine2() != null && !user.getAddressLine2().isEmpty() && !isEncrypted(user.getAddressLine2()))
                    user.setAddressLine2(EncryptUtil.INSTANCE.encrypt(user.getAddressLine2()));
            } catch (Exception ignored) {
            }

        }
        // These blocks run after the brace that closes the null check. For a null user each getter
        // throws NullPointerException, the block's catch absorbs it, and null is still returned at
        // the end.
        try {
            if (user.getCity() != null && !user.getCity().isEmpty() && !isEncrypted(user.getCity()))
                user.setCity(EncryptUtil.INSTANCE.encrypt(user.getCity()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getState() != null && !user.getState().isEmpty() && !isEncrypted(user.getState()))
                user.setState(EncryptUtil.INSTANCE.encrypt(user.getState()));
        } catch (Exception ignored) {
        }

        try {
            // A numeric state id such as "27" is plain to isEncrypted and gets encrypted.
            if (user.getStateId() != null && !user.getStateId().isEmpty() && !isEncrypted(user.getStateId()))
                user.setStateId(EncryptUtil.INSTANCE.encrypt(user.getStateId()));
        } catch (Exception ignored) {
        }

        try {
            // District is encrypted here and decrypted by decryptUser only when the stored text
            // holds a mark or reaches 50 characters.
            if (user.getDistrict() != null && !user.getDistrict().isEmpty() && !isEncrypted(user.getDistrict()))
                user.setDistrict(EncryptUtil.INSTANCE.encrypt(user.getDistrict()));
        } catch (Exception ignored) {
        }

        try {
            // DistrictId is skipped when empty, like its neighbours.
            if (user.getDistrictId() != null && !user.getDistrictId().isEmpty() && !isEncrypted(user.getDistrictId()))
                user.setDistrictId(EncryptUtil.INSTANCE.encrypt(user.getDistrictId()));
        } catch (Exception ignored) {
        }

        try {
            // Country follows the standard null, empty and already-encrypted checks.
            if (user.getCountry() != null && !user.getCountry().isEmpty() && !isEncrypted(user.getCountry()))
                user.setCountry(EncryptUtil.INSTANCE.encrypt(user.getCountry()));
        } catch (Exception ignored) {
        }

        try {
            // isBankPicModified returns a String, so the flag is encrypted as text like the other
            // fields.
            if (user.isBankPicModified() != null && !user.isBankPicModified().isEmpty() && !isEncrypted(user.isBankPicModified()))
                user.setBankPicModified(EncryptUtil.INSTANCE.encrypt(user.isBankPicModified()));
        } catch (Exception ignored) {

        }

        try {
            if (user.isProfilePicModified() != null && !user.isProfilePicModified().isEmpty() && !isEncrypted(user.isProfilePicModified()))
                user.setProfilePicModified(EncryptUtil.INSTANCE.encrypt(user.isProfilePicModified()));
        } catch (Exception ignored) {

        }

        try {
            if (user.isIsworkshop1PicModified() != null && !user.isIsworkshop1PicModified().isEmpty() && !isEncrypted(user.isIsworkshop1PicModified()))
                user.setIsworkshop1PicModified(EncryptUtil.INSTANCE.encrypt(user.isIsworkshop1PicModified()));
        } catch (Exception ignored) {

        }

        try {
            if (user.isIsworkshop2PicModified() != null && !user.isIsworkshop2PicModified().isEmpty() && !isEncrypted(user.isIsworkshop2PicModified()))
                user.setIsworkshop2PicModified(EncryptUtil.INSTANCE.encrypt(user.isIsworkshop2PicModified()));
        } catch (Exception ignored) {

        }

        try {
            // A six-digit pincode is plain text and gets encrypted here.
            if (user.getPincode() != null && !user.getPincode().isEmpty() && !isEncrypted(user.getPincode()))
                user.setPincode(EncryptUtil.INSTANCE.encrypt(user.getPincode()));
        } catch (Exception ignored) {
        }

        try {
            // The uuid is encrypted when non-empty and not already cipher text.
            if (user.getUuid() != null && !user.getUuid().isEmpty() && !isEncrypted(user.getUuid()))
                user.setUuid(EncryptUtil.INSTANCE.encrypt(user.getUuid()));
        } catch (Exception ignored) {
        }

        try {
            // The contact number is encrypted here. decryptUser later picks it up by a digit, a
            // mark or 50 or more characters.
            if (user.getContactNo() != null && !user.getContactNo().isEmpty() && !isEncrypted(user.getContactNo()))
                user.setContactNo(EncryptUtil.INSTANCE.encrypt(user.getContactNo()));
        } catch (Exception ignored) {
        }

        try {
            // The second contact number is handled the same way as the first.
            if (user.getContactNo2() != null && !user.getContactNo2().isEmpty() && !isEncrypted(user.getContactNo2()))
                user.setContactNo2(EncryptUtil.INSTANCE.encrypt(user.getContactNo2()));
        } catch (Exception ignored) {
        }

        try {
            // A dialing code such as "044" is plain text and gets encrypted.
            if (user.getStdCode() != null && !user.getStdCode().isEmpty() && !isEncrypted(user.getStdCode()))
                user.setStdCode(EncryptUtil.INSTANCE.encrypt(user.getStdCode()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getLandline() != null && !user.getLandline().isEmpty() && !isEncrypted(user.getLandline()))
                user.setLandline(EncryptUtil.INSTANCE.encrypt(user.getLandline()));
        } catch (Exception ignored) {
        }

        try {
            // Email is encrypted when non-empty and not already cipher text.
            if (user.getEmail() != null && !user.getEmail().isEmpty() && !isEncrypted(user.getEmail()))
                user.setEmail(EncryptUtil.INSTANCE.encrypt(user.getEmail()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getPreferredLangs() != null && !user.getPreferredLangs().isEmpty() && !isEncrypted(user.getPreferredLangs()))
                user.setPreferredLangs(EncryptUtil.INSTANCE.encrypt(user.getPreferredLangs()));
        } catch (Exception ignored) {
        }

        try {
            // A flag such as "1" is plain text and gets encrypted here. decryptUser sends it back
            // through decrypt because of its digit or marks.
            if (user.getIsBankAccAvailable() != null && !user.getIsBankAccAvailable().isEmpty() && !isEncrypted(user.getIsBankAccAvailable()))
                user.setIsBankAccAvailable(EncryptUtil.INSTANCE.encrypt(user.getIsBankAccAvailable()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getBankName() != null && !user.getBankName().isEmpty() && !isEncrypted(user.getBankName()))
                user.setBankName(EncryptUtil.INSTANCE.encrypt(user.getBankName()));
        } catch (Exception ignored) {
        }

        try {
            // The account number is encrypted here, while decryptUser decrypts it only when the
            // stored text holds '/', '+' or '=' or reaches 50 characters.
            if (user.getAccountNo() != null && !user.getAccountNo().isEmpty() && !isEncrypted(user.getAccountNo()))
                user.setAccountNo(EncryptUtil.INSTANCE.encrypt(user.getAccountNo()));
        } catch (Exception ignored) {
        }

        try {
            // The IFSC code follows the standard checks.
            if (user.getIFSCCode() != null && !user.getIFSCCode().isEmpty() && !isEncrypted(user.getIFSCCode()))
                user.setIFSCCode(EncryptUtil.INSTANCE.encrypt(user.getIFSCCode()));
        } catch (Exception ignored) {
        }

        try {
            // Each KYC proof URL is encrypted on its own, so one URL can change while the other is
            // skipped.
            if (user.getKYCProofUrl1() != null && !user.getKYCProofUrl1().isEmpty() && !isEncrypted(user.getKYCProofUrl1()))
                user.setKYCProofUrl1(EncryptUtil.INSTANCE.encrypt(user.getKYCProofUrl1()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getKYCProofUrl2() != null && !user.getKYCProofUrl2().isEmpty() && !isEncrypted(user.getKYCProofUrl2()))
                user.setKYCProofUrl2(EncryptUtil.INSTANCE.encrypt(user.getKYCProofUrl2()));
        } catch (Exception ignored) {
        }

        try {
            // A points value such as "120" is plain and gets encrypted.
            if (user.getPointsAccumulated() != null && !user.getPointsAccumulated().isEmpty() && !isEncrypted(user.getPointsAccumulated()))
                user.setPointsAccumulated(EncryptUtil.INSTANCE.encrypt(user.getPointsAccumulated()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getPointsRedeemed() != null && !user.getPointsRedeemed().isEmpty() && !isEncrypted(user.getPointsRedeemed()))
                user.setPointsRedeemed(EncryptUtil.INSTANCE.encrypt(user.getPointsRedeemed()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getCompanyName() != null && !user.getCompanyName().isEmpty() && !isEncrypted(user.getCompanyName()))
                user.setCompanyName(EncryptUtil.INSTANCE.encrypt(user.getCompanyName()));
        } catch (Exception ignored) {
        }

        try {
            // Role and roles have separate getters and are encrypted in separate blocks.
            if (user.getRole() != null && !user.getRole().isEmpty() && !isEncrypted(user.getRole()))
                user.setRole(EncryptUtil.INSTANCE.encrypt(user.getRole()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getCreatedDate() != null && !user.getCreatedDate().isEmpty() && !isEncrypted(user.getCreatedDate()))
                user.setCreatedDate(EncryptUtil.INSTANCE.encrypt(user.getCreatedDate()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getModifiedDate() != null && !user.getModifiedDate().isEmpty() && !isEncrypted(user.getModifiedDate()))
                user.setModifiedDate(EncryptUtil.INSTANCE.encrypt(user.getModifiedDate()));
        } catch (Exception ignored) {
        }

        try {
            // The mobile registration id is encrypted when present and plain.
            if (user.getMobileRegId() != null && !user.getMobileRegId().isEmpty() && !isEncrypted(user.getMobileRegId()))
                user.setMobileRegId(EncryptUtil.INSTANCE.encrypt(user.getMobileRegId()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getTenantUid() != null && !user.getTenantUid().isEmpty() && !isEncrypted(user.getTenantUid()))
                user.setTenantUid(EncryptUtil.INSTANCE.encrypt(user.getTenantUid()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getBlockRemarks() != null && !user.getBlockRemarks().isEmpty() && !isEncrypted(user.getBlockRemarks()))
                user.setBlockRemarks(EncryptUtil.INSTANCE.encrypt(user.getBlockRemarks()));
        } catch (Exception ignored) {
        }

        try {
            // roles is a separate field from role above, with its own block.
            if (user.getRoles() != null && !user.getRoles().isEmpty() && !isEncrypted(user.getRoles()))
                user.setRoles(EncryptUtil.INSTANCE.encrypt(user.getRoles()));
        } catch (Exception ignored) {
        }

        try {
            // The encrypted text is stored only if Long.parseLong accepts it. Otherwise
            // NumberFormatException is caught and parentId keeps its number.
            if (user.getParentId() != null && !user.getParentId().toString().isEmpty() && !isEncrypted(user.getParentId().toString()))
                user.setParentId(Long.parseLong(EncryptUtil.INSTANCE.encrypt(user.getParentId().toString())));
        } catch (Exception ignored) {
        }

        try {
            if (user.getPreviousBonusPointsRedeemed() != null && !user.getPreviousBonusPointsRedeemed().isEmpty() && !isEncrypted(user.getPreviousBonusPointsRedeemed()))
                user.setPreviousBonusPointsRedeemed(EncryptUtil.INSTANCE.encrypt(user.getPreviousBonusPointsRedeemed()));
        } catch (Exception ignored) {
        }

        try {
            // The user type is encrypted here and later tested by decryptUser with its
            // mark-or-length rule.
            if (user.getUserType() != null && !user.getUserType().isEmpty() && !isEncrypted(user.getUserType()))
                user.setUserType(EncryptUtil.INSTANCE.encrypt(user.getUserType()));
        } catch (Exception ignored) {
        }

        try {
            // The last-logged-in value is encrypted as text in whatever format it has.
            if (user.getLastLoggedIn() != null && !user.getLastLoggedIn().isEmpty() && !isEncrypted(user.getLastLoggedIn()))
                user.setLastLoggedIn(EncryptUtil.INSTANCE.encrypt(user.getLastLoggedIn()));
        } catch (Exception ignored) {
        }

        try {
            // The created time is encrypted as text, separate from createdOn below.
            if (user.getCreatedTime() != null && !user.getCreatedTime().isEmpty() && !isEncrypted(user.getCreatedTime()))
                user.setCreatedTime(EncryptUtil.INSTANCE.encrypt(user.getCreatedTime()));
        } catch (Exception ignored) {
        }

        try {
            // The raw createdOn value is logged at debug level before it is encrypted, so the log
            // shows the plain text.
            Log.d("AppUtils", "From line number 1727 createdOn : " + user.getCreatedOn());
            if (user.getCreatedOn() != null && !user.getCreatedOn().isEmpty() && !isEncrypted(user.getCreatedOn()))
                user.setCreatedOn(EncryptUtil.INSTANCE.encrypt(user.getCreatedOn()));
        } catch (Exception ignored) {
        }

        try {
            // modifiedOn is logged the same way, before encryption.
            Log.d("AppUtils", "From line number 1735 modifiedOn : " + user.getModifiedOn());
            if (user.getModifiedOn() != null && !user.getModifiedOn().isEmpty() && !isEncrypted(user.getModifiedOn()))
                user.setModifiedOn(EncryptUtil.INSTANCE.encrypt(user.getModifiedOn()));
        } catch (Exception ignored) {
        }

        try {
            // The blocked-on value follows the standard checks.
            if (user.getBlockedOn() != null && !user.getBlockedOn().isEmpty() && !isEncrypted(user.getBlockedOn()))
                user.setBlockedOn(EncryptUtil.INSTANCE.encrypt(user.getBlockedOn()));
        } catch (Exception ignored) {
        }

        try {
            // Latitude is encrypted as text, so a value such as "12.97" becomes cipher text.
            if (user.getLatitude() != null && !user.getLatitude().isEmpty() && !isEncrypted(user.getLatitude()))
                user.setLatitude(EncryptUtil.INSTANCE.encrypt(user.getLatitude()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getLongitude() != null && !user.getLongitude().isEmpty() && !isEncrypted(user.getLongitude()))
                user.setLongitude(EncryptUtil.INSTANCE.encrypt(user.getLongitude()));
        } catch (Exception ignored) {
        }

        try {
            // The second shop's coordinates have their own blocks and follow the same checks.
            if (user.getShop2Latitude() != null && !user.getShop2Latitude().isEmpty() && !isEncrypted(user.getShop2Latitude()))
                user.setShop2Latitude(EncryptUtil.INSTANCE.encrypt(user.getShop2Latitude()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getShop2Longitude() != null && !user.getShop2Longitude().isEmpty() && !isEncrypted(user.getShop2Longitude()))
                user.setShop2Longitude(EncryptUtil.INSTANCE.encrypt(user.getShop2Longitude()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getShop2Longitude() != null && !user.getShop2Longitude().isEmpty() && !isEncrypted(user.getShop2Longitude()))
                user.setShop2Longitude(EncryptUtil.INSTANCE.encrypt(user.getShop2Longitude()));
        } catch (Exception ignored) {
        }

        try {
            // The profile URL is encrypted when present and plain.
            if (user.getProfileUrl() != null && !user.getProfileUrl().isEmpty() && !isEncrypted(user.getProfileUrl()))
                user.setProfileUrl(EncryptUtil.INSTANCE.encrypt(user.getProfileUrl()));
        } catch (Exception ignored) {
        }

        try {
            // HubCode is encrypted here. decryptUser skips it when empty, matching the empty skip
            // on this side.
            if (user.getHubCode() != null && !user.getHubCode().isEmpty() && !isEncrypted(user.getHubCode()))
                user.setHubCode(EncryptUtil.INSTANCE.encrypt(user.getHubCode()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getHubName() != null && !user.getHubName().isEmpty() && !isEncrypted(user.getHubName()))
                user.setHubName(EncryptUtil.INSTANCE.encrypt(user.getHubName()));
        } catch (Exception ignored) {
        }

        try {
            // The enrolled-on value follows the standard checks.
            if (user.getEnrolledOn() != null && !user.getEnrolledOn().isEmpty() && !isEncrypted(user.getEnrolledOn()))
                user.setEnrolledOn(EncryptUtil.INSTANCE.encrypt(user.getEnrolledOn()));
        } catch (Exception ignored) {
        }

        try {
            // The service request number is encrypted when present and plain.
            if (user.getServiceRequestNo() != null && !user.getServiceRequestNo().isEmpty() && !isEncrypted(user.getServiceRequestNo()))
                user.setServiceRequestNo(EncryptUtil.INSTANCE.encrypt(user.getServiceRequestNo()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getPreferredLangs() != null && !user.getPreferredLangs().isEmpty() && !isEncrypted(user.getPreferredLangs()))
                user.setPreferredLangs(EncryptUtil.INSTANCE.encrypt(user.getPreferredLangs()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getBranchName() != null && !user.getBranchName().isEmpty() && !isEncrypted(user.getBranchName()))
                user.setBranchName(EncryptUtil.INSTANCE.encrypt(user.getBranchName()));
        } catch (Exception ignored) {
        }

        try {
            // The bank city is encrypted here. decryptUser sends any stored value holding a digit
            // or a mark back through decrypt.
            if (user.getBankCity() != null && !user.getBankCity().isEmpty() && !isEncrypted(user.getBankCity()))
                user.setBankCity(EncryptUtil.INSTANCE.encrypt(user.getBankCity()));
        } catch (Exception ignored) {
        }

        try {
            // The bank account name follows the same checks, and decryptUser treats a digit in it
            // as a trigger.
            if (user.getBankAccountName() != null && !user.getBankAccountName().isEmpty() && !isEncrypted(user.getBankAccountName()))
                user.setBankAccountName(EncryptUtil.INSTANCE.encrypt(user.getBankAccountName()));
        } catch (Exception ignored) {
        }

        try {
            // The cheque URL is encrypted when present and plain.
            if (user.getBankChqeueUrl() != null && !user.getBankChqeueUrl().isEmpty() && !isEncrypted(user.getBankChqeueUrl()))
                user.setBankChqeueUrl(EncryptUtil.INSTANCE.encrypt(user.getBankChqeueUrl()));
        } catch (Exception ignored) {
        }

        try {
            // The sync flag is encrypted as text.
            if (user.getIsSynced() != null && !user.getIsSynced().isEmpty() && !isEncrypted(user.getIsSynced()))
                user.setIsSynced(EncryptUtil.INSTANCE.encrypt(user.getIsSynced()));
        } catch (Exception ignored) {
        }

        try {
            // isIsActive returns a String and is encrypted like the other flags.
            if (user.isIsActive() != null && !user.isIsActive().isEmpty() && !isEncrypted(user.isIsActive()))
                user.setIsActive(EncryptUtil.INSTANCE.encrypt(user.isIsActive()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getBankIfscCode() != null && !user.getBankIfscCode().isEmpty() && !isEncrypted(user.getBankIfscCode()))
                user.setBankIfscCode(EncryptUtil.INSTANCE.encrypt(user.getBankIfscCode()));
        } catch (Exception ignored) {
        }

        try {
            // The stored state position is a String and is encrypted as text.
            if (user.getStatePosition() != null && !user.getStatePosition().isEmpty() && !isEncrypted(user.getStatePosition()))
                user.setStatePosition(EncryptUtil.INSTANCE.encrypt(user.getStatePosition()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getDistrictPosition() != null && !user.getDistrictPosition().isEmpty() && !isEncrypted(user.getDistrictPosition()))
                user.setDistrictPosition(EncryptUtil.INSTANCE.encrypt(user.getDistrictPosition()));
        } catch (Exception ignored) {
        }

        // joinAddress differs from its neighbours: an empty value is not skipped, and isEncrypted
        // runs outside the try, so an exception from that check leaves encryptUser altogether
        // instead of skipping one field.
        if (user != null && user.getJoinAddress() != null && !isEncrypted(user.getJoinAddress())) {
            try {

                user.setJoinAddress(EncryptUtil.INSTANCE.encrypt(user.getJoinAddress()));
            } catch (Exception ignored) {
            }
        }

        try {
            // actualDistrict follows the standard checks.
            if (user.getActualDistrict() != null && !user.getActualDistrict().isEmpty() && !isEncrypted(user.getActualDistrict()))
                user.setActualDistrict(EncryptUtil.INSTANCE.encrypt(user.getActualDistrict()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getActualDistrictPosition() != null && !user.getActualDistrictPosition().isEmpty() && !isEncrypted(user.getActualDistrictPosition()))
                user.setActualDistrictPosition(EncryptUtil.INSTANCE.encrypt(user.getActualDistrictPosition()));
        } catch (Exception ignored) {
        }

        try {
            // A tier stored as a number is plain text and gets encrypted. decryptUser treats a
            // digit in the tier as a trigger.
            if (user.getTier() != null && !user.getTier().isEmpty() && !isEncrypted(user.getTier()))
                user.setTier(EncryptUtil.INSTANCE.encrypt(user.getTier()));
        } catch (Exception ignored) {
        }

        try {
            // The edited flag is encrypted here. decryptUser sends it to decrypt on a digit, '/',
            // '=' together with '+', or 50 or more characters.
            if (user.getIsEdited() != null && !user.getIsEdited().isEmpty() && !isEncrypted(user.getIsEdited()))
                user.setIsEdited(EncryptUtil.INSTANCE.encrypt(user.getIsEdited()));
        } catch (Exception ignored) {
        }

        try {
            // Previous total points follow the standard checks.
            if (user.getPreviousTotalPoints() != null && !user.getPreviousTotalPoints().isEmpty() && !isEncrypted(user.getPreviousTotalPoints()))
                user.setPreviousTotalPoints(EncryptUtil.INSTANCE.encrypt(user.getPreviousTotalPoints()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getCurrentTotalPoints() != null && !user.getCurrentTotalPoints().isEmpty() && !isEncrypted(user.getCurrentTotalPoints()))
                user.setCurrentTotalPoints(EncryptUtil.INSTANCE.encrypt(user.getCurrentTotalPoints()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getCurrentBasePoints() != null && !user.getCurrentBasePoints().isEmpty() && !isEncrypted(user.getCurrentBasePoints()))
                user.setCurrentBasePoints(EncryptUtil.INSTANCE.encrypt(user.getCurrentBasePoints()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getPreviousBonusPoints() != null && !user.getPreviousBonusPoints().isEmpty() && !isEncrypted(user.getPreviousBonusPoints()))
                user.setPreviousBonusPoints(EncryptUtil.INSTANCE.encrypt(user.getPreviousBonusPoints()));
        } catch (Exception ignored) {
        }

        try {
            // The extra length limit skips values of 25 characters or more. "150" is encrypted,
            // while a 30-character value is kept even if isEncrypted reports it as plain.
            if (user.getCurrentBonusPoints() != null && !user.getCurrentBonusPoints().isEmpty() && !isEncrypted(user.getCurrentBonusPoints()) && user.getCurrentBonusPoints().length() < 25)
                user.setCurrentBonusPoints(EncryptUtil.INSTANCE.encrypt(user.getCurrentBonusPoints()));
        } catch (Exception ignored) {
        }

        try {
            // Previous campaign points follow the standard checks.
            if (user.getPreviousCampaignPoints() != null && !user.getPreviousCampaignPoints().isEmpty() && !isEncrypted(user.getPreviousCampaignPoints()))
                user.setPreviousCampaignPoints(EncryptUtil.INSTANCE.encrypt(user.getPreviousCampaignPoints()));
        } catch (Exception ignored) {

        }
        try {
            if (user.getCurrentCampaignPoints() != null && !user.getCurrentCampaignPoints().isEmpty() && !isEncrypted(user.getCurrentCampaignPoints()))
                user.setCurrentCampaignPoints(EncryptUtil.INSTANCE.encrypt(user.getCurrentCampaignPoints()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getPreviousCashRedemption() != null && !user.getPreviousCashRedemption().isEmpty() && !isEncrypted(user.getPreviousCashRedemption()))
                user.setPreviousCashRedemption(EncryptUtil.INSTANCE.encrypt(user.getPreviousCashRedemption()));
        } catch (Exception ignored) {
        }
        try {
            if (user.getCurrentCashRedemption() != null && !user.getCurrentCashRedemption().isEmpty() && !isEncrypted(user.getCurrentCashRedemption()))
                user.setCurrentCashRedemption(EncryptUtil.INSTANCE.encrypt(user.getCurrentCashRedemption()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getCurrentProductRedemption() != null && !user.getCurrentProductRedemption().isEmpty() && !isEncrypted(user.getCurrentProductRedemption()))
                user.setCurrentProductRedemption(EncryptUtil.INSTANCE.encrypt(user.getCurrentProductRedemption()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getPreviousProductRedemption() != null && !user.getPreviousProductRedemption().isEmpty() && !isEncrypted(user.getPreviousProductRedemption()))
                user.setPreviousProductRedemption(EncryptUtil.INSTANCE.encrypt(user.getPreviousProductRedemption()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getPreviousBonusPointsRedeemed() != null && !user.getPreviousBonusPointsRedeemed().isEmpty() && !isEncrypted(user.getPreviousBonusPointsRedeemed()))
                user.setPreviousBonusPointsRedeemed(EncryptUtil.INSTANCE.encrypt(user.getPreviousBonusPointsRedeemed()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getCurrentBonusPointsRedeemed() != null && !user.getCurrentBonusPointsRedeemed().isEmpty() && !isEncrypted(user.getCurrentBonusPointsRedeemed()))
                user.setCurrentBonusPointsRedeemed(EncryptUtil.INSTANCE.encrypt(user.getCurrentBonusPointsRedeemed()));
        } catch (Exception ignored) {
        }

        try {
            // Weightage is encrypted when present and plain.
            if (user.getWeightage() != null && !user.getWeightage().isEmpty() && !isEncrypted(user.getWeightage()))
                user.setWeightage(EncryptUtil.INSTANCE.encrypt(user.getWeightage()));
        } catch (Exception ignored) {
        }

        try {
            // The mechanic code is encrypted here and decrypted by decryptUser only for a mark or
            // 50 or more characters.
            if (user.getMechanicCode() != null && !user.getMechanicCode().isEmpty() && !isEncrypted(user.getMechanicCode()))
                user.setMechanicCode(EncryptUtil.INSTANCE.encrypt(user.getMechanicCode()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getUserSpecialType() != null && !user.getUserSpecialType().isEmpty() && !isEncrypted(user.getUserSpecialType()))
                user.setUserSpecialType(EncryptUtil.INSTANCE.encrypt(user.getUserSpecialType()));
        } catch (Exception ignored) {
        }

        try {
            // The IMEI number is encrypted when present. decryptUser sends any stored value with a
            // digit back through decrypt.
            if (user.getImeiNumber() != null && !user.getImeiNumber().isEmpty() && !isEncrypted(user.getImeiNumber()))
                user.setImeiNumber(EncryptUtil.INSTANCE.encrypt(user.getImeiNumber()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getOperationType() != null && !user.getOperationType().isEmpty() && !isEncrypted(user.getOperationType()))
                user.setOperationType(EncryptUtil.INSTANCE.encrypt(user.getOperationType()));
        } catch (Exception ignored) {
        }
        try {
            if (user.getAppVersion() != null && !user.getAppVersion().isEmpty() && !isEncrypted(user.getAppVersion()))
                user.setAppVersion(EncryptUtil.INSTANCE.encrypt(user.getAppVersion()));
        } catch (Exception ignored) {
        }

        try {
            // The current balance is encrypted here. decryptUser treats a digit in it as a
            // trigger.
            if (user.getTotalCurrentBalance() != null && !user.getTotalCurrentBalance().isEmpty() && !isEncrypted(user.getTotalCurrentBalance()))
                user.setTotalCurrentBalance(EncryptUtil.INSTANCE.encrypt(user.getTotalCurrentBalance()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getTotalPreviousBalance() != null && !user.getTotalPreviousBalance().isEmpty() && !isEncrypted(user.getTotalPreviousBalance()))
                user.setTotalPreviousBalance(EncryptUtil.INSTANCE.encrypt(user.getTotalPreviousBalance()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getTotalCurrentRedeemption() != null && !user.getTotalCurrentRedeemption().isEmpty() && !isEncrypted(user.getTotalCurrentRedeemption()))
                user.setTotalCurrentRedeemption(EncryptUtil.INSTANCE.encrypt(user.getTotalCurrentRedeemption()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getCurrentCampaignPointsRevieved() != null && !user.getCurrentCampaignPointsRevieved().isEmpty() && !isEncrypted(user.getCurrentCampaignPointsRevieved()))
                user.setCurrentCampaignPointsRevieved(EncryptUtil.INSTANCE.encrypt(user.getCurrentCampaignPointsRevieved()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getPreviousCampaignPointsRevieved() != null && !user.getPreviousCampaignPointsRevieved().isEmpty() && !isEncrypted(user.getPreviousCampaignPointsRevieved()))
                user.setPreviousCampaignPointsRevieved(EncryptUtil.INSTANCE.encrypt(user.getPreviousCampaignPointsRevieved()));
        } catch (Exception ignored) {
        }

        try {
            // There is no empty check here, so an empty value goes to isEncrypted and, if reported
            // plain, to encrypt.
            if (user.getPreViousTotalCampaignPointsRdemption() != null && !isEncrypted(user.getPreViousTotalCampaignPointsRdemption()))
                user.setPreViousTotalCampaignPointsRdemption(EncryptUtil.INSTANCE.encrypt(user.getPreViousTotalCampaignPointsRdemption()));
        } catch (Exception ignored) {
        }

        try {
            // Like the previous-period value, the current one has no empty check.
            if (user.getCurrentTotalCampaignPointsRdemption() != null && !isEncrypted(user.getCurrentTotalCampaignPointsRdemption()))
                user.setCurrentTotalCampaignPointsRdemption(EncryptUtil.INSTANCE.encrypt(user.getCurrentTotalCampaignPointsRdemption()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getOldPoints() != null && !user.getOldPoints().isEmpty() && !isEncrypted(user.getOldPoints()))
                user.setOldPoints(EncryptUtil.INSTANCE.encrypt(user.getOldPoints()));
        } catch (Exception ignored) {
        }

        try {
            if (user.getOldBonusPoints() != null && !user.getOldBonusPoints().isEmpty() && !isEncrypted(user.getOldBonusPoints()))
                user.setOldBonusPoints(EncryptUtil.INSTANCE.encrypt(user.getOldBonusPoints()));
        } catch (Exception ignored) {
        }
        try {
            if (user.getTotalBonusAchived() != null && !user.getTotalBonusAchived().isEmpty() && !isEncrypted(user.getTotalBonusAchived()))
                user.setTotalBonusAchived(EncryptUtil.INSTANCE.encrypt(user.getTotalBonusAchived()));
        } catch (Exception ignored) {
        }
        try {
            if (user.getTotalBonusRedeemed() != null && !user.getTotalBonusRedeemed().isEmpty() && !isEncrypted(user.getTotalBonusRedeemed()))
                user.setTotalBonusRedeemed(EncryptUtil.INSTANCE.encrypt(user.getTotalBonusRedeemed()));
        } catch (Exception ignored) {
        }
        try {
            if (user.getSaveType() != null && !user.getSaveType().isEmpty() && !isEncrypted(user.getSaveType()))
                user.setSaveType(EncryptUtil.INSTANCE.encrypt(user.getSaveType()));
        } catch (Exception ignored) {
        }
        try {
            if (user.getMode() != null && !user.getMode().isEmpty() && !isEncrypted(user.getMode()))
                user.setMode(EncryptUtil.INSTANCE.encrypt(user.getMode()));
        } catch (Exception ignored) {
        }
        try {
            if (user.getPlatform() != null && !user.getPlatform().isEmpty() && !isEncrypted(user.getPlatform()))
                user.setPlatform(EncryptUtil.INSTANCE.encrypt(user.getPlatform()));
        } catch (Exception ignored) {
        }
        try {
            if (user.getOsVersion() != null && !user.getOsVersion().isEmpty() && !isEncrypted(user.getOsVersion()))
                user.setOsVersion(EncryptUtil.INSTANCE.encrypt(user.getOsVersion()));
        } catch (Exception ignored) {
        }

        try {
            // BitApproved is encrypted once here. decryptUser tests it twice, and the second test
            // sees the first one's result.
            if (user.getBitApproved() != null && !user.getBitApproved().isEmpty() && !isEncrypted(user.getBitApproved()))
                user.setBitApproved(EncryptUtil.INSTANCE.encrypt(user.getBitApproved()));
        } catch (Exception ignored) {
        }
        try {
            // The workshop id is encrypted. decryptUser decrypts it on a digit, '/', '=' together
            // with '+', or 50 or more characters.
            if (user.getWorkshopId() != null && !user.getWorkshopId().isEmpty() && !isEncrypted(user.getWorkshopId()))
                user.setWorkshopId(EncryptUtil.INSTANCE.encrypt(user.getWorkshopId()));
        } catch (Exception ignored) {
        }
        try {
            if (user.getBankAccountAvailability() != null && !user.getBankAccountAvailability().isEmpty() && !isEncrypted(user.getBankAccountAvailability()))
                user.setBankAccountAvailability(EncryptUtil.INSTANCE.encrypt(user.getBankAccountAvailability()));
        } catch (Exception ignored) {
        }
        try {
            // PurposeOfSR is encrypted here and tested twice in decryptUser.
            if (user.getPurposeOfSR() != null && !user.getPurposeOfSR().isEmpty() && !isEncrypted(user.getPurposeOfSR()))
                user.setPurposeOfSR(EncryptUtil.INSTANCE.encrypt(user.getPurposeOfSR()));
        } catch (Exception ignored) {
        }
        try {
            // SrRemark is encrypted once here and tested twice in decryptUser.
            if (user.getSrRemark() != null && !user.getSrRemark().isEmpty() && !isEncrypted(user.getSrRemark()))
                user.setSrRemark(EncryptUtil.INSTANCE.encrypt(user.getSrRemark()));
        } catch (Exception ignored) {
        }
        try {
            if (user.getSrType() != null && !user.getSrType().isEmpty() && !isEncrypted(user.getSrType()))
                user.setSrType(EncryptUtil.INSTANCE.encrypt(user.getSrType()));
        } catch (Exception ignored) {
        }

        // Returns the argument itself, now holding the encrypted values, or null when the argument
        // was null.
        return user;

    }


    // Encrypts the string fields of a UserRelationship that are not already encrypted.
    public static UserRelationship encryptUserRelation(UserRelationship item) {

        // There is no null check on item. A null item makes each block throw NullPointerException
        // and log it, and null is returned at the end.
        try {
            if (item.getRelationship()!=null && !item.getRelationship().isEmpty() &&
                    !isEncrypted(item.getRelationship()))
                item.setRelationship(EncryptUtil.INSTANCE.encrypt(item.getRelationship()));
        } catch (Exception e) {
            // Failures are logged at debug level with only the exception message, and the field
            // keeps its old value.
            Log.d("UserContentProvider","Exception at line number 777 : "+e.getMessage());
        }

        try {
            // The sync flag is encrypted when non-empty and not already cipher text.
            if (item.getIsSynced()!=null && !item.getIsSynced().isEmpty() &&
                    !isEncrypted(item.getIsSynced()))
                item.setIsSynced(EncryptUtil.INSTANCE.encrypt(item.getIsSynced()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 777 : "+e.getMessage());
        }


        try {
            // isActive returns a String here and gets the same checks as the text fields.
            if (item.isActive()!=null && !item.isActive().isEmpty() &&
                    !isEncrypted(item.isActive()))
                item.setActive(EncryptUtil.INSTANCE.encrypt(item.isActive()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 777 : "+e.getMessage());
        }

        try {
            // The name is encrypted when non-empty. decryptUserRelationships decrypts it for a
            // mark or 50 or more characters.
            if (item.getName()!=null && !item.getName().isEmpty() &&
                    !isEncrypted(item.getName()))
                item.setName(EncryptUtil.INSTANCE.encrypt(item.getName()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 786 : "+e.getMessage());
        }

        try {
            if (item.getGender()!=null && !item.getGender().isEmpty() &&
                    !isEncrypted(item.getGender()))
                item.setGender(EncryptUtil.INSTANCE.encrypt(item.getGender()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 795 : "+e.getMessage());
        }

        try {
            // The date of birth is encrypted as text. The decrypt side treats a '/' in the stored
            // value as a trigger.
            if (item.getDob()!=null && !item.getDob().isEmpty() &&
                    !isEncrypted(item.getDob()))
                item.setDob(EncryptUtil.INSTANCE.encrypt(item.getDob()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 804 : "+e.getMessage());
        }

        try {
            // The marriage date follows the same checks as the date of birth.
            if (item.getMrgDate()!=null && !item.getMrgDate().isEmpty() &&
                    !isEncrypted(item.getMrgDate()))
                item.setMrgDate(EncryptUtil.INSTANCE.encrypt(item.getMrgDate()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 812 : "+e.getMessage());
        }

        try {
            // The marriage proof URL is encrypted when present and plain.
            if (item.getMrgProofUrl()!=null && !item.getMrgProofUrl().isEmpty() &&
                    !isEncrypted(item.getMrgProofUrl()))
                item.setMrgProofUrl(EncryptUtil.INSTANCE.encrypt(item.getMrgProofUrl()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 812 : "+e.getMessage());
        }

        try {
            // The reference URL follows the standard checks.
            if (item.getReferenceUrl()!=null && !item.getReferenceUrl().isEmpty() &&
                    !isEncrypted(item.getReferenceUrl()))
                item.setReferenceUrl(EncryptUtil.INSTANCE.encrypt(item.getReferenceUrl()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 820 : "+e.getMessage());
        }

        try {
            // The first qualification is encrypted here. The second qualification and the two
            // proof URLs have their own blocks below.
            if (item.getQualitification()!=null && !item.getQualitification().isEmpty() &&
                    !isEncrypted(item.getQualitification()))
                item.setQualitification(EncryptUtil.INSTANCE.encrypt(item.getQualitification()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 829 : "+e.getMessage());
        }

        try {
            if (item.getQualitification2()!=null && !item.getQualitification2().isEmpty() &&
                    !isEncrypted(item.getQualitification2()))
                item.setQualitification2(EncryptUtil.INSTANCE.encrypt(item.getQualitification2()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 838 : "+e.getMessage());
        }

        try {
            // The qualification proof URL follows the standard checks.
            if (item.getQualitificationProofUrl()!=null && !item.getQualitificationProofUrl().isEmpty() &&
                    !isEncrypted(item.getQualitificationProofUrl()))
                item.setQualitificationProofUrl(EncryptUtil.INSTANCE.encrypt(item.getQualitificationProofUrl()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 847 : "+e.getMessage());
        }

        try {
            if (item.getQualitification2ProofUrl()!=null && !item.getQualitification2ProofUrl().isEmpty() &&
                    !isEncrypted(item.getQualitification2ProofUrl()))
                item.setQualitification2ProofUrl(EncryptUtil.INSTANCE.encrypt(item.getQualitification2ProofUrl()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 856 : "+e.getMessage());
        }


        try {
            // The qualified-on value is encrypted as text.
            if (item.getQualitifiedOn()!=null && !item.getQualitifiedOn().isEmpty() &&
                    !isEncrypted(item.getQualitifiedOn()))
                item.setQualitifiedOn(EncryptUtil.INSTANCE.encrypt(item.getQualitifiedOn()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 874 : "+e.getMessage());
        }

        try {
            // Status is encrypted when non-empty and not already cipher text.
            if (item.getStatus()!=null && !item.getStatus().isEmpty() &&
                    !isEncrypted(item.getStatus()))
                item.setStatus(EncryptUtil.INSTANCE.encrypt(item.getStatus()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 874 : "+e.getMessage());
        }

        try {
            // The uuid is encrypted here. On the way back a plain 36-character uuid with hyphens
            // would not be decrypted, since it has no mark.
            if (item.getUuid()!=null && !item.getUuid().isEmpty() &&
                    !isEncrypted(item.getUuid()))
                item.setUuid(EncryptUtil.INSTANCE.encrypt(item.getUuid()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 883 : "+e.getMessage());
        }

        try {
            // The created-on value is encrypted as text.
            if (item.getCreatedOn()!=null && !item.getCreatedOn().isEmpty() &&
                    !isEncrypted(item.getCreatedOn()))
                item.setCreatedOn(EncryptUtil.INSTANCE.encrypt(item.getCreatedOn()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 892 : "+e.getMessage());
        }
        try {
            // An age such as "34" is non-empty plain text, so it is encrypted.
            if (item.getAge()!=null && !item.getAge().isEmpty() &&
                    !isEncrypted(item.getAge()))
                item.setAge(EncryptUtil.INSTANCE.encrypt(item.getAge()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 892 : "+e.getMessage());
        }

        try {
            if (item.getModifiedOn()!=null && !item.getModifiedOn().isEmpty() &&
                    !isEncrypted(item.getModifiedOn()))
                item.setModifiedOn(EncryptUtil.INSTANCE.encrypt(item.getModifiedOn()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 901 : "+e.getMessage());
        }
        try {
            // The tenant id follows the standard checks.
            if (item.getTenantUid()!=null && !item.getTenantUid().isEmpty() &&
                    !isEncrypted(item.getTenantUid()))
                item.setTenantUid(EncryptUtil.INSTANCE.encrypt(item.getTenantUid()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 919 : "+e.getMessage());
        }



        try {
            // Marital status is encrypted when present and plain.
            if (item.getMaritualStatus()!=null && !item.getMaritualStatus().isEmpty() &&
                    !isEncrypted(item.getMaritualStatus()))
                item.setMaritualStatus(EncryptUtil.INSTANCE.encrypt(item.getMaritualStatus()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 964 : "+e.getMessage());
        }
        try {
            // A child count such as "2" is plain text and gets encrypted.
            if (item.getNoOfChildrens()!=null && !item.getNoOfChildrens().isEmpty() &&
                    !isEncrypted(item.getNoOfChildrens()))
                item.setNoOfChildrens(EncryptUtil.INSTANCE.encrypt(item.getNoOfChildrens()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 973 : "+e.getMessage());
        }
        try {
            // The child mark sheet URL follows the standard checks.
            if (item.getChildMarskSheetUrl()!=null && !item.getChildMarskSheetUrl().isEmpty() &&
                    !isEncrypted(item.getChildMarskSheetUrl()))
                item.setChildMarskSheetUrl(EncryptUtil.INSTANCE.encrypt(item.getChildMarskSheetUrl()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 982 : "+e.getMessage());
        }
        try {
            // The id proof value is encrypted when present and plain.
            if (item.getIdProof()!=null && !item.getIdProof().isEmpty() &&
                    !isEncrypted(item.getIdProof()))
                item.setIdProof(EncryptUtil.INSTANCE.encrypt(item.getIdProof()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 982 : "+e.getMessage());
        }
        try {
            if (item.getIdCard()!=null && !item.getIdCard().isEmpty() &&
                    !isEncrypted(item.getIdCard()))
                item.setIdCard(EncryptUtil.INSTANCE.encrypt(item.getIdCard()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 991 : "+e.getMessage());
        }
        try {
            // BitApproved on a relationship is encrypted like the other text fields.
            if (item.getBitApproved()!=null && !item.getBitApproved().isEmpty() &&
                    !isEncrypted(item.getBitApproved()))
                item.setBitApproved(EncryptUtil.INSTANCE.encrypt(item.getBitApproved()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 1000 : "+e.getMessage());
        }

        try {
            // The edited flags from here down are Strings and are encrypted as text.
            if (item.isMarksheetEdited()!=null && !item.isMarksheetEdited().isEmpty() &&
                    !isEncrypted(item.isMarksheetEdited()))
                item.setMarksheetEdited(EncryptUtil.INSTANCE.encrypt(item.isMarksheetEdited()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 1000 : "+e.getMessage());
        }
        try {
            // This is the one block here whose catch logs nothing, so a failure on this flag
            // leaves no trace.
            if (item.isReferenceEdited()!=null && !item.isReferenceEdited().isEmpty() &&
                    !isEncrypted(item.isReferenceEdited()))
                item.setReferenceEdited(EncryptUtil.INSTANCE.encrypt(item.isReferenceEdited()));
        } catch (Exception e) {

        }
        try {
            if (item.isIdIdProofEdited()!=null && !item.isIdIdProofEdited().isEmpty() &&
                    !isEncrypted(item.isIdIdProofEdited()))
                item.setIdIdProofEdited(EncryptUtil.INSTANCE.encrypt(item.isIdIdProofEdited()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 1000 : "+e.getMessage());
        }
        try {
            if (item.isQualificationProofEdited()!=null && !item.isQualificationProofEdited().isEmpty() &&
                    !isEncrypted(item.isQualificationProofEdited()))
                item.setQualificationProofEdited(EncryptUtil.INSTANCE.encrypt(item.isQualificationProofEdited()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 1000 : "+e.getMessage());
        }
        try {
            if (item.isMrgProofEdited()!=null && !item.isMrgProofEdited().isEmpty() &&
                    !isEncrypted(item.isMrgProofEdited()))
                item.setMrgProofEdited(EncryptUtil.INSTANCE.encrypt(item.isMrgProofEdited()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 1000 : "+e.getMessage());
        }
        try {
            // The profile-or-proof edited flag is the last field encrypted here.
            if (item.isProfileOrProofEdited()!=null && !item.isProfileOrProofEdited().isEmpty() &&
                    !isEncrypted(item.isProfileOrProofEdited()))
                item.setProfileOrProofEdited(EncryptUtil.INSTANCE.encrypt(item.isProfileOrProofEdited()));
        } catch (Exception e) {
            Log.d("UserContentProvider","Exception at line number 1000 : "+e.getMessage());
        }

        // Returns the same instance that came in, or null for a null item.
        return item;
    }

    /**
     * Static helpers that move the string fields of a UserWorkshop between plain and encrypted form
     * through EncryptUtil.INSTANCE. Both methods change the object they are given in place rather than
     * building a copy.
     */


    // A value that is already encrypted (see isEncrypted) is left as it is.
    public static UserWorkshop encryptUserWorkshop(UserWorkshop userWorkshop)
    {

        // A null workshop skips every step and comes back as null.
        if (userWorkshop!=null)
        {
            // Each field has its own try block, so an exception on one field is logged and the
            // remaining fields are still processed. If encrypt throws, the setter is never
            // reached, so that field keeps the value it had.
            try {

                // A plain value such as "12/4 Main Road" is encrypted; one that is already
                // encrypted is left. An empty string is not encrypted text, so it is passed to
                // encrypt.
                if(userWorkshop.getAddressLine1()!=null && !isEncrypted(userWorkshop.getAddressLine1())){
                    userWorkshop.setAddressLine1(EncryptUtil.INSTANCE.encrypt(userWorkshop.getAddressLine1()));
                }
            }catch (Exception e){
                // Logged at debug level under this tag. Apart from this log, the caller gets no
                // sign that the field stayed in its earlier form.
                Log.d("UserContentProvider", "Exception occured at line number 769, exception is : " +e.getMessage() );
            }
            try {

                // Same rule as addressLine1: a null value is skipped, an empty one is passed on,
                // and a value already in cipher form is left.
                if(userWorkshop.getAddressLine2()!=null && !isEncrypted(userWorkshop.getAddressLine2())){
                    userWorkshop.setAddressLine2(EncryptUtil.INSTANCE.encrypt(userWorkshop.getAddressLine2()));
                }
            }catch (Exception e){
                // Logged at debug level with the exception message; the field keeps its earlier
                // value.
                Log.d("UserContentProvider", "Exception occured at line number 774, exception is : " +e.getMessage() );
            }

            try {
                // The address is encrypted here and checked again by a later block that also skips
                // empty values. By then, a value encrypted here is reported as encrypted and left.
                if(userWorkshop.getAddress()!=null && !isEncrypted(userWorkshop.getAddress())){
                    userWorkshop.setAddress(EncryptUtil.INSTANCE.encrypt(userWorkshop.getAddress()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 774, exception is : " +e.getMessage() );
            }
            try {

                // A plain city name is encrypted. An empty city is also passed on, since there is
                // no isEmpty check.
                if(userWorkshop.getCity()!=null && !isEncrypted(userWorkshop.getCity())){
                    userWorkshop.setCity(EncryptUtil.INSTANCE.encrypt(userWorkshop.getCity()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 779, exception is : " +e.getMessage() );
            }
            try {

                // State follows the same rule as city.
                if(userWorkshop.getState()!=null && !isEncrypted(userWorkshop.getState())){
                    userWorkshop.setState(EncryptUtil.INSTANCE.encrypt(userWorkshop.getState()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 784, exception is : " +e.getMessage() );
            }

            try {

                // A numeric id such as "27" is plain text to isEncrypted and gets encrypted.
                if(userWorkshop.getStateId()!=null && !isEncrypted(userWorkshop.getStateId())){
                    userWorkshop.setStateId(EncryptUtil.INSTANCE.encrypt(userWorkshop.getStateId()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 789, exception is : " +e.getMessage() );
            }

            try {
                // District has no isEmpty check, unlike districtId below.
                if(userWorkshop.getDistrict()!=null && !isEncrypted(userWorkshop.getDistrict())){
                    userWorkshop.setDistrict(EncryptUtil.INSTANCE.encrypt(userWorkshop.getDistrict()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 794, exception is : " +e.getMessage() );

            }
            try {
                // Unlike the address, city and state fields above, an empty districtId is left
                // empty and never passed to encrypt.
                if (userWorkshop!=null &&userWorkshop.getDistrictId() != null && !userWorkshop.getDistrictId().isEmpty() && !isEncrypted(userWorkshop.getDistrictId())){
                    userWorkshop.setDistrictId(EncryptUtil.INSTANCE.encrypt(userWorkshop.getDistrictId()));
                }

            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 799, exception is : " +e.getMessage() );
            }

            try {
                // A six-digit pin code is plain text and gets encrypted.
                if(userWorkshop.getPin_code()!=null && !isEncrypted(userWorkshop.getPin_code())){
                    userWorkshop.setPin_code(EncryptUtil.INSTANCE.encrypt(userWorkshop.getPin_code()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 804, exception is : " +e.getMessage() );
            }

            try {

                // An empty uuid is skipped here, the same as districtId, tenantUid and createdOn.
                if(userWorkshop!=null && userWorkshop.getUuid()!=null && !userWorkshop.getUuid().isEmpty() && !isEncrypted(userWorkshop.getUuid())){
                    userWorkshop.setUuid(EncryptUtil.INSTANCE.encrypt(userWorkshop.getUuid()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 808, exception is : " +e.getMessage() );

            }

            try {

                // Status is encrypted when not null and not already cipher text.
                if(userWorkshop.getStatus()!=null && !isEncrypted(userWorkshop.getStatus())){
                    userWorkshop.setStatus(EncryptUtil.INSTANCE.encrypt(userWorkshop.getStatus()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 814, exception is : " +e.getMessage() );
            }
            try {

                // isActive() yields a String here and gets the same check as the other fields.
                if(userWorkshop.isActive()!=null && !isEncrypted(userWorkshop.isActive())){
                    userWorkshop.setIsActive(EncryptUtil.INSTANCE.encrypt(userWorkshop.isActive()));
                }

            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 819, exception is : " +e.getMessage() );
            }

            try {
                // tenantUid is skipped when empty.
                if(userWorkshop!=null && userWorkshop.getTenantUid()!=null && !userWorkshop.getTenantUid().isEmpty() && !isEncrypted(userWorkshop.getTenantUid())){
                    userWorkshop.setTenantUid(EncryptUtil.INSTANCE.encrypt(userWorkshop.getTenantUid()));
                }

            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 829, exception is : " +e.getMessage() );

            }
            try {
                // createdTime has no isEmpty check, so an empty value is passed on.
                if(userWorkshop.getCreatedTime()!=null && !isEncrypted(userWorkshop.getCreatedTime())){
                    userWorkshop.setCreatedTime(EncryptUtil.INSTANCE.encrypt(userWorkshop.getCreatedTime()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 834, exception is : " +e.getMessage());
            }

            try {
                // modifiedTime follows the same rule as createdTime.
                if(userWorkshop.getModifiedTime()!=null && !isEncrypted(userWorkshop.getModifiedTime())){
                    userWorkshop.setModifiedTime(EncryptUtil.INSTANCE.encrypt(userWorkshop.getModifiedTime()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 839, exception is : " +e.getMessage());
            }

            try {

                // createdOn is skipped when empty.
                if(userWorkshop!=null && userWorkshop.getCreatedOn()!=null && !userWorkshop.getCreatedOn().isEmpty() && !isEncrypted(userWorkshop.getCreatedOn())){
                    userWorkshop.setCreatedOn(EncryptUtil.INSTANCE.encrypt(userWorkshop.getCreatedOn()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 844, exception is : " +e.getMessage());
            }


            try {
                // Runs on the value left by the first address block. An empty address skips it,
                // and one already encrypted above is left.
                if(userWorkshop != null && userWorkshop.getAddress()!=null && !userWorkshop.getAddress().isEmpty() && !isEncrypted(userWorkshop.getAddress())){
                    userWorkshop.setAddress(EncryptUtil.INSTANCE.encrypt(userWorkshop.getAddress()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 865, exception is : " +e.getMessage());
            }


            try {
                // The isEmpty test keeps an empty name from being encrypted.
                if(userWorkshop.getName()!=null && !userWorkshop.getName().isEmpty() && !isEncrypted(userWorkshop.getName())){
                    userWorkshop.setName(EncryptUtil.INSTANCE.encrypt(userWorkshop.getName()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 873, exception is : " +e.getMessage());
            }
            try {
                // An empty empCount stays empty. A non-empty count such as "12" is plain, so it is
                // encrypted.
                if(userWorkshop.getEmpCount()!=null && !userWorkshop.getEmpCount().isEmpty() && !isEncrypted(userWorkshop.getEmpCount())){
                    userWorkshop.setEmpCount(EncryptUtil.INSTANCE.encrypt(userWorkshop.getEmpCount()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 878, exception is : " +e.getMessage());
            }

            try {
                // Calling toString on a String returns the same String, so this check is the same
                // as for the other fields.
                if(userWorkshop.getALJobCount()!=null && !userWorkshop.getALJobCount().isEmpty() && !isEncrypted(userWorkshop.getALJobCount().toString())){
                    userWorkshop.setALJobCount(EncryptUtil.INSTANCE.encrypt(userWorkshop.getALJobCount()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 886, exception is : " +e.getMessage());
            }
            try {

                // totalJobCount has no isEmpty check, so an empty value is encrypted. For
                // aLJobCount above, an empty value is kept as is.
                if(userWorkshop.getTotalJobCount()!=null && !isEncrypted(userWorkshop.getTotalJobCount())){
                    userWorkshop.setTotalJobCount(EncryptUtil.INSTANCE.encrypt(userWorkshop.getTotalJobCount()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 891, exception is : " +e.getMessage());
            }

            try {

                // A plain photo URL is encrypted. decryptUserWorkshop treats a '/' in it as a
                // trigger.
                if(userWorkshop.getPhotoUrl1()!=null && !isEncrypted(userWorkshop.getPhotoUrl1())){
                    userWorkshop.setPhotoUrl1(EncryptUtil.INSTANCE.encrypt(userWorkshop.getPhotoUrl1()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 896, exception is : " +e.getMessage());
            }
            try {

                // The second photo URL follows the same rule as the first.
                if(userWorkshop.getPhotoUrl2()!=null && !isEncrypted(userWorkshop.getPhotoUrl2())){
                    userWorkshop.setPhotoUrl2(EncryptUtil.INSTANCE.encrypt(userWorkshop.getPhotoUrl2()));
                }
            }catch (Exception e){
                Log.d("UserContentProvider", "Exception occured at line number 901, exception is : " +e.getMessage());
            }
            try {

                // The sync flag is encrypted when not null and not already cipher text.
                if(userWorkshop.getIsSynced()!=null && !isEncrypted(userWorkshop.getIsSynced())){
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
                // AddressLine2 is decrypted on '+', '=' or '/', or at 50 or more characters. A
                // short plain line without marks is kept.
                if(userWorkshop.getAddressLine2()!=null && !userWorkshop.getAddressLine2().isEmpty() && (userWorkshop.getAddressLine2().contains("+") || userWorkshop.getAddressLine2().contains("=") || userWorkshop.getAddressLine2().contains("/") || userWorkshop.getAddressLine2().length() >= 50)){
                    userWorkshop.setAddressLine2(EncryptUtil.INSTANCE.decrypt(userWorkshop.getAddressLine2()));
                }
            }catch (Exception e){
            }
            try {
                // A plain city name of letters only is kept. One holding '/' or reaching 50
                // characters goes to decrypt.
                if(userWorkshop.getCity()!=null && !userWorkshop.getCity().isEmpty() && (userWorkshop.getCity().contains("+") || userWorkshop.getCity().contains("=") || userWorkshop.getCity().contains("/") || userWorkshop.getCity().length() >= 50)){
                    userWorkshop.setCity(EncryptUtil.INSTANCE.decrypt(userWorkshop.getCity()));
                }
            }catch (Exception e){

            }
            try {
                // State follows the same test as city.
                if(userWorkshop.getState()!=null && !userWorkshop.getState().isEmpty() && (userWorkshop.getState().contains("+") || userWorkshop.getState().contains("=") || userWorkshop.getState().contains("/") || userWorkshop.getState().length() >= 50)){
                    userWorkshop.setState(EncryptUtil.INSTANCE.decrypt(userWorkshop.getState()));
                }
            }catch (Exception e){
            }
            try {
                // A numeric state id with no mark is kept, since this method has no digit check.
                if(userWorkshop.getStateId()!=null && !userWorkshop.getStateId().isEmpty() && (userWorkshop.getStateId().contains("+") || userWorkshop.getStateId().contains("=") || userWorkshop.getStateId().contains("/") || userWorkshop.getStateId().length() >= 50)){
                    userWorkshop.setStateId(EncryptUtil.INSTANCE.decrypt(userWorkshop.getStateId()));
                }
            }catch (Exception e){
            }
            try {
                // District follows the standard mark-or-length test.
                if(userWorkshop.getDistrict()!=null && !userWorkshop.getDistrict().isEmpty() && (userWorkshop.getDistrict().contains("+") || userWorkshop.getDistrict().contains("=") || userWorkshop.getDistrict().contains("/") || userWorkshop.getDistrict().length() >= 50)){
                    userWorkshop.setDistrict(EncryptUtil.INSTANCE.decrypt(userWorkshop.getDistrict()));
                }
            }catch (Exception e){
            }

            try {
                // districtId is encrypted only when non-empty, and empty values are skipped here
                // too, so both sides leave an empty id alone.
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
                // A count such as "12" that was never encrypted passes through unchanged.
                if(userWorkshop.getEmpCount()!=null && !userWorkshop.getEmpCount().isEmpty() && (userWorkshop.getEmpCount().contains("+") || userWorkshop.getEmpCount().contains("=") || userWorkshop.getEmpCount().contains("/") || userWorkshop.getEmpCount().length() >= 50)){
                    userWorkshop.setEmpCount(EncryptUtil.INSTANCE.decrypt(userWorkshop.getEmpCount()));
                }
            }catch (Exception e){
            }
            try {
                // A plain photo URL or path contains '/', so it always goes to decrypt, and the
                // catch keeps it if that throws.
                if(userWorkshop.getPhotoUrl1()!=null && !userWorkshop.getPhotoUrl1().isEmpty() && (userWorkshop.getPhotoUrl1().contains("+") || userWorkshop.getPhotoUrl1().contains("=") || userWorkshop.getPhotoUrl1().contains("/") || userWorkshop.getPhotoUrl1().length() >= 50)){
                    userWorkshop.setPhotoUrl1(EncryptUtil.INSTANCE.decrypt(userWorkshop.getPhotoUrl1()));
                }
            }catch (Exception e){
            }
        }

        try {
            // From here on the blocks sit after the brace of the null check. For a null workshop
            // each getter throws NullPointerException, the empty catch absorbs it, and null is
            // returned.
            if(userWorkshop.getPhotoUrl2()!=null && !userWorkshop.getPhotoUrl2().isEmpty() && (userWorkshop.getPhotoUrl2().contains("+") || userWorkshop.getPhotoUrl2().contains("=") || userWorkshop.getPhotoUrl2().contains("/") || userWorkshop.getPhotoUrl2().length() >= 50)){
                userWorkshop.setPhotoUrl2(EncryptUtil.INSTANCE.decrypt(userWorkshop.getPhotoUrl2()));
            }
        }catch (Exception e){

        }
        try {
            // ALJobCount is decrypted only for a mark or 50 or more characters.
            if(userWorkshop.getALJobCount()!=null && !userWorkshop.getALJobCount().isEmpty() && (userWorkshop.getALJobCount().contains("+") || userWorkshop.getALJobCount().contains("=") || userWorkshop.getALJobCount().contains("/") || userWorkshop.getALJobCount().length() >= 50)){
                userWorkshop.setALJobCount(EncryptUtil.INSTANCE.decrypt(userWorkshop.getALJobCount()));
            }
        }catch (Exception e){
        }

        try {
            // totalJobCount may have been encrypted while empty by encryptUserWorkshop, but empty
            // values are skipped here. A non-empty stored value is decrypted when it holds a mark
            // or reaches 50 characters.
            if(userWorkshop.getTotalJobCount()!=null && !userWorkshop.getTotalJobCount().isEmpty() && (userWorkshop.getTotalJobCount().contains("+") || userWorkshop.getTotalJobCount().contains("=") || userWorkshop.getTotalJobCount().contains("/") || userWorkshop.getTotalJobCount().length() >= 50)){
                userWorkshop.setTotalJobCount(EncryptUtil.INSTANCE.decrypt(userWorkshop.getTotalJobCount()));
            }
        }catch (Exception e){
        }
        try {
            // A plain uuid has hyphens, none of the marks, and 36 characters, so it is kept as is.
            if(userWorkshop.getUuid()!=null && !userWorkshop.getUuid().isEmpty() && (userWorkshop.getUuid().contains("+") || userWorkshop.getUuid().contains("=") || userWorkshop.getUuid().contains("/") || userWorkshop.getUuid().length() >= 50)){
                userWorkshop.setUuid(EncryptUtil.INSTANCE.decrypt(userWorkshop.getUuid()));
            }
        }catch (Exception e){
        }
        try {
            // createdOn is decrypted on a mark or at 50 or more characters.
            if(userWorkshop.getCreatedOn()!=null && !userWorkshop.getCreatedOn().isEmpty() && (userWorkshop.getCreatedOn().contains("+") || userWorkshop.getCreatedOn().contains("=") || userWorkshop.getCreatedOn().contains("/") || userWorkshop.getCreatedOn().length() >= 50)){
                userWorkshop.setCreatedOn(EncryptUtil.INSTANCE.decrypt(userWorkshop.getCreatedOn()));
            }
        }catch (Exception e){

        }
        try {
            // A stored modifiedOn without a mark and under 50 characters is kept.
            if(userWorkshop.getModifiedOn()!=null && !userWorkshop.getModifiedOn().isEmpty() && (userWorkshop.getModifiedOn().contains("+") || userWorkshop.getModifiedOn().contains("=") || userWorkshop.getModifiedOn().contains("/") || userWorkshop.getModifiedOn().length() >= 50)){
                userWorkshop.setModifiedOn(EncryptUtil.INSTANCE.decrypt(userWorkshop.getModifiedOn()));
            }
        }catch (Exception e){

        }
        try {
            // createdTime follows the standard test.
            if(userWorkshop.getCreatedTime()!=null && !userWorkshop.getCreatedTime().isEmpty() && (userWorkshop.getCreatedTime().contains("+") || userWorkshop.getCreatedTime().contains("=") || userWorkshop.getCreatedTime().contains("/") || userWorkshop.getCreatedTime().length() >= 50)){
                userWorkshop.setCreatedTime(EncryptUtil.INSTANCE.decrypt(userWorkshop.getCreatedTime()));
            }
        }catch (Exception e){
        }
        try {
            if(userWorkshop.getModifiedTime()!=null && !userWorkshop.getModifiedTime().isEmpty() && (userWorkshop.getModifiedTime().contains("+") || userWorkshop.getModifiedTime().contains("=") || userWorkshop.getModifiedTime().contains("/") || userWorkshop.getModifiedTime().length() >= 50)){
                // modifiedTime follows the standard test.
                userWorkshop.setModifiedTime(EncryptUtil.INSTANCE.decrypt(userWorkshop.getModifiedTime()));
            }
        }catch (Exception e){
        }
        try {
            // isActive returns a String and is decrypted only when it carries a mark or is long.
            if(userWorkshop.isActive()!=null && !userWorkshop.isActive().isEmpty() && (userWorkshop.isActive().contains("+") || userWorkshop.isActive().contains("=") || userWorkshop.isActive().contains("/") || userWorkshop.isActive().length() >= 50)){
                userWorkshop.setIsActive(EncryptUtil.INSTANCE.decrypt(userWorkshop.isActive()));
            }
        }catch (Exception e){
        }
        try {
            // A sync flag such as "1" is kept, since digits do not trigger decrypt here.
            if(userWorkshop.getIsSynced()!=null && !userWorkshop.getIsSynced().isEmpty() && (userWorkshop.getIsSynced().contains("+") || userWorkshop.getIsSynced().contains("=") || userWorkshop.getIsSynced().contains("/") || userWorkshop.getIsSynced().length() >= 50)){
                userWorkshop.setIsSynced(EncryptUtil.INSTANCE.decrypt(userWorkshop.getIsSynced()));
            }
        }catch (Exception e){
        }
        try {
            // Status follows the standard test.
            if(userWorkshop.getStatus()!=null && !userWorkshop.getStatus().isEmpty() && (userWorkshop.getStatus().contains("+") || userWorkshop.getStatus().contains("=") || userWorkshop.getStatus().contains("/") || userWorkshop.getStatus().length() >= 50)){
                userWorkshop.setStatus(EncryptUtil.INSTANCE.decrypt(userWorkshop.getStatus()));
            }
        }catch (Exception e){
        }
        try {
            // tenantUid follows the standard test.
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


    // Fields that look like Base64 ciphertext (contain '+', '=' or '/') or are long are treated as encrypted.
    public static UserRelationship decryptUserRelationships(UserRelationship userRelationShipObj) {
        // There is no null check on the object. A null argument makes each block throw
        // NullPointerException and log it, and null is returned at the end.
        try {

            // Relationship also treats any digit as a trigger, so a value such as "Child 2" is
            // passed to decrypt.
            if (userRelationShipObj.getRelationship() != null
                    && (!userRelationShipObj.getRelationship().isEmpty())
                    && (userRelationShipObj.getRelationship().contains("=") || userRelationShipObj.getRelationship().contains("+")
                    || userRelationShipObj.getRelationship().contains("/") || findAnyDigit(userRelationShipObj.getRelationship()))
                    || userRelationShipObj.getRelationship().length() >= 50) {
                userRelationShipObj.setRelationship(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getRelationship()));
            }

        } catch (Exception e) {
            // Logged at debug level with only the exception message, and the field stays as read.
            Log.d("UserContentProvider", "Exception at line number 777 : " + e.getMessage());
        }


        try {

            // For a non-empty name, '+', '=', '/' or 50 or more characters triggers decrypt.
            // Digits alone do not, unlike relationship above.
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

            // A single-letter gender such as "M" is kept as it is.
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

            // Status follows the mark-or-length test.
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

            // A sync flag such as "1" is kept.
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

            // isActive returns a String and gets the same test.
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

            // A date of birth written with '/' separators is sent to decrypt, while one using '-'
            // and under 50 characters is kept.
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

            // The marriage date follows the same rule as the date of birth.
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

            // A plain reference URL contains '/', so it always goes to decrypt, and the catch
            // keeps it if that throws.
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

            // A plain qualification such as "BSc" is kept.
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

            // The second qualification follows the same test.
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

            // A qualification proof URL with '/' is always sent to decrypt.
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

            // The second qualification proof URL follows the same rule.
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

            // A marriage proof URL with '/' is sent to decrypt.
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

            // isMrgProofEdited is the only edited flag decrypted in this method.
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

            // The qualified-on value follows the mark-or-length test.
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

            // A plain 36-character uuid with hyphens has no mark and is kept.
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

            // createdOn is decrypted on a mark or at 50 or more characters.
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

            // An age such as "34" has no mark and is kept. Age is tested again further down.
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

            // modifiedOn follows the standard test.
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

            // tenantUid follows the standard test.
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

            // Marital status follows the standard test.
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

            // Age is tested a second time here on the value the first Age block left, so a result
            // that still matches is decrypted again.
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

            // A child count such as "2" is kept, since digits do not trigger here.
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

            // The mark sheet URL is sent to decrypt when it holds '/'.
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

            // The id proof follows the standard test.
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

            // The id card follows the standard test.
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

            // BitApproved on a relationship is decrypted once, on a mark or at 50 or more
            // characters.
            if (userRelationShipObj.getBitApproved() != null
                    && (!userRelationShipObj.getBitApproved().isEmpty())
                    && (userRelationShipObj.getBitApproved().contains("+") || userRelationShipObj.getBitApproved().contains("=")
                    || userRelationShipObj.getBitApproved().contains("/") || userRelationShipObj.getBitApproved().length() >= 50)) {
                userRelationShipObj.setBitApproved(EncryptUtil.INSTANCE.decrypt(userRelationShipObj.getBitApproved()));
            }

        } catch (Exception e) {
            Log.d("UserContentProvider", "Exception at line number 1000 : " + e.getMessage());
        }

        // Returns the same instance. Fields encrypted by encryptUserRelation that have no block
        // here, such as the edited flags other than isMrgProofEdited, come back in the form they
        // were read.
        return userRelationShipObj;
    }

    /**
     * Reverses the file XOR over three folders in a fixed order: the Online cache, the Offline
     * cache, then the app's pictures folder. The first exception stops the run and is rethrown, so
     * folders after the failing one keep their current bytes while earlier ones are already
     * changed.
     */
    public static void decrypt(Context context) throws Exception {
        try {
            decryptOnlineFiles(context);
            decryptOfflineFiles(context);
            decryptLocalFiles(context);

        } catch (Exception e) {
            // Rethrows the same exception object to the caller.
            throw e;
        }
    }

    /**
     * The folder is the app's own external Pictures directory with a subfolder named by the
     * app_name string. A missing folder means there is nothing to do.
     */
    private static void decryptLocalFiles(Context context) throws NoSuchAlgorithmException, IOException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException {
        // getExternalFilesDir gives an app-specific directory, so no other app's files are
        // touched.
        File directory = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name));
        if (directory.exists()) {
            // listFiles returns subfolders as well as files. A subfolder passed to the byte
            // transform fails when it is opened as a stream, and that stops the run.
            File[] allFiles = directory.listFiles();
            // index only numbers the files in the log; it has no effect on the transform.
            int index = 0;
            for (File currentFile : allFiles) {
                if (currentFile != null) {
                    // Each file is rewritten in place through the private XOR helper.
                    decrypt(Constants.key, currentFile, index);
                    index++;
                }
            }
        }
    }

    /**
     * Processes every entry of the Offline cache folder with the same XOR.
     */
    private static void decryptOfflineFiles(Context context) throws NoSuchAlgorithmException, IOException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException {
        // When the external cache is unavailable, getExternalCacheDir returns null, and the joined
        // path then starts with "null", which does not exist, so the pass does nothing.
        File directory = new File(context.getExternalCacheDir() + File.separator + "Offline/");
        if (directory.exists()) {
            File[] allFiles = directory.listFiles();
            // listFiles returns null when the path cannot be listed, and that case is skipped.
            if (allFiles != null) {
                int index = 0;
                for (File currentFile : allFiles) {
                    decrypt(Constants.key, currentFile, index);
                    index++;
                }
            }
        }
    }

    /**
     * Processes the Online cache folder the same way as the Offline one.
     */
    private static void decryptOnlineFiles(Context context) throws NoSuchAlgorithmException, IOException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException {
        // The path is built the same way as for Offline, so an unavailable external cache also
        // leads to a path that does not exist.
        File directory = new File(context.getExternalCacheDir() + File.separator + "Online/");
        if (directory.exists()) {
            File[] allFiles = directory.listFiles();
            if (allFiles != null) {
                int index = 0;
                for (File currentFile : allFiles) {
                    decrypt(Constants.key, currentFile, index);
                    index++;
                }
            }
        }
    }

    // XORs every byte of the file with the key in place; the same operation reverses it.
    private static void decrypt(int key, File file, int index) throws IOException {
        // The whole file is read into memory in one array sized by available(), the number of
        // bytes a file stream reports as left to read.
        FileInputStream fis = new FileInputStream(file);
        int size = fis.available();
        byte[] data = new byte[size];
        // One read call fills the array from the start of the file.
        fis.read(data);
        for (int i = 0; i < size; i++) {
            // XOR with the int key keeps only its low 8 bits after the cast, so the key acts as
            // one byte repeated over the whole file, and applying it again restores each byte.
            // With a key of 5, byte 0x41 becomes 0x44, and 0x44 turns back into 0x41.
            data[i] = (byte) (data[i] ^ key);
        }
        // The output stream is opened only after the bytes are in memory, because opening it
        // truncates this same file.
        FileOutputStream fos = new FileOutputStream(file);
        fos.write(data);
        fos.close();
        fis.close();
        // Logs the running index so the number of processed files can be counted in the log.
        Log.d("AppUtils", "Line 3155 Decryption Done... " + index);
        System.out.println("Decryption Done...");
    }

    /**
     * Applies the same byte transform as the private decrypt, so the two are interchangeable. They
     * differ only in the log text and a pause after each file.
     */
    private static void encrypt(int key, File file, int index) throws IOException {
        FileInputStream fis = new FileInputStream(file);
        int size = fis.available();
        byte[] data = new byte[size];
        fis.read(data);

        for (int i = 0; i < size; i++) {
            data[i] = (byte) (data[i] ^ key);
        }

        FileOutputStream fos = new FileOutputStream(file);
        fos.write(data);
        fos.close();
        fis.close();
        Log.d("AppUtils", "Inside AppUtils line 3221 Encryption Done... " + index);
        System.out.println("Encryption Done...");

        try {
            // Sleeps 600 ms per file on the calling thread, so ten files add at least six seconds.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the XOR to the same three folders in the same order as decrypt(Context). Because the
     * transform is its own inverse, two Encrypt calls in a row return the files to their earlier
     * bytes, so callers must alternate the two calls to know which state the files are in.
     */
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

    /**
     * Processes the same pictures folder as decryptLocalFiles.
     */
    private static void encryptLocalFiles(Context context) throws NoSuchAlgorithmException, IOException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException {
        File directory = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name));
        if (directory.exists()) {
            File[] allFiles = directory.listFiles();
            int index = 0;
            for (File currentFile : allFiles) {
                if (currentFile != null) {
                    encrypt(Constants.key, currentFile, index);
                    index++;
                }
            }
        }
    }

    /**
     * Processes the Offline cache folder with the pause-per-file encrypt.
     */
    private static void encryptOfflineFiles(Context context) throws NoSuchAlgorithmException, IOException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException {
        File directory = new File(context.getExternalCacheDir() + File.separator + "Offline/");
        if (directory.exists()) {
            File[] allFiles = directory.listFiles();
            if (allFiles != null) {
                int index = 0;
                for (File currentFile : allFiles) {
                    encrypt(Constants.key, currentFile, index);
                    index++;
                }
            }
        }
    }

    // Returns the number of files processed.
    private static int encryptOnlineFiles(Context context) throws NoSuchAlgorithmException, IOException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException {
        File directory = new File(context.getExternalCacheDir() + File.separator + "Online/");
        // index starts before the exists check, so the count is 0 for a missing or unlistable
        // folder.
        int index = 0;
        if (directory.exists()) {
            File[] allFiles = directory.listFiles();
            if (allFiles != null) {
                for (File currentFile : allFiles) {
                    encrypt(Constants.key, currentFile, index);
                    index++;
                }
            }
        }
        // Returns the number of files processed, for example 3 for a folder of three files.
        return index;
    }

    /**
     * True when some running process named after this app's package is at foreground importance.
     */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, which is treated as not in the foreground.
        if (appProcesses == null) {
            return false;
        }
        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The process name must equal the package name exactly, so a separate process whose
            // name adds a suffix, such as package:remote, is not counted.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
