/*
 * Reads and writes single values in the app's default SharedPreferences, keyed by the constants
 * declared here or by keys the caller supplies. Every write goes through an editor and commit(),
 * which writes to storage synchronously before returning, and its boolean result is not checked.
 * Readers return the supplied default both when the key is absent and when reading throws, for
 * example a ClassCastException when the key holds a value of another type.
 */
package com.al.mdbank.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefUtils {
    public static final String KEY_USER_REGISTER = "user_register";
    public static final String KEY_LANG = "lang";
    public static final String KEY_USER_NAME = "user_name";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_USER_SERVER_ID = "user_server_id";
    public static final String KEY_USER_DIS_ID = "user_dis_id";
    public static final String KEY_SIGN_OUT = "sign_out";

    public static final String KEY_PASSWORD = "password";
    public static final String KEY_USER_RELATIONSHIPS = "key_user_relations";
    public static final String KEY_USER_RELATION = "_user_relation";

    public PrefUtils() {
    }

    /**
     * Writing a String under a key that held a boolean or long replaces that value. After that,
     * the typed getters for the old type throw internally and return their default.
     */
    public static void saveToPrefs(Context context, String key, String value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor spe = sp.edit();
        spe.putString(key, value);
        spe.commit();
    }

    public static String getFromPrefs(Context context, String key, String defValue) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            return sp.getString(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }
    }

    public static void removeFromPrefs(Context context, String key) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor spe = sp.edit();
        spe.remove(key);
        spe.commit();
    }

    public static void saveToPrefs(Context context, String key, boolean value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor spe = sp.edit();
        spe.putBoolean(key, value);
        spe.commit();
    }

    /**
     * The preferences lookup sits inside the try here, so a failure while obtaining them also
     * yields defValue.
     */
    public static boolean getFromPrefs(Context context, String key, boolean defValue) {
        try {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            return sp.getBoolean(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defValue;
    }

    public static void saveToPrefs(Context context, String key, long value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor spe = sp.edit();
        spe.putLong(key, value);
        spe.commit();
    }

    public static long getFromPrefs(Context context, String key, long defValue) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            return sp.getLong(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }
    }

  /**
   * Stores under KEY_USER_RELATION ("_user_relation"), not KEY_USER_RELATIONSHIPS, so it is read
   * back by getUserRelations or by getFromPrefs with that same key.
   */
  public static void setUserRelations(Context context, String relations) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString(KEY_USER_RELATION, relations);
    editor.commit();
  }

  /**
   * Returns null when nothing has been stored under KEY_USER_RELATION.
   */
  public static String getUserRelations(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    return prefs.getString(KEY_USER_RELATION, null);
  }

}
