/*
 * Small helpers that enable or disable views, set text colours, and fill a text view or spinner
 * from a value.
 */
package com.al.mdbank.utils;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.al.mdbank.R;

public class ViewUtil {

    public static void disableView(View view) {
        view.setEnabled(false);
    }

    /**
     * Only sets the text colour to R.color.black; it does not change the enabled state.
     */
    public static void disableEdiTextColor(Context context, EditText editText) {
        editText.setTextColor(ContextCompat.getColor(context, R.color.black));
    }

    public static void disableToggleColor(Context context, ToggleButton toggleButton) {
        toggleButton.setTextColor(ContextCompat.getColor(context, R.color.black));
    }

    public static void enableView(View view) {
        view.setEnabled(true);
    }

    /**
     * EditText is a subclass of TextView, so both branches call the same setText. A null view or
     * value, or a view of another type, is left unchanged.
     */
    public static void setText(View view, String value) {
        if (null != view && null != value) {
            if (view instanceof EditText) {
                ((EditText)view).setText(value);
            } else if (view instanceof TextView) {
                ((TextView)view).setText(value);
            }
        }
    }

    /**
     * Leaves the selection unchanged when value or items is null. Otherwise the spinner must be
     * non-null.
     */
    public static void setSpinnerText(Context context, String[] items, String value, final Spinner spinner) {
        if (null != value && null != items) {
            spinner.setSelection(AppUtils.getPosition(context, items, value));
        }
    }
}
