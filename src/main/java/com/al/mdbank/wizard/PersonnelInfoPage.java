package com.al.mdbank.wizard;

import androidx.fragment.app.Fragment;

import com.al.mdbank.wizard.fragment.PersonnelInfoFragment;

import java.util.ArrayList;

/**
 * A page that shows only its title; it has nothing to review.
 */
public class PersonnelInfoPage extends Page {

    public PersonnelInfoPage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        return PersonnelInfoFragment.create(getKey());
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> list) {
    }
}
