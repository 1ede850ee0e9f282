/*
 * Binds the toolbar from activity_filter_screen, makes it the action bar and turns on Up.
 * Selecting Up finishes the screen and returns to the one that opened it.
 */
package com.al.mdbank.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.mdbank.R;

/**
 * The screen the filter button opens: its toolbar with Up.
 */
public class FilterScreen extends BasicActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_screen);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every other item is left to the superclass handler alone.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected Activity getChildActivity() {
        return this;
    }
}
