/*
 * Lists the user's home address for review, read from the current user in ApplicationInstance.
 * Completion is taken from the UserAddressFragment built by createFragment.
 * WorkShopAddressInfoPage extends this class but overrides all three of its methods, so it does
 * not reuse these rows or this fragment.
 */
package com.al.mdbank.wizard.page;

import androidx.fragment.app.Fragment;

import com.al.mdbank.model.User;
import com.al.mdbank.utils.ApplicationInstance;
import com.al.mdbank.wizard.ModelCallbacks;
import com.al.mdbank.wizard.Page;
import com.al.mdbank.wizard.ReviewItem;
import com.al.mdbank.wizard.fragment.UserAddressFragment;

import java.util.ArrayList;

public class UserAddressInfoPage extends Page {

    /**
     * The field is private, so the workshop subclass keeps its own fragment field, and this one
     * stays null in a subclass instance.
     */
    private UserAddressFragment fragment = null;

    public UserAddressInfoPage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        fragment = UserAddressFragment.create(getKey());
        return fragment;
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> list) {
        User user = ApplicationInstance.getInstance().getUser();
        // The early return leaves the list unchanged when no user is loaded.
        if (user == null) return;
        list.add(new ReviewItem("Address Line1", user.getAddressLine1(), getKey(), 2));
        list.add(new ReviewItem("Address Line2", user.getAddressLine2(), getKey(), 2));
        // City and District pass 1 as the last argument, while the other address rows pass 2.
        list.add(new ReviewItem("City", user.getCity(), getKey(), 1));
        list.add(new ReviewItem("District", user.getDistrict(), getKey(), 1));
        list.add(new ReviewItem("State", user.getState(), getKey(), 2));
        list.add(new ReviewItem("Pincode", user.getPincode(), getKey(), 2));
    }

    @Override
    public boolean isCompleted() {
        if (fragment != null) {
            return fragment.isValidSetup();
        }
        return false;
    }
}
