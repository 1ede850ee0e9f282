/*
 * Stand-in for com.desmond:squarecamera (not served here): where the camera stand-in keeps its
 * pictures.
 */
package com.desmond.squarecamera;

import android.content.Context;

import java.io.File;

public class ImageUtility {

    public static File getMediaStorageDir(Context context) {
        File dir = new File(context.getExternalFilesDir(null) != null
                ? context.getExternalFilesDir(null) : context.getFilesDir(), "SquareCamera");
        dir.mkdirs();
        return dir;
    }
}
