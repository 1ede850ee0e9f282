/*
 * Reviews the workshop's hub and address. It extends UserAddressInfoPage but replaces the
 * fragment, the review rows and the completion check, so none of the parent's user-address rows
 * appear. Hub rows come from User and address rows come from UserWorkshop. Each group is guarded
 * on its own, so either group can appear without the other.
 */
package com.al.mdbank.wizard.page;

import androidx.fragment.app.Fragment;

import com.al.mdbank.model.User;
import com.al.mdbank.model.UserWorkshop;
import com.al.mdbank.utils.ApplicationInstance;
import com.al.mdbank.wizard.ModelCallbacks;
import com.al.mdbank.wizard.Page;
import com.al.mdbank.wizard.ReviewItem;
import com.al.mdbank.wizard.fragment.WorkShopAddressFragment;

import java.util.ArrayList;

public class WorkShopAddressInfoPage extends UserAddressInfoPage {

    /**
     * This field is kept separate from the parent's private field, which is never set here because
     * the parent's createFragment is not called.
     */
    private WorkShopAddressFragment workShopAddressFragment = null;

    public WorkShopAddressInfoPage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        workShopAddressFragment = WorkShopAddressFragment.create(getKey());
        return workShopAddressFragment;
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> list) {
        // Hub rows need only a user, while the address rows below need only a workshop record.
        User user = ApplicationInstance.getInstance().getUser();
        if (user != null) {
            list.add(new ReviewItem("Hub Name", user.getHubName(), getKey(), 2));
            list.add(new ReviewItem("Hub Code", user.getHubCode(), getKey(), 2));
        }

        UserWorkshop userWorkshop = ApplicationInstance.getInstance().getUserWorkshop();
        if (userWorkshop != null) {
            list.add(new ReviewItem("Address Line1", userWorkshop.getAddressLine1(), getKey(), 2));
            list.add(new ReviewItem("Address Line2", userWorkshop.getAddressLine2(), getKey(), 2));
            // City and District pass 2 here, while the parent page passes 1 for the same rows.
            list.add(new ReviewItem("City", userWorkshop.getCity(), getKey(), 2));
            list.add(new ReviewItem("District", userWorkshop.getDistrict(), getKey(), 2));
            list.add(new ReviewItem("State", userWorkshop.getState(), getKey(), 2));
            list.add(new ReviewItem("Pin code", userWorkshop.getPin_code(), getKey(), 2));
        }

    }

    @Override
    public boolean isCompleted() {
        // Completion depends only on the workshop address fragment and ignores the parent's
        // fragment.
        if (workShopAddressFragment != null) {
            return workShopAddressFragment.isValidSetup();
        }
        return false;
    }
}
