/*
 * onCreate binds the toolbar, turns on Up, decodes the user from the intent and starts the
 * fragment in R.id.container with an empty Parcelable list. The options menu is inflated from
 * menu_done. Selecting Up finishes the activity.
 */
package com.al.mdbank.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.mdbank.R;
import com.al.mdbank.fragment.CheckPointsDialogFragment;
import com.al.mdbank.model.User;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Ticks a user's check-points: hosts CheckPointsDialogFragment for the user passed as Gson JSON in
 * the "user" extra; the menu's Done saves them.
 */
public class CheckpointsDialogActivity extends BasicActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkpoints_dialog);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        // getSupportActionBar is not null here because setSupportActionBar was called on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Gson returns null for a null JSON string, so without the extra the fragment receives a
        // null user.
        User user = new Gson().fromJson(getIntent().getStringExtra("user"), User.class);
        CheckPointsDialogFragment.start(R.id.container, getSupportFragmentManager(),
                new ArrayList<Parcelable>(), user);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only Up is handled here. Every item, Up included, still goes on to the superclass
        // handler, and its result is returned.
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
