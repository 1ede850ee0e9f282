/*
 * At process start, sets Glide's view-tag id and initializes Paper storage before any activity
 * reads it.
 */
package com.al.mdbank;

import android.app.Application;

import com.bumptech.glide.request.target.ViewTarget;

import io.paperdb.Paper;

public class AshokLeyLandApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ViewTarget.setTagId(R.id.glide_tag);
        Paper.init(this);

    }
}
