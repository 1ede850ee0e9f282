/*
 * Lists the purpose of the SR and its remark from the current user for the review screen.
 * Completion is reported through the SRPurposeFragment that createFragment builds. With no user
 * nothing is listed, and with no fragment yet the page reports incomplete.
 */
package com.al.mdbank.wizard.page;

import androidx.fragment.app.Fragment;

import com.al.mdbank.model.User;
import com.al.mdbank.utils.ApplicationInstance;
import com.al.mdbank.wizard.ModelCallbacks;
import com.al.mdbank.wizard.Page;
import com.al.mdbank.wizard.ReviewItem;
import com.al.mdbank.wizard.fragment.SRPurposeFragment;

import java.util.ArrayList;

public class SRPurposePage extends Page {

    private SRPurposeFragment fragment = null;

    public SRPurposePage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        fragment = SRPurposeFragment.create(getKey());
        return fragment;
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> list) {
        User user = ApplicationInstance.getInstance().getUser();
        if (user != null) {
            // Both rows pass 0 as the last argument; this page passes no other value there.
            list.add(new ReviewItem("Purpose of SR", user.getPurposeOfSR(), getKey(), 0));
            list.add(new ReviewItem("SR Remark", user.getSrRemark(), getKey(), 0));
        }
    }

    @Override
    public boolean isCompleted() {
        // Completion is whatever the fragment's isValidSetup reports for the current input.
        if (fragment != null) {
            return fragment.isValidSetup();
        }
        return false;
    }
}
