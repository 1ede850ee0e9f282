/*
 * Shows one wizard page for entering a postal address (two address lines, city, district, pincode
 * and a state spinner), prefilled from the page's stored data and, on the communication-address
 * page, from the current user. The host activity supplies the page through PageFragmentCallbacks
 * in onAttach and onCreate. onCreateView builds and fills the views, and onViewCreated mirrors
 * edits back into the page. onActivityCreated wires the spinner, starts a background loader for
 * the state list and installs the checkbox that copies the workshop address. isValidSetup checks
 * the fields in a fixed order and, except on the workshop-address page, writes them onto the
 * shared User.
 */
package com.al.mdbank.wizard.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.al.mdbank.R;
import com.al.mdbank.model.GeoGraphy;
import com.al.mdbank.model.User;
import com.al.mdbank.model.UserWorkshop;
import com.al.mdbank.network.RestAPI;
import com.al.mdbank.utils.AppUtils;
import com.al.mdbank.utils.ApplicationInstance;
import com.al.mdbank.utils.MarshalUtils;
import com.al.mdbank.utils.TextWatcherUtil;
import com.al.mdbank.utils.ViewUtil;
import com.al.mdbank.utils.WrappedAsyncTaskLoader;
import com.al.mdbank.view.adapter.GeographyStateAdapter;
import com.al.mdbank.wizard.PageFragmentCallbacks;
import com.al.mdbank.wizard.WizardFragment;
import com.al.mdbank.wizard.page.UserAddressInfoPage;

import io.paperdb.Paper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the page's view and the callbacks for its own state-list loader, so loader
 * results land directly in setSpinnerData.
 */
public class UserAddressFragment extends Fragment implements WizardFragment, LoaderManager.LoaderCallbacks<List<GeoGraphy>> {
    /**
     * Bundle key under which create stores the page key that onCreate reads back.
     */
    private static final String ARG_KEY = "key";

    private PageFragmentCallbacks mCallbacks;
    /**
     * Page key that also selects behaviour, compared ignoring case: "Address for communication"
     * triggers prefill from the user, and "Work shop address" skips writing back to the user.
     */
    private String mKey;
    private UserAddressInfoPage mPage;
    private EditText addressEditText;
    private LinearLayout llUserAddress;
    /**
     * Read once in onCreateView; when true all inputs are locked and isValidSetup passes without
     * checking anything.
     */
    private boolean viewMode;
    private EditText etDistrict;
    private EditText etAddressLine2;
    private EditText cityEditText;
    private EditText zipEditText;
    private Spinner stateSpinner;
    private CheckBox cbAddress;
    /**
     * Set only in setSpinnerData, so it stays null until the loader has delivered and any state
     * lookup made earlier receives null.
     */
    private List<GeoGraphy>statesList;
    /**
     * Last state picked in the spinner, parsed from the row's tag; while it is null, isValidSetup
     * leaves the user's state untouched.
     */
    private GeoGraphy geoGraphyState;
    private GeoGraphy geoGraphyDistrict;


    /**
     * Use this rather than the constructor: onCreate reads the key from getArguments and would
     * fail on a fragment created without arguments.
     */
    public static UserAddressFragment create(String key) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);

        UserAddressFragment fragment = new UserAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public no-argument constructor lets the framework recreate the fragment; the key then
     * returns through the saved arguments.
     */
    public UserAddressFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        mKey = args.getString(ARG_KEY);
        // Relies on mCallbacks, which onAttach sets before onCreate; the cast assumes the host
        // returns a UserAddressInfoPage for this key.
        mPage = (UserAddressInfoPage) mCallbacks.onGetPage(mKey);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        // Must run after onCreateView has assigned stateSpinner. forceLoad starts the background
        // fetch at once, and the list arrives later in onLoadFinished.
        getSpinnnerItem();
        getLoaderManager().initLoader(0, getArguments(), this).forceLoad();

        // Runs right after the loader is started, which completes asynchronously, so any state
        // selection made here uses statesList as it stands at this moment.
        checkUserAddress();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_user_address, container, false);
        ((TextView) rootView.findViewById(android.R.id.title)).setText(mPage.getTitle());

        llUserAddress = (LinearLayout)rootView.findViewById(R.id.llUserAddress);

        addressEditText = (EditText) rootView.findViewById(R.id.retailer_address_edit_text);
        // Restores earlier text from the page's data bundle; these key strings must match those
        // used by the watchers in onViewCreated.
        addressEditText.setText(mPage.getData().getString("user_address"));

        etAddressLine2 = (EditText) rootView.findViewById(R.id.etAddressLine2);
        etAddressLine2.setText(mPage.getData().getString("Address line 2"));

        cityEditText = (EditText) rootView.findViewById(R.id.retailer_address_city_edittext);
        cityEditText.setText(mPage.getData().getString("user_city"));

        etDistrict = (EditText) rootView.findViewById(R.id.etDistrict);
        // District has no watcher in onViewCreated, so this value only comes from what the page
        // already held.
        etDistrict.setText(mPage.getData().getString("district"));

        zipEditText = (EditText) rootView.findViewById(R.id.retailer_address_zip_edittext);
        zipEditText.setText(mPage.getData().getString("zip"));
        stateSpinner =  rootView.findViewById(R.id.spState);
        cbAddress =  rootView.findViewById(R.id.cbAddress);

        viewMode = ApplicationInstance.getInstance().isViewMode();
        if (viewMode) {
            disableViews();
        } else {
            enableViews();
        }

        return rootView;
    }

    private void enableViews(){

        ViewUtil.enableView(addressEditText);
        ViewUtil.enableView(cityEditText);
        ViewUtil.enableView(zipEditText);
        ViewUtil.enableView(stateSpinner);
        ViewUtil.enableView(stateSpinner);
        ViewUtil.enableView(etDistrict);
        ViewUtil.enableView(etAddressLine2);
        cbAddress.setEnabled(true);

    }

    /**
     * Besides disabling input, recolours the text fields so locked content reads as inactive.
     */
    private void disableViews(){
        ViewUtil.disableView(addressEditText);
        ViewUtil.disableView(cityEditText);
        ViewUtil.disableView(zipEditText);
        ViewUtil.disableView(stateSpinner);
        ViewUtil.disableView(stateSpinner);
        ViewUtil.disableView(etDistrict);
        ViewUtil.disableView(etAddressLine2);
        cbAddress.setEnabled(false);
        ViewUtil.disableEdiTextColor(getActivity(),etAddressLine2);
        ViewUtil.disableEdiTextColor(getActivity(), addressEditText);
        ViewUtil.disableEdiTextColor(getActivity(), cityEditText);
        ViewUtil.disableEdiTextColor(getActivity(), zipEditText);
        ViewUtil.disableEdiTextColor(getActivity(), etDistrict);
    }

    private void checkUserAddress()
    {
        // Read once; the checkbox listener below captures this reference and does not re-read the
        // user when the box is toggled.
        final User user = ApplicationInstance.getInstance().getUser();
        // Only the communication-address page is prefilled from the user, replacing whatever
        // onCreateView restored from the page data.
        if(user != null && mKey.equalsIgnoreCase("Address for communication")) {
            addressEditText.setText(user.getAddressLine1());
            etAddressLine2.setText(user.getAddressLine2());
            cityEditText.setText(user.getCity());
            zipEditText.setText(user.getPincode());
            etDistrict.setText(user.getDistrict());

            // Selects only when a state name is stored, looking up its position in statesList.
            if(!TextUtils.isEmpty(user.getState()))
                stateSpinner.setSelection(AppUtils.getGeoGraphyPosition(getActivity(),statesList,user.getState(),true));


        }

        cbAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Checked: copy the workshop address into the fields and lock them, including the
                // spinner, so both addresses stay identical.
                if (b) {

                    UserWorkshop userWorkshop = ApplicationInstance.getInstance().getUserWorkshop();
                    addressEditText.setText(userWorkshop.getAddressLine1());
                    etAddressLine2.setText(userWorkshop.getAddressLine2());
                    cityEditText.setText(userWorkshop.getCity());
                    etDistrict.setText(userWorkshop.getDistrict());
                    zipEditText.setText(userWorkshop.getPin_code());

                    ViewUtil.disableView(addressEditText);
                    ViewUtil.disableView(cityEditText);
                    ViewUtil.disableView(zipEditText);
                    ViewUtil.disableView(etAddressLine2);
                    ViewUtil.disableView(etDistrict);
                    stateSpinner.setSelection(AppUtils.getGeoGraphyPosition(getActivity(),statesList,userWorkshop.getState(),true));
                    ViewUtil.disableEdiTextColor(getActivity(),etAddressLine2);
                    ViewUtil.disableEdiTextColor(getActivity(), addressEditText);
                    ViewUtil.disableEdiTextColor(getActivity(), cityEditText);
                    ViewUtil.disableEdiTextColor(getActivity(), zipEditText);
                    ViewUtil.disableEdiTextColor(getActivity(), etDistrict);
                    ViewUtil.disableView(stateSpinner);


                } else {

                    // Unchecked: clear the workshop's actual district and reset its position to
                    // "0" before restoring the user's own address.
                    UserWorkshop userWorkshop = ApplicationInstance.getInstance().getUserWorkshop();
                    userWorkshop.setActualDistrict("");
                    userWorkshop.setActualDistrictPosition("0");

                    // With no stored user the fields come back empty.
                    User stored = user != null ? user : new User();
                    String addressline1 = stored.getAddressLine1();
                    if(!TextUtils.isEmpty(addressline1))
                        addressEditText.setText(addressline1);
                    else
                        addressEditText.setText("");

                    String addressline2 = stored.getAddressLine2();
                    if(!TextUtils.isEmpty(addressline2))
                        etAddressLine2.setText(addressline2);
                    else
                        etAddressLine2.setText("");

                    String city = stored.getCity();
                    if(!TextUtils.isEmpty(city))
                        cityEditText.setText(city);
                    else
                        cityEditText.setText("");

                    String zipcode = stored.getPincode();
                    if(!TextUtils.isEmpty(zipcode))
                        zipEditText.setText(zipcode);
                    else
                        zipEditText.setText("");

                    String district = stored.getDistrict();
                    if(!TextUtils.isEmpty(district))
                        etDistrict.setText(district);
                    else
                        etDistrict.setText("");



                    // The adapter is rebuilt from statesList before the stored state is selected
                    // again.
                    stateSpinner.setAdapter(new GeographyStateAdapter(getActivity(),statesList,true));
                    if(!TextUtils.isEmpty(stored.getState()))
                        stateSpinner.setSelection(AppUtils.getGeoGraphyPosition(getActivity(),statesList,stored.getState(),true));

                    // Unlocks the fields so the user can edit the communication address
                    // independently.
                    ViewUtil.enableView(addressEditText);
                    ViewUtil.enableView(cityEditText);
                    ViewUtil.enableView(zipEditText);
                    ViewUtil.enableView(etAddressLine2);
                    ViewUtil.enableView(stateSpinner);
                    ViewUtil.enableView(etDistrict);
                }

            }

        });
    }

    /**
     * Builds the service from the user saved in Paper storage under "user" (a blank User if none)
     * and fetches state geography with a blocking execute(); on IOException the empty list is
     * returned instead.
     */
    private List<GeoGraphy> getStateList(){
        User user = Paper.book().read("user", new User());
        List<GeoGraphy> stateList = new ArrayList<>();
        try {
            stateList = RestAPI.service(user).geoGraphy("S").execute().body();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stateList;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails fast at attach time so onCreate can rely on mCallbacks.
        if (!(activity instanceof PageFragmentCallbacks)) {
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }

        mCallbacks = (PageFragmentCallbacks) activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each watcher writes edits into the page's data under the same key onCreateView reads
        // from.
        TextWatcherUtil.addEditableTextInfoToPage(addressEditText, mPage, "user_address");
        TextWatcherUtil.addEditableTextInfoToPage(etAddressLine2, mPage, "Address line 2");
        TextWatcherUtil.addEditableTextInfoToPage(zipEditText, mPage, "zip");
        TextWatcherUtil.addEditableTextInfoToPage(cityEditText, mPage, "user_city");
    }

    @Override
    public boolean isValidSetup() {
        // View mode accepts the page as it is, since nothing can be edited.
        if(viewMode)
            return true;
        String address = addressEditText.getText().toString();
        String addrLine2 = etAddressLine2.getText().toString();
        String zipCode = zipEditText.getText().toString();
        String city = cityEditText.getText().toString();
        String district = etDistrict.getText().toString();
        if (TextUtils.isEmpty(address)) {
            addressEditText.setError(getString(R.string.error_address_line1));
            addressEditText.requestFocus();
            return false;
        }else
        if (TextUtils.isEmpty(addrLine2)) {
            etAddressLine2.setError(getString(R.string.error_address_line2));
            etAddressLine2.requestFocus();
            return false;
        }else
        if (TextUtils.isEmpty(city)) {
            cityEditText.setError(getString(R.string.error_city));
            cityEditText.requestFocus();
            return false;
        }

        // Reads the first non-blank character as a digit; a leading 0 gives code 0 and is
        // rejected, e.g. "012345" fails here while "112345" goes on.
        if(!TextUtils.isEmpty(zipCode.trim())){
            int code = Integer.parseInt(zipCode.trim().charAt(0) + "");
            if(code <= 0){
                zipEditText.setError(getString(R.string.error_pincode_valid));
                zipEditText.requestFocus();
                return false;
            }
        }

        // Requires at least six characters, counted on the untrimmed text; e.g. "5600" has length
        // 4 and fails.
        if (TextUtils.isEmpty(zipCode) || (!TextUtils.isEmpty(zipCode) && zipCode.length() < 6)) {
            zipEditText.setError(getString(R.string.error_zip));
            zipEditText.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(district)) {
            etDistrict.setError("Please enter district");
            etDistrict.requestFocus();
            return false;
        }
        else {

            // Only pages other than the workshop address copy the fields onto the shared User;
            // with no user the step fails. The workshop page returns true without writing anything
            // here.
            User user = ApplicationInstance.getInstance().getUser();
            if(!mKey.equalsIgnoreCase("Work shop address")){
                if(user == null)
                    return false;
                user.setAddressLine1(address);
                user.setAddressLine2(addrLine2);
                user.setCity(city);
                user.setPincode(zipCode);
                user.setDistrict(district);

                // State name and id change only after the spinner has reported a selection;
                // otherwise the user's earlier state stays.
                if(geoGraphyState!=null) {
                    user.setState(geoGraphyState.getStateName());
                    user.setStateId(geoGraphyState.getStateId());
                }
                // Stored as text; the spinner reports -1 when nothing is selected.
                user.setStatePosition(String.valueOf(stateSpinner.getSelectedItemPosition()));

            }
            return true;
        }

    }

    /**
     * Keeps geoGraphyState in step with the spinner so isValidSetup can write the chosen state.
     */
    private void getSpinnnerItem() {

        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                // A null row view or a row without a firstLine TextView is ignored.
                if (view == null) {
                    return;
                }

                final TextView textView = view.findViewById(R.id.firstLine);

                if (textView == null) {
                    return;
                }

                // The row's tag carries the state, which MarshalUtils.fromJson turns back into a
                // GeoGraphy.
                Object tag = textView.getTag();

                if (textView != null && tag != null) {
                    String geographyTag = tag.toString();
                    geoGraphyState = (GeoGraphy) MarshalUtils.fromJson(geographyTag, GeoGraphy.class);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }


    @Override
    public Loader<List<GeoGraphy>> onCreateLoader(int id, Bundle args) {
        // loadInBackground runs getStateList off the main thread and hands the list to
        // onLoadFinished.
        return new WrappedAsyncTaskLoader<List<GeoGraphy>>(getActivity()) {
            @Override
            public List<GeoGraphy> loadInBackground() {
                return getStateList();
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<List<GeoGraphy>> loader, List<GeoGraphy> data) {
        setSpinnerData(data);
    }

    /**
     * Nothing to release, since the fragment keeps statesList itself.
     */
    @Override public void onLoaderReset(Loader<List<GeoGraphy>> loader) { }

    /**
     * Stores the list, installs it in the spinner, then selects the current user's state. If the
     * delivered list is null or empty it fetches again for the lookup only, while the adapter
     * keeps the delivered data. Any exception here, such as one from a missing user, is printed
     * and swallowed, leaving the spinner as set so far.
     */
    private void setSpinnerData(List<GeoGraphy> data) {
        try {
            statesList = data;

            User user = ApplicationInstance.getInstance().getUser();
            GeographyStateAdapter stateAdapter = new GeographyStateAdapter(getActivity(), data, true);
            stateSpinner.setAdapter(stateAdapter);

            data = (this.statesList==null || this.statesList.isEmpty()) ? getStateList() : this.statesList;

            stateSpinner.setSelection(AppUtils.getGeoGraphyPosition(getActivity(), data, user.getState(), true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
