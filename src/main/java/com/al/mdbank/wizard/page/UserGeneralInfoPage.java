/*
 * Lists the user's name, contact numbers, email, preferred language, mechanic type and profile
 * picture for review. All values come from the current user in ApplicationInstance. Completion is
 * delegated to the UserGeneralInfoFragment built by createFragment. Without a user nothing is
 * listed, and before the fragment exists the page reports incomplete.
 */
package com.al.mdbank.wizard.page;

import androidx.fragment.app.Fragment;

import com.al.mdbank.model.User;
import com.al.mdbank.utils.ApplicationInstance;
import com.al.mdbank.wizard.ModelCallbacks;
import com.al.mdbank.wizard.Page;
import com.al.mdbank.wizard.ReviewItem;
import com.al.mdbank.wizard.fragment.UserGeneralInfoFragment;

import java.util.ArrayList;

public class UserGeneralInfoPage extends Page {

    private UserGeneralInfoFragment fragment = null;

    public UserGeneralInfoPage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        fragment = UserGeneralInfoFragment.create(getKey());
        return fragment;
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> list) {
        // The user is read again on each call, so the rows reflect whatever the singleton holds at
        // review time.
        User user = ApplicationInstance.getInstance().getUser();
        if (user != null) {
            list.add(new ReviewItem("First name", user.getFirstName(), getKey(), 2));
            list.add(new ReviewItem("Last name", user.getLastName(), getKey(), 2));
            list.add(new ReviewItem("Mobile Number", user.getContactNo(), getKey(), 2));
            // The alternative number and email pass 1 as the last argument, while the other rows
            // here pass 2.
            list.add(new ReviewItem("Alternative Mobile Number", user.getContactNo2(), getKey(), 1));
            list.add(new ReviewItem("Email", user.getEmail(), getKey(), 1));
            list.add(new ReviewItem("Preferred language", user.getPreferredLangs(), getKey(), 2));
            list.add(new ReviewItem("Mechanic Type", user.getUserSpecialType(), getKey(), 2));
            // The profile picture is attached as a URL with an empty display value, as other image
            // rows in this package are.
            list.add(new ReviewItem("Profile pic", "", getKey(), 2, user.getProfileUrl()));
        }
    }

    @Override
    public boolean isCompleted() {
        if (fragment != null) {
            return fragment.isValidSetup();
        }
        return false;
    }
}
