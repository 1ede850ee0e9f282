/*
 * Shows an image from the app's external cache in an ImageView. The background step only builds
 * the file path, and onPostExecute hands that file to Glide on the main thread, center-cropped.
 */
package com.al.mdbank.service;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

public class ImageLoaderUtil extends AsyncTask<Void, Void, File> {

    private final Context ctx;
    private final ImageView imageView;
    private final String uri;

    public ImageLoaderUtil(Context ctx, ImageView imageView, String uri) {
        this.ctx = ctx;
        this.imageView = imageView;
        this.uri = uri;
    }


    @Override
    protected File doInBackground(Void... voids) {
        // The name is uri plus ".png", so "abc" becomes <cache>/abc.png. A null external cache
        // directory puts "null" at the start of the path.
        return new File(ctx.getExternalCacheDir() + File.separator + uri+".png");
    }

    @Override
    protected void onPostExecute(File file) {
        Glide.with(ctx).load(file).centerCrop().into(imageView);
    }
}
