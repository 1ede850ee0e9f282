/*
 * Builds the review rows for the personal and family step of the add-user wizard from the
 * relationship list and the user held in the ApplicationInstance singleton. It also reports
 * completion through the PersonalInfoFragment2 that createFragment builds. Rows are appended in
 * relationship-list order, and each relationship adds rows according to its type. Location and
 * registration-address rows follow, and they are added whether or not any relationships exist.
 * Until createFragment has run, isCompleted cannot consult a fragment, so the page counts as
 * completed.
 */
package com.al.mdbank.wizard.page;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.al.mdbank.model.User;
import com.al.mdbank.model.UserRelationship;
import com.al.mdbank.utils.ApplicationInstance;
import com.al.mdbank.wizard.AddUserWizardModel;
import com.al.mdbank.wizard.Page;
import com.al.mdbank.wizard.ReviewItem;
import com.al.mdbank.wizard.fragment.PersonalInfoFragment2;

import java.util.ArrayList;
import java.util.List;

public class PersonnelInfoPage2 extends Page {

    /**
     * This field is set only by createFragment, so it stays null until the wizard asks for this
     * page's view; isCompleted depends on that.
     */
    private PersonalInfoFragment2 fragment = null;

    public PersonnelInfoPage2(AddUserWizardModel wizardModel, String title) {
        super(wizardModel, title);
    }

    @Override
    public Fragment createFragment() {
        fragment = PersonalInfoFragment2.create(getKey());
        return this.fragment;
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> list) {

        List<UserRelationship> userRelationships = ApplicationInstance.getInstance().getUserRelationships();
        User user = ApplicationInstance.getInstance().getUser();

        String latitude = user.getLatitude();
        String longitude = user.getLongitude();

        // An empty list is handled the same as a null one: only the latitude, longitude and
        // registration rows are added.
        if (userRelationships != null && userRelationships.size() > 0) {

            for (UserRelationship userRelationship : userRelationships) {


                // Relationship types are matched ignoring case, so "Self" and "SELF" both match. A
                // relationship that matches none of self, spouse or child still gets the two
                // qualification rows below.
                if (userRelationship.getRelationship().equalsIgnoreCase("self")) {
                    list.add(new ReviewItem("Self Name", userRelationship.getName(), getKey(), 2));
                    list.add(new ReviewItem("Gender", userRelationship.getGender(), getKey(), 2));
                    list.add(new ReviewItem("Date of Birth", userRelationship.getDob(), getKey(), 3));
                    list.add(new ReviewItem("Age", "" + userRelationship.getAge(), getKey(), 2));

                    String maritualStatus = userRelationship.getMaritualStatus();
                    list.add(new ReviewItem("Marital Status", maritualStatus, getKey(), 2));



                    String mrgDate=userRelationship.getMrgDate();
                    // Placeholder text ("Date of marriage" or "N.A", in any case) is blanked on
                    // the shared relationship object itself. The row below and any later reader of
                    // that object therefore see an empty string.
                    if(!TextUtils.isEmpty(mrgDate) && (mrgDate.equalsIgnoreCase("Date of marriage") || mrgDate.equalsIgnoreCase("N.A")))
                    {
                        userRelationship.setMrgDate("");
                    }

                    list.add(new ReviewItem("Date of Marriage", userRelationship.getMrgDate(), getKey(), 2));



                    // Photo rows pass an empty display value and carry the image URL as the fifth
                    // argument.
                    list.add(new ReviewItem("Marriage photo proof", "", getKey(), 2, userRelationship.getMrgProofUrl()));
                    list.add(new ReviewItem("No of Children", userRelationship.getNoOfChildrens(), getKey(), 2));

                }
                if (userRelationship.getRelationship().equalsIgnoreCase("spouse")) {
                    list.add(new ReviewItem("Spouse Name", userRelationship.getName(), getKey(), 2));
                    list.add(new ReviewItem("Date of Birth", userRelationship.getDob(), getKey(), 3));
                }

                if (userRelationship.getRelationship().equalsIgnoreCase("child")) {
                    list.add(new ReviewItem("Child Name", userRelationship.getName(), getKey(), 2));
                    list.add(new ReviewItem("Date of Birth", userRelationship.getDob(), getKey(), 3));
                    list.add(new ReviewItem("Relationship proof", "", getKey(), 2, userRelationship.getReferenceUrl()));
                }

                // Concatenating with "" turns a null qualification into the text "null" instead of
                // throwing.
                list.add(new ReviewItem("Qualification", "" + userRelationship.getQualitification(), getKey(), -1));
                list.add(new ReviewItem("Qualification proof", "", getKey(), -1, userRelationship.getQualitificationProofUrl()));

            }

            // These rows are added once after the loop, not once per relationship, and they match
            // the else branch exactly.
            list.add(new ReviewItem("latitude", latitude, getKey(), 1));
            list.add(new ReviewItem("longitude", longitude, getKey(), 1));
            list.add(new ReviewItem("Registered at", user.getJoinAddress(), getKey(), -1));

        } else {
            list.add(new ReviewItem("latitude", latitude, getKey(), 1));
            list.add(new ReviewItem("longitude", longitude, getKey(), 1));

            list.add(new ReviewItem("Registered at", user.getJoinAddress(), getKey(), -1));

        }
    }

    /**
     * This returns true while no fragment exists, whereas every other page in this package returns
     * false in that state.
     */
    @Override
    public boolean isCompleted() {
        if (fragment != null)
            return fragment.isValidSetup();
        return true;
    }
}
