/*
 * Lists workshop business details for review. The shop name and landline come from User, and the
 * counts and photos come from UserWorkshop, both read from ApplicationInstance. Rows are added
 * only when both objects are present, so a loaded user without a workshop record yields no rows at
 * all. Completion comes from the WorkShopBusinessFragment made by createFragment.
 */
package com.al.mdbank.wizard.page;

import androidx.fragment.app.Fragment;

import com.al.mdbank.model.User;
import com.al.mdbank.model.UserWorkshop;
import com.al.mdbank.utils.ApplicationInstance;
import com.al.mdbank.wizard.ModelCallbacks;
import com.al.mdbank.wizard.Page;
import com.al.mdbank.wizard.ReviewItem;
import com.al.mdbank.wizard.fragment.WorkShopBusinessFragment;

import java.util.ArrayList;

public class UserWorkShopInfo extends Page {

    /**
     * This field is null until createFragment runs, and isCompleted reports false until then.
     */
    private WorkShopBusinessFragment businessFragment = null;

    public UserWorkShopInfo(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        businessFragment = WorkShopBusinessFragment.create(getKey());
        return businessFragment;
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> list) {
        User user = ApplicationInstance.getInstance().getUser();
        UserWorkshop userWorkshop = ApplicationInstance.getInstance().getUserWorkshop();
        if (user != null && userWorkshop != null) {
            list.add(new ReviewItem("shop_name", user.getCompanyName(), getKey(), 2));
            // Numeric counts are concatenated with "" to make display strings; for example, an
            // employee count of 5 becomes "5".
            list.add(new ReviewItem("No Of Employees", "" + userWorkshop.getEmpCount(), getKey(), 2));
            list.add(new ReviewItem("Std code", user.getStdCode(), getKey(), 0));
            list.add(new ReviewItem("Land line", user.getLandline(), getKey(), 0));
            list.add(new ReviewItem("All vehicles per job", "" + userWorkshop.getALJobCount(), getKey(), 2));
            list.add(new ReviewItem("Total vehicles per month", "" + userWorkshop.getTotalJobCount(), getKey(), 1));
            // The two garage photos are separate rows, each carrying its own URL from the workshop
            // record.
            list.add(new ReviewItem("Garage photo", "", getKey(), 2, userWorkshop.getPhotoUrl1()));
            list.add(new ReviewItem("Garage photo with neighbour shop", "", getKey(), 2, userWorkshop.getPhotoUrl2()));
        }
    }

    @Override
    public boolean isCompleted() {
        if (businessFragment != null) {
            return businessFragment.isValidSetup();
        }
        return false;
    }
}
