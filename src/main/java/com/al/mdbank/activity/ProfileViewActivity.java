/*
 * Shows a profile fragment for a user handed over through the ApplicationInstance singleton.
 * onCreate reads the user, workshop and relationships stored there, decrypts the workshop and each
 * relationship through AppUtils, and attaches them to the user. It then clears those singleton
 * fields and resets view mode, so each hand-off is used once. PAN fields that look encoded are
 * decrypted with EncryptUtil before the user is passed to ProfileViewFragment.
 */
package com.al.mdbank.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.mdbank.R;
import com.al.mdbank.encryption.EncryptUtil;
import com.al.mdbank.fragment.ProfileViewFragment;
import com.al.mdbank.model.User;
import com.al.mdbank.model.UserRelationship;
import com.al.mdbank.model.UserWorkshop;
import com.al.mdbank.utils.AppUtils;
import com.al.mdbank.utils.ApplicationInstance;

import java.util.ArrayList;
import java.util.List;

public class ProfileViewActivity extends BasicActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.llHome)
    FrameLayout llHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ApplicationInstance applicationInstance = ApplicationInstance.getInstance();
        UserWorkshop userWorkshop = applicationInstance.getUserWorkshop();
        List<UserRelationship> relationshipList = applicationInstance.getUserRelationships();
        List<UserRelationship> userRelationships = new ArrayList<>();
        // If decryption throws, userWorkshop keeps the value read from the singleton.
        try {
            userWorkshop = AppUtils.decryptUserWorkshop(userWorkshop);
        } catch (Exception e) {
        }
        // The whole loop sits in one try, so if a decryption throws, or relationshipList is null,
        // the list holds only the entries decrypted before that point.
        try {
            for (UserRelationship relationship : relationshipList) {
                relationship = AppUtils.decryptUserRelationships(relationship);
                userRelationships.add(relationship);
            }
        } catch (Exception e) {
        }

        User localUser = applicationInstance.getUser();

        // The list always gets exactly one entry, which is null when no workshop was stored.
        List<UserWorkshop> workshopList = new ArrayList<>();
        workshopList.add(userWorkshop);
        if (localUser != null) {
            localUser.setWorkshops(workshopList);
        }

        if (localUser != null) {
            localUser.setRelationships(userRelationships);
        }

        // Clearing happens only after the user is held in localUser. Starting this screen again
        // without a new hand-off gives the fragment a null user.
        ApplicationInstance.getInstance().setUser(null);
        ApplicationInstance.getInstance().setUserAddress(null);
        ApplicationInstance.getInstance().setUserWorkshop(null);
        ApplicationInstance.getInstance().setUserRelationships(null);
        ApplicationInstance.getInstance().setViewMode(false);

        Log.d("ProfileViewActivity", "From line 70 ProfileViewActivity visited...");
        Log.d("ProfileViewActivity", "From line 71 user is : "+localUser);

        // Values that look encoded (Base64 characters or long) are decrypted
        if (localUser != null) {
            String panAvailable = localUser.getBitPanAvailable();
            String pan = localUser.getPanNo();
            String panImage = localUser.getPanImage();

            if (panAvailable != null && !panAvailable.isEmpty()) {
                // For example, "AB12" has none of '+', '=' or '/' and is shorter than 50
                // characters, so it is kept as is, while "ab/cd" contains '/' and goes through
                // decrypt; in both cases the result is written back to the user.
                if (panAvailable.contains("+") || panAvailable.contains("=") || panAvailable.contains("/") || panAvailable.length() >= 50) {
                    panAvailable = EncryptUtil.INSTANCE.decrypt(panAvailable);
                }
                localUser.setBitPanAvailable(panAvailable);
            }

            if (pan != null && !pan.isEmpty()) {
                if (pan.contains("+") || pan.contains("=") || pan.contains("/") || pan.length() >= 50) {
                    pan = EncryptUtil.INSTANCE.decrypt(pan);
                }
                localUser.setPanNo(pan);
            }

            if (panImage != null && !panImage.isEmpty()) {
                if (panImage.contains("+") || panImage.contains("=") || panImage.contains("/") || panImage.length() >= 50) {
                    panImage = EncryptUtil.INSTANCE.decrypt(panImage);
                }
                localUser.setPanImage(panImage);
            }
        }

        // The fragment is only added on the first creation; after recreation the fragment manager
        // restores the existing one, so it is not added twice.
        if (savedInstanceState == null)
            ProfileViewFragment.start(R.id.container, getSupportFragmentManager(), localUser);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
