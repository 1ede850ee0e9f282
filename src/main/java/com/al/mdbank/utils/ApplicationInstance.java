/*
 * Holds process-wide shared state in one eagerly created instance returned by getInstance. The
 * state covers a database handle, storage paths, a list of tracked activities and the user being
 * worked on. Alongside the user it keeps an address, relationships, workshop, review items and
 * purpose list, plus view and relation-editing flags. Setters replace the held objects, and
 * getters return those same objects, so every caller sees and changes the same data. Only
 * getDBInstance is synchronized; all other fields are read and written without any locking.
 */
package com.al.mdbank.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Base64;

import com.al.mdbank.model.User;
import com.al.mdbank.model.UserAddress;
import com.al.mdbank.model.UserRelationship;
import com.al.mdbank.model.UserWorkshop;
import com.al.mdbank.wizard.ReviewItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ApplicationInstance{
    private static final String TAG = "ApplicationInstance";
    /**
     * Null until setDb is called.
     */
    private SQLiteDatabase _db=null;
private String sdcardPath=null;
    private ContentResolver cr;
    private boolean viewMode;
    private boolean isRelationEditable;
    private String appFilesPath=null;

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final ApplicationInstance _instance = new ApplicationInstance();

    /**
     * Must be set before fnSettingAppFilesPath runs, since that method dereferences it.
     */
    private Context context;

    private UserRelationship tempUserRelationship;

    public String getSdcardPath() {
        return sdcardPath;
    }


    public void setSdcardPath(String sdcardPath) {
        this.sdcardPath = sdcardPath;
    }


    public static ApplicationInstance getInstance(){
        return _instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Goes through getInstance(), which is this same object, so the result lands in this
     * sdcardPath field.
     */
    private void fnSettingSdcardFilePath(){
        final String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        ApplicationInstance.getInstance().setSdcardPath(sdcardPath);
    }

    private void fnSettingAppFilesPath(){
        final String appFilesPath = context.getFilesDir().getAbsolutePath();
        ApplicationInstance.getInstance().setAppFilesPath(appFilesPath);
    }

    public String getAppFilesPath() {
        return appFilesPath;
    }

    public void setAppFilesPath(String appFilesPath) {
        this.appFilesPath = appFilesPath;
    }

    /**
     * Replaceable through setActivities. addActivity recreates the list if it was set to null, but
     * finishAll has no null check.
     */
    private ArrayList<Activity> activities = new ArrayList<>();
    public ArrayList<Activity> getActivities() {
        return activities;
    }


    public void setActivities(ArrayList<Activity> activities) {
        this.activities = activities;
    }

    public void addActivity(Activity arg) {
        if(activities==null) {
            activities = new ArrayList<>();
        }
        activities.add(arg);
    }
    /**
     * Removes the first matching entry and does nothing if the activity is absent.
     */
    public void removeActivity(Activity arg) {
        if(activities!=null&&activities.size()>0) {
            activities.remove(arg);
        }
    }


    /**
     * The int parameter selects remove(int) over remove(Object). The size check guards only an
     * empty list, so an index past the end still throws IndexOutOfBoundsException.
     */
    public void removeActivityAtIndex(int arg) {
        if(activities!=null&&activities.size()>0) {
            activities.remove(arg);
        }
    }

    /**
     * The list is not cleared here, so finished activities stay in it until removed.
     */
    public void finishAll() {
        for(Activity act:activities) {
            act.finish();
        }
    }

    /**
     * Returns the stored handle whatever isOpen reports, which is null before setDb.
     */
    public synchronized SQLiteDatabase getDBInstance() {
        if (_db != null) {
            _db.isOpen();
        }
        return _db;
    }

    public void setDb(SQLiteDatabase _db) {
        this._db=_db;
    }

    public SQLiteDatabase getDb() {
        return _db;
    }

    /**
     * For example, versionName "2.1" with versionCode 14 gives "v2.1.14". An unknown package
     * leaves the empty string.
     */
    public static String getAppVersionInfo(Context ctx) {
        String version = "";
        try {
            PackageInfo pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            version = "v"+pInfo.versionName + "." + pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return version;
    }

    /**
     * Builds the same header value as ServiceGenerator's interceptor: "Basic " plus the Base64 of
     * "name:password" without line breaks.
     */
    public static String getAuthorizationString(User user) {
        return "Basic "+ Base64.encodeToString((user.getUserName()+":"+user.getPassword()).getBytes(),Base64.NO_WRAP);
    }

    /**
     * Starts as an empty User, so getUser returns non-null until setUser(null) is called; the
     * address, relationship and workshop fields start the same way.
     */
    private User user  = new User();

    public void setUser(User user) {
        this.user = user;
    }


    public User getUser(){
        return user;
    }

    UserAddress userAddress = new UserAddress();

    public void setUserAddress(UserAddress userAddress) {
        this.userAddress = userAddress;
    }

    public UserAddress getUserAddress(){
        return userAddress;
    }

    List<UserRelationship> userRelationships = new ArrayList<>();

    public void setUserRelationships(List<UserRelationship> userRelationships) {
        this.userRelationships = userRelationships;
    }

    public List<UserRelationship> getUserRelationships(){
        return userRelationships;
    }

    public void setUserWorkshop(UserWorkshop userWorkshop) {
        this.userWorkshop = userWorkshop;
    }

    public UserWorkshop getUserWorkshop() {
        return userWorkshop;
    }

    UserWorkshop userWorkshop  = new UserWorkshop();

    public void setViewMode(boolean viewMode) {
        this.viewMode = viewMode;
    }

    public boolean isViewMode() {
        return this.viewMode;
    }

    /**
     * The live map is returned, so entries a caller adds or removes are visible to every other
     * caller.
     */
    private Map<String,ReviewItem> reviewItemMap = new HashMap<>();

    public Map<String,ReviewItem> getReviewItemMap(){
        return reviewItemMap;
    }

    public void setReviewItemMap(Map<String,ReviewItem> reviewItemMap) {
        this.reviewItemMap = reviewItemMap;
    }

    public UserRelationship getTempUserRelationship() {
        return tempUserRelationship;
    }

    /**
     * Null until set, unlike the other user-related fields.
     */
    public void setTempUserRelationship(UserRelationship tempUserRelationship) {
        this.tempUserRelationship = tempUserRelationship;
    }

    public boolean isRelationEditable() {
        return isRelationEditable;
    }

    public void setRelationEditable(boolean relationEditable) {
        isRelationEditable = relationEditable;
    }

    ArrayList<String> purposeList = new ArrayList<>();



    public ArrayList<String> getPurposeList() {
        return purposeList;
    }

    public void setPurposeList(ArrayList<String> purposeList) {
        this.purposeList = purposeList;
    }
}
