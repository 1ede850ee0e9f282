/*
 * Click callbacks for a row's icon image or icon text, carrying the row position.
 */
package com.al.mdbank.service;

import android.view.View;

public interface MyAdapterListener {
    void iconImageViewOnClick(View v, int position);
    void iconTextViewOnClick(View v, int position);
}
