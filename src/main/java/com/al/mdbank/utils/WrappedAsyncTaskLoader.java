package com.al.mdbank.utils;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

/**
 * An AsyncTaskLoader whose subclasses give loadInBackground; the result is kept and delivered
 * again while the loader lives.
 */
public abstract class WrappedAsyncTaskLoader<T> extends AsyncTaskLoader<T> {

    private T data;

    public WrappedAsyncTaskLoader(Context context) {
        super(context);
    }

    @Override
    public void deliverResult(T data) {
        this.data = data;
        super.deliverResult(data);
    }

    @Override
    protected void onStartLoading() {
        if (data != null) {
            deliverResult(data);
        } else {
            forceLoad();
        }
    }
}
