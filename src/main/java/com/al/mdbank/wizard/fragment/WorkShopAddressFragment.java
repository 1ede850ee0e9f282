/*
 * Reuses the user-address page's fields and checks for the workshop's address, kept on the shared
 * UserWorkshop held by ApplicationInstance. When its activity is created it hides the copy
 * checkbox and, if the first address line is still empty, fills the fields from that workshop.
 * isValidSetup runs the parent's checks first and, only when they pass outside view mode, writes
 * the five text fields and the selected state onto the workshop, creating and registering one if
 * none exists. Entries reach the workshop only through that call.
 */
package com.al.mdbank.wizard.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.al.mdbank.R;
import com.al.mdbank.model.GeoGraphy;
import com.al.mdbank.model.UserWorkshop;
import com.al.mdbank.utils.ApplicationInstance;

/**
 * The workshop's address: the fields and checks of UserAddressFragment under the "Work shop
 * address" key, written onto the shared UserWorkshop, which the user-address page can copy.
 */
public class WorkShopAddressFragment extends UserAddressFragment {

    private static final String ARG_KEY = "key";

    /**
     * The key rides in the fragment's arguments, which Android keeps when it recreates the
     * fragment, so it is still there after a rotation.
     */
    public static WorkShopAddressFragment create(String key) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);

        WorkShopAddressFragment fragment = new WorkShopAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Looks the view up again on every call and relies on getView() being non-null, so it works
     * only once the view exists, from onActivityCreated on.
     */
    private EditText field(int id) {
        return (EditText) getView().findViewById(id);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Copying the workshop's address onto itself means nothing here.
        getView().findViewById(R.id.cbAddress).setVisibility(View.GONE);
        UserWorkshop workshop = ApplicationInstance.getInstance().getUserWorkshop();
        // Only the first line's emptiness decides for all five fields, so text already in the view
        // (typed, or restored after recreation) is never overwritten by the stored workshop.
        if (workshop != null && TextUtils.isEmpty(field(R.id.retailer_address_edit_text).getText())) {
            field(R.id.retailer_address_edit_text).setText(workshop.getAddressLine1());
            field(R.id.etAddressLine2).setText(workshop.getAddressLine2());
            field(R.id.retailer_address_city_edittext).setText(workshop.getCity());
            field(R.id.etDistrict).setText(workshop.getDistrict());
            field(R.id.retailer_address_zip_edittext).setText(workshop.getPin_code());
        }
    }

    @Override
    public boolean isValidSetup() {
        boolean valid = super.isValidSetup();
        // A failed parent check, or view mode, returns the result as is and leaves the workshop
        // untouched.
        if (!valid || ApplicationInstance.getInstance().isViewMode()) {
            return valid;
        }
        UserWorkshop workshop = ApplicationInstance.getInstance().getUserWorkshop();
        // The new workshop is registered so later pages and the user-address copy see the same
        // object.
        if (workshop == null) {
            workshop = new UserWorkshop();
            ApplicationInstance.getInstance().setUserWorkshop(workshop);
        }
        workshop.setAddressLine1(field(R.id.retailer_address_edit_text).getText().toString());
        workshop.setAddressLine2(field(R.id.etAddressLine2).getText().toString());
        workshop.setCity(field(R.id.retailer_address_city_edittext).getText().toString());
        workshop.setDistrict(field(R.id.etDistrict).getText().toString());
        workshop.setPin_code(field(R.id.retailer_address_zip_edittext).getText().toString());
        Object state = ((Spinner) getView().findViewById(R.id.spState)).getSelectedItem();
        // instanceof is false for null, so with no GeoGraphy selected the workshop keeps whatever
        // state and state id it had before.
        if (state instanceof GeoGraphy) {
            workshop.setState(((GeoGraphy) state).getStateName());
            workshop.setStateId(((GeoGraphy) state).getStateId());
        }
        return true;
    }
}
