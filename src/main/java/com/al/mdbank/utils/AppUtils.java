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

public class AppUtils {

    public static String getVersion(Context context) {
        PackageInfo pInfo;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void openImageIntent(int REQUEST_CAMERA, Uri mImageUri, Activity activity) {
        List<Intent> cameraIntents = new ArrayList<Intent>();
        Intent captureIntent = new Intent(
                android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager packageManager = activity.getPackageManager();
        //noinspection QueryPermissionsNeeded
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            String packageName = res.activityInfo.packageName;
            Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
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
        String mImageName = "img_" + timeStamp + ".jpg";
        File mediaStorageFile = new File(mediaStorageDir.getPath() + File.separator
                + mImageName);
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
        String mImageName = "img_" + timeStamp + ".jpg";
        File mediaStorageFile = new File(mediaStorageDir.getPath() + File.separator
                + mImageName);
        return mediaStorageFile;
    }

    public static File getMediaStorageDir(Context context, String albumName){
        File storageDir = new File(ImageUtility.getMediaStorageDir(context), albumName);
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
        File mediaStorageFile = new File(mediaStorageDir.getPath() + File.separator
                + imageName);
        return mediaStorageFile;
    }



    public static Uri getFileUriFromContentUri(Uri loadedImageUri, ContentResolver contentResolver) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = contentResolver.query(loadedImageUri, filePathColumn, null, null, null);
        cursor.moveToFirst();

        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        String imgDecodableString = cursor.getString(columnIndex);
        cursor.close();
        return Uri.fromFile(new File(imgDecodableString));
    }

    public static int getPosition(Context context, int resId, String state){

        String[] stringArray = context.getResources().getStringArray(resId);
        for(int i = 0; i < stringArray.length; i++){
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
        int position = 0;
        if(geographyList == null) return position;
        try {
            for (int i = 0; i < geographyList.size(); i++) {

                GeoGraphy geographyObject = geographyList.get(i);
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
            ex.printStackTrace();
        }
        return position;
    }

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

        OutputStream stream = new FileOutputStream(tempFile);
        bitmapFile.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    public static Bitmap ShrinkBitmap(String file, int width, int height) {
        BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
        bmpFactoryOptions.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(file, bmpFactoryOptions);

        int heightRatio = (int) Math.ceil(bmpFactoryOptions.outHeight / (float) height);
        int widthRatio = (int) Math.ceil(bmpFactoryOptions.outWidth / (float) width);

        if (heightRatio > 1 || widthRatio > 1) {
            if (heightRatio > widthRatio) {
                bmpFactoryOptions.inSampleSize = heightRatio;
            } else {
                bmpFactoryOptions.inSampleSize = widthRatio;
            }
        }

        bmpFactoryOptions.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(file, bmpFactoryOptions);
        return bitmap;
    }

    public static void hideKeyboard(Activity activity){
        View v = activity.getCurrentFocus();
        if(v != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static User decryptUserNew(User userData) throws IOException {

        User user = new User();

        try {
            String decryptedString = EncryptUtil.INSTANCE.decrypt(userData.getUserName());
            JsonParser jsonParser = new JsonParser();

            JsonElement jsonElement = jsonParser.parse(decryptedString);
            final JsonObject jsonObject = jsonElement.getAsJsonObject();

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

            user.setPreviousCampaignPoints(jsonObject.get("previousCampaignPointsRevieved").getAsString());

            user.setCurrentCampaignPointsRevieved(jsonObject.get("currentCampaignPointsRevieved").getAsString());

            user.setPreviousCampaignPointsRevieved(jsonObject.get("preViousTotalCampaignPointsRdemption").getAsString());
            user.setCurrentTotalCampaignPointsRdemption(jsonObject.get("currentTotalCampaignPointsRdemption").getAsString());

            user.setOldPoints(jsonObject.get("oldPoints").getAsString());
            user.setOldBonusPoints(jsonObject.get("oldBonusPoints").getAsString());
            user.setPointsAccumulated(jsonObject.get("pointsAccumulated").getAsString());
            user.setPointsRedeemed(jsonObject.get("pointsRedeemed").getAsString());
            user.setTotalBonusAchived(jsonObject.get("totalBonusAchived").getAsString());
            user.setTotalBonusRedeemed(jsonObject.get("totalBonusRedeemed").getAsString());

            return user;

        } catch (Exception ex) {
            throw ex;
        }

    }

    protected Bitmap createScaledBitmap(String absolutePath, int maxImageSize, int maxImageSize2) throws IOException {
        int image_width, image_height;
        BufferedInputStream origStream;


        origStream = new BufferedInputStream(new FileInputStream(absolutePath));


        try {
            int scaler = 1;
            if (maxImageSize > 0 && maxImageSize2 > 0) {
                BitmapFactory.Options boundsOption = new BitmapFactory.Options();
                boundsOption.inJustDecodeBounds = true;

                origStream.mark(64 * 1024);
                BitmapFactory.decodeStream(origStream, null, boundsOption);
                origStream.reset();

                image_width = boundsOption.outWidth;
                image_height = boundsOption.outHeight;

                scaler = Math.max(1, Math.max(image_width / maxImageSize, image_height / maxImageSize2));
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = scaler;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap bitmap = BitmapFactory.decodeStream(origStream, null, options);
            float compute_scale = Math.min((float) maxImageSize / bitmap.getWidth(), (float) maxImageSize2 / bitmap.getHeight());
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * compute_scale), (int) (bitmap.getHeight() * compute_scale), true);

            return scaledBitmap;
        } catch (IOException e) {
            throw e;
        } finally {
            try {
                origStream.close();
            } catch (IOException e) {
                //ignore
            }
        }
    }

    public static int getPixelFromDp(Context context, int px) {
        float scale = context.getResources().getDisplayMetrics().density;
        int dpAsPixels = (int) (px * scale + 0.5f);
        return dpAsPixels;
    }
    
    public static void emailSupport(Context context) {
        if (AppUtils.isNetworkAvailable(context)) {
            try {
                TestUtils.copyDb(context);

                Intent mailIntent = null;
                File file = new File(Environment.getExternalStorageDirectory()
                        + File.separator + "temp"
                        + File.separator + "local_store.db");


                mailIntent = new Intent(Intent.ACTION_SENDTO);
                mailIntent.setType("text/plain");
                mailIntent.setData(Uri.parse("mailto:support@mail.example"));

                mailIntent.putExtra(Intent.EXTRA_SUBJECT, "AL Support issue from " + PrefUtils.getFromPrefs(context, "user_id",""));
                mailIntent.putExtra(Intent.EXTRA_TEXT, "Please write your issue here!");
                mailIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));

                Intent chooserIntent = Intent.createChooser(mailIntent, context.getString(R.string.send_email));
                chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(chooserIntent);
            } catch (Exception ex) {

            }
        }
    }

    public static void showNotification(Context context, int id, Intent intent, String tickerText, String contentTitle, String contentText, boolean autoCancelBoolean) {
        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        int icon = R.drawable.mdb_logo;

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

        android.app.Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(icon).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setAutoCancel(autoCancelBoolean)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .getNotification();
        mNotificationManager.notify(id, notification);
    }

    public static void showNotification(Context context, int id, Intent intent, int tickerText, int contentTitle, int contentText, boolean autoCancelBoolean) {
        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        int icon = R.drawable.mdb_logo;

        String ticker = context.getResources().getString(tickerText);
        String title = context.getResources().getString(contentTitle);
        String text = context.getResources().getString(contentText);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

        android.app.Notification notification = new NotificationCompat.Builder(context).setSmallIcon(icon)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setContentTitle(title).setContentText(text)
                .setAutoCancel(autoCancelBoolean).setContentIntent(pendingIntent).setWhen(System.currentTimeMillis()).getNotification();
        mNotificationManager.notify(id, notification);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isAvailable ;
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected())
            isAvailable = activeNetworkInfo.isConnected();
        else
            isAvailable = false;
        return isAvailable;
    }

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

    public static boolean isALlDigit(String s){
        Pattern p = Pattern.compile("^\\d{10}$");
        Matcher m = p.matcher(s);
        System.out.println("From line number 948 "+
            "matcher.matches() : "+m.matches());
        return m.matches();
    }

    public static boolean findAnyDigit(String s){
        for(int i = 0; i < s.length(); i++){
            if(AppUtils.find(String.valueOf(s.charAt(i)))){

                return true;
            }
        }
        return false;
    }

    public static boolean find(String place){
        Pattern p = Pattern.compile("\\d+");
        Matcher m = p.matcher(place);
        return m.matches();
    }

}
