/*
 * Hosts RedeemptionSummaryFragment for the user currently stored on ApplicationInstance, with an
 * up arrow that closes the screen. Unlike ProfileViewActivity, it reads the singleton without
 * clearing it.
 */
package com.al.mdbank.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.mdbank.R;
import com.al.mdbank.fragment.RedeemptionSummaryFragment;
import com.al.mdbank.model.User;
import com.al.mdbank.utils.ApplicationInstance;

public class RedeemptionSummaryActivity extends BasicActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeemption_summary);
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // This can be null if no user was set, and it is passed on to the fragment as is.
        User user = ApplicationInstance.getInstance().getUser();
        RedeemptionSummaryFragment.start(R.id.container, getSupportFragmentManager(), user);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity, and the item still reaches the base class.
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
