package com.al.mdbank.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class TestUtils {

    /**
     * Copies the app database file into a temp folder on external storage. An IOException is only
     * logged, so the caller cannot tell that the copy failed.
     */
    public static void copyDb(Context context) {
        File from = context.getDatabasePath("ashok_ley_land");
        File fileDir=new File(Environment.getExternalStorageDirectory() + File.separator + "temp" + File.separator);
        File to = new File(fileDir, "ashok_ley_land.db"); // working with fileDir from Environment

        try {
            FileUtils.copy(from, to);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
