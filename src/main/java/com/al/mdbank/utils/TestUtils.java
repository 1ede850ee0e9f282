package com.al.mdbank.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class TestUtils {

    /**
     * Copies the app database file into a temp folder of the app's own files. An IOException is only
     * logged, so the caller cannot tell that the copy failed.
     */
    public static void copyDb(Context context) {
        File from = context.getDatabasePath("ashok_ley_land");
        File fileDir=new File(context.getFilesDir() + File.separator + "temp" + File.separator);
        File to = new File(fileDir, "ashok_ley_land.db"); // kept in the app's own folder

        try {
            FileUtils.copy(from, to);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
