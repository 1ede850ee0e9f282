/*
 * Binds wizard form widgets to a Page. Each handler copies the widget's current value into the
 * page's data under a caller-given key and then calls notifyDataChanged on the page. Text fields
 * and text views write on every edit, check boxes and toggle buttons write on every state change,
 * and spinners are read only once, at call time. Listeners are added or set on each call, so
 * binding the same widget twice either gives it two text watchers or replaces its previous checked
 * listener.
 */
package com.al.mdbank.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.al.mdbank.wizard.Page;

public class TextWatcherUtil {

    // edit text handler
    public static void addEditableTextInfoToPage(EditText editText, final Page mPage, final String key) {

        // A null EditText is skipped silently, so nothing is written or notified.
        if (null != editText) {

            editText.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                    // The whole current text is stored, so after each keystroke the key holds
                    // exactly what the field shows.
                    mPage.getData().putString(key, (s != null) ? s.toString() : null);
                    mPage.notifyDataChanged();
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                public void onTextChanged(CharSequence s, int start, int before, int count) { }
            });
        }
    }

    private static void checkEidtTextHasFocus(final EditText editText, final Page mPage) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
    }

    private static void isEditTextShifted(final EditText editText, final Page mPage) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Notifies only when an event accompanies the action and the action is search or
                // done, or the event is an Enter key press. A null event is never handled, even
                // for done or search. With Shift held it returns false, so the editor handles the
                // key itself.
                boolean handled = false;

                if (event != null && (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {

                    if (!event.isShiftPressed()) {
                        handled = true;
                        mPage.notifyDataChanged();
                    }
                }

                return handled;
            }
        });
    }


    // spinner handler
    public static void addSpinnerTextInfoToPage(final Spinner spinner, final Page mPage, final String key) {
        // Reads the selection once, with no listener, so later selection changes are not stored
        // unless this is called again. notifyDataChanged still runs when the spinner or its
        // selection is null.
        if (spinner != null && null != spinner.getSelectedItem()) {
            String spinnerValue = spinner.getSelectedItem().toString();
            mPage.getData().putString(key, spinnerValue);
        }

        mPage.notifyDataChanged();
    }

    // text view handler
    public static void addTextViewTextInfoToPage(TextView textView, final Page mPage, final String key) {

        if (null != textView) {

            textView.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                    mPage.getData().putString(key, (s != null) ? s.toString() : null);
                    mPage.notifyDataChanged();
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                public void onTextChanged(CharSequence s, int start, int before, int count) { }
            });

        }
    }


    // checkbox handler
    public static void addCheckBoxTextInfoToPage(final CheckBox checkBox, final Page mPage, final String key, final String booleanKey) {

        // The check box must be non-null. booleanKey always gets the checked state, while key gets
        // the box's label when checked and null when cleared.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mPage.getData().putBoolean(booleanKey, isChecked);
                if (isChecked) {
                    mPage.getData().putString(key, checkBox.getText().toString());
                } else {
                    mPage.getData().putString(key, null);
                }
                mPage.notifyDataChanged();
            }
        });

    }

    // Toggle button handler
    public static void addToggleButtonTextInfoToPage(final ToggleButton tbtn, final Page mPage, final String key, final String booleanKey) {
        // Stores the off text before any change, as though the button were unchecked, whatever its
        // current state. booleanKey is not written until the first change.
        mPage.getData().putString(key, tbtn.getTextOff().toString());

        tbtn.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    mPage.getData().putString(key, tbtn.getTextOn().toString());
                    mPage.getData().putBoolean(booleanKey, isChecked);
                    // Replaces the visible text with Yes or No after storing the on or off text,
                    // so the stored value and the shown label can differ.
                    tbtn.setText("Yes");
                } else {
                    mPage.getData().putString(key, tbtn.getTextOff().toString());
                    mPage.getData().putBoolean(booleanKey, isChecked);
                    tbtn.setText("No");
                }

                mPage.notifyDataChanged();
            }
        });

        // Notifies once at bind time so the page sees the initial off value.
        mPage.notifyDataChanged();
    }

    // auto complete handler
    public static void addAutoCompleteTextInfoToPage(AutoCompleteTextView autotext, final Page mPage, final String key,
            final String nameKey, final String statesKey, final String districtKey, final String cityKey) {

        autotext.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

}
