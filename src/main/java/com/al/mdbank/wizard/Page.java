package com.al.mdbank.wizard;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * One page of a wizard. Its key is its title; what the page's fragment enters is kept in its
 * data Bundle, and every change is reported to the model.
 */
public abstract class Page {

    private final ModelCallbacks callbacks;
    private final String title;
    private Bundle data = new Bundle();

    protected Page(ModelCallbacks callbacks, String title) {
        this.callbacks = callbacks;
        this.title = title;
    }

    public String getKey() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    public Bundle getData() {
        return data;
    }

    public void resetData(Bundle data) {
        this.data = data;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        callbacks.onPageDataChanged(this);
    }

    /** No page of this app is required: each page's Next checks it instead. */
    public boolean isRequired() {
        return false;
    }

    public boolean isCompleted() {
        return true;
    }

    public abstract Fragment createFragment();

    public abstract void getReviewItems(ArrayList<ReviewItem> list);
}
