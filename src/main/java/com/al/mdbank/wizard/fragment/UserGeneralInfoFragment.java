/*
 * Runs one wizard page that collects a user's general profile: first and last name, mobile
 * numbers, email, preferred language, user type and a photo. The host activity supplies the page
 * object through PageFragmentCallbacks, looked up by the key that create() stores in the
 * arguments. onCreateView fills the fields from the page data and then overwrites them from the
 * User held in the ApplicationInstance singleton. onViewCreated attaches watchers that write each
 * edit back to the page data. isValidSetup checks the inputs in a fixed order and, only if all
 * pass, copies them into that shared User; the camera result stores the photo path on the same
 * User.
 */
package com.al.mdbank.wizard.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.al.mdbank.R;
import com.al.mdbank.location.GPSTracker;
import com.al.mdbank.location.LocationService;
import com.al.mdbank.model.User;
import com.al.mdbank.utils.AppUtils;
import com.al.mdbank.utils.ApplicationInstance;
import com.al.mdbank.utils.FileUtils;
import com.al.mdbank.utils.PermissionUtils;
import com.al.mdbank.utils.ProgressUtil;
import com.al.mdbank.utils.TextWatcherUtil;
import com.al.mdbank.utils.ToastUtil;
import com.al.mdbank.utils.ViewUtil;
import com.al.mdbank.wizard.PageFragmentCallbacks;
import com.al.mdbank.wizard.WizardFragment;
import com.al.mdbank.wizard.page.UserGeneralInfoPage;
import com.desmond.squarecamera.CameraActivity;

import java.io.File;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements WizardFragment, whose isValidSetup here both validates the inputs and, on success,
 * writes them into the shared User.
 */
public class UserGeneralInfoFragment extends Fragment implements WizardFragment{


    /**
     * Bundle key under which create() stores the page key; onCreate reads it back.
     */
    private static final String ARG_KEY = "key";
    /**
     * Request code that onActivityResult matches to recognise the square-camera result.
     */
    private static final int CAMERA_REQUEST = 123;
    private    LinearLayout   llUserInfo;

    /**
     * Set in onAttach and cleared in onDetach; onCreate dereferences it, which works because
     * attach precedes create in the fragment lifecycle.
     */
    private PageFragmentCallbacks mCallbacks;
    private String mKey;
    private UserGeneralInfoPage mPage;

    private EditText userNameEditText;
    private EditText shopNameEditText;
    private EditText emailEditText;
    private EditText userMobileEditText;
    private EditText alternateMobileEditText;
    private Spinner spUserType;
    private EditText etLastName;
    private Spinner spPrefLang;
    private ImageView ivIcon;

    /**
     * Passes the key through the arguments bundle rather than a field, so the framework restores
     * it when it recreates the fragment.
     */
    public static UserGeneralInfoFragment create(String key) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);

        UserGeneralInfoFragment fragment = new UserGeneralInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Kept empty and public so the framework can re-instantiate the fragment; callers should use
     * create().
     */
    public UserGeneralInfoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        mKey = args.getString(ARG_KEY);
        // The cast throws ClassCastException if the page registered under this key is not a
        // UserGeneralInfoPage.
        mPage = (UserGeneralInfoPage) mCallbacks.onGetPage(mKey);
    }

    /**
     * Snapshot of the global view-mode flag, taken in onCreateView; isValidSetup returns true at
     * once when it is set.
     */
    private  boolean  viewMode ;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_user_general_info, container, false);
        ((TextView) rootView.findViewById(android.R.id.title)).setText(mPage.getTitle());
        llUserInfo= rootView.findViewById(R.id.llUserInfo);
        userNameEditText = (EditText) rootView.findViewById(R.id.add_retailer_name_edit_text);
        // These page-data keys are the same ones the watchers in onViewCreated write, so a
        // recreated view shows the last typed values.
        userNameEditText.setText(mPage.getData().getString("First name"));
        etLastName = (EditText) rootView.findViewById(R.id.etLastName);
        etLastName.setText(mPage.getData().getString("Last name"));

        userMobileEditText = (EditText) rootView.findViewById(R.id.add_retailer_mobile_edit_text);
        userMobileEditText.setText(mPage.getData().getString("user_mobile"));
        shopNameEditText = (EditText) rootView.findViewById(R.id.et_user_preffred_laguage);
        shopNameEditText.setText(mPage.getData().getString("Preferred language"));
        emailEditText = (EditText) rootView.findViewById(R.id.add_retailer_email_id);
        emailEditText.setText(mPage.getData().getString("user_email"));
        spPrefLang = (Spinner) rootView.findViewById(R.id.spPrefLang);
        // Looks up the spinner position by the stored language text within Pref_lang_array.
        spPrefLang.setSelection(AppUtils.getPosition(getActivity(),R.array.Pref_lang_array,mPage.getData().getString("Preferred language")));

        alternateMobileEditText = (EditText) rootView.findViewById(R.id.add_retailer_alternaive_mobile_edit_text);
        alternateMobileEditText.setText(mPage.getData().getString("user_alternative_mobile"));
        spUserType = (Spinner) rootView.findViewById(R.id.spUserType);
        ivIcon = (ImageView) rootView.findViewById(R.id.ivIcon);
        viewMode = ApplicationInstance.getInstance().isViewMode();
        // In view mode every input is disabled and the photo gets no click listener, so the
        // picture cannot be changed.
        if(viewMode){
            disableView();

        }else{
            enableView();
        }

        if(!viewMode){
            onIvClick();
        }

        // Runs last on purpose: values from the shared User overwrite those from page data, and
        // its locking rules apply after enableView or disableView.
        checkUserAvailable();
        return rootView;
    }

    private void onIvClick() {
       ivIcon.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               openCamera();
           }
       });
    }

    private void openCamera()
    {

        // On API 23 and above the camera permission is checked at runtime; if it is missing, only
        // a request with code 1 goes out through the host activity and the camera is not started.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            boolean camera     = PermissionUtils.isPermissionGranted(getActivity(), Manifest.permission.CAMERA);
            if(camera){
                Intent intent = new Intent(getActivity(), CameraActivity.class);
                startActivityForResult(intent, CAMERA_REQUEST);
            }else{

                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.CAMERA}, 1);


            }
        }else{
            Intent intent = new Intent(getActivity(), CameraActivity.class);
            startActivityForResult(intent, CAMERA_REQUEST);
        }

    }

    private void enableView() {

        ViewUtil.enableView(userNameEditText);
        ViewUtil.enableView(etLastName);
        ViewUtil.enableView(shopNameEditText);
        ViewUtil.enableView(emailEditText);
        ViewUtil.enableView(alternateMobileEditText);
        ViewUtil.enableView(userMobileEditText);
        ViewUtil.enableView(spUserType);
        ViewUtil.enableView(spPrefLang);
    }

    /**
     * Unlike enableView, this also greys the text of each EditText; the two spinners are only
     * disabled.
     */
    private void disableView() {
        ViewUtil.disableView(userNameEditText);
        ViewUtil.disableView(etLastName);
        ViewUtil.disableView(emailEditText);
        ViewUtil.disableView(shopNameEditText);
        ViewUtil.disableView(alternateMobileEditText);
        ViewUtil.disableView(userMobileEditText);

        ViewUtil.disableView(spUserType);
        ViewUtil.disableView(spPrefLang);

        ViewUtil.disableEdiTextColor(getActivity(),userNameEditText);
        ViewUtil.disableEdiTextColor(getActivity(),etLastName);
        ViewUtil.disableEdiTextColor(getActivity(),shopNameEditText);
        ViewUtil.disableEdiTextColor(getActivity(),alternateMobileEditText);
        ViewUtil.disableEdiTextColor(getActivity(),userMobileEditText);
        ViewUtil.disableEdiTextColor(getActivity(),emailEditText);
    }

    /**
     * Does nothing when no User is stored. A User counts as approved when getBitApproved is "true"
     * in any case; approval locks the names and main mobile through disableApprovedData.
     */
    private void checkUserAvailable(){

        User user = ApplicationInstance.getInstance().getUser();

        if(user!=null){
            boolean isDisabled = false;
            if(user.getBitApproved()!=null && user.getBitApproved().equalsIgnoreCase("true")){
                isDisabled = true;

                disableApprovedData();
            }
            userNameEditText.setText(user.getFirstName());
            etLastName.setText(user.getLastName());
            userMobileEditText.setText(user.getContactNo());

            String preferredLangs = user.getPreferredLangs();
            if(!TextUtils.isEmpty(preferredLangs)){
                spPrefLang.setSelection(AppUtils.getPosition(getActivity(),R.array.Pref_lang_array,preferredLangs));
            }

            // The alternate mobile is locked only for an approved user who already has one. For
            // example, an approved user with an empty second number keeps an editable field
            // showing the page-data value.
            if(!TextUtils.isEmpty(user.getContactNo2())){
                alternateMobileEditText.setText(user.getContactNo2());

                if(isDisabled && user.getContactNo2()!=null && !user.getContactNo2().isEmpty()){
                    ViewUtil.disableView(alternateMobileEditText);
                    ViewUtil.disableEdiTextColor(getActivity(),alternateMobileEditText);
                }

            }

            // Email is overwritten only when the User has one; otherwise the page-data value
            // stays.
            if(!TextUtils.isEmpty(user.getEmail())){
                emailEditText.setText(user.getEmail());
            }

            // Unlike language and email, the user type spinner is always set from
            // getUserSpecialType, even when it is empty.
            spUserType.setSelection(AppUtils.getPosition(getActivity(),R.array.user_type_array,user.getUserSpecialType()));

            if(!TextUtils.isEmpty(user.getProfileUrl())){
                FileUtils.loadFile(getActivity(),ivIcon,user.getProfileUrl());
            }

            // Locks the type spinner only when a sapcode exists and the stored type equals
            // lbl_reborer ignoring case. Every other case re-enables it, including view mode,
            // where disableView had disabled it.
            if(!TextUtils.isEmpty(user.getSapcode()) && user.getUserType().equalsIgnoreCase(getString(R.string.lbl_reborer))){
                ViewUtil.disableView(spUserType);

            }else{
                ViewUtil.enableView(spUserType);
            }


        }

    }

    /**
     * Locks the names and the main mobile number, which an approved user may no longer edit.
     */
    private void disableApprovedData() {
        ViewUtil.disableView(userNameEditText);
        ViewUtil.disableView(etLastName);

        ViewUtil.disableView(userMobileEditText);

        ViewUtil.disableEdiTextColor(getActivity(),userNameEditText);

        ViewUtil.disableEdiTextColor(getActivity(),etLastName);

        ViewUtil.disableEdiTextColor(getActivity(),userMobileEditText);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails at attach time if the host activity does not provide the page callbacks.
        if (!(activity instanceof PageFragmentCallbacks)) {
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }

        mCallbacks = (PageFragmentCallbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment does not keep a reference to the old activity.
        mCallbacks = null;
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
       }

    /**
     * Each watcher writes its widget's value to the page data under the given key. The
     * preferred-language text field and the preferred-language spinner both report to the key
     * "Preferred language".
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
       TextWatcherUtil.addEditableTextInfoToPage(userNameEditText,mPage,"First name");
       TextWatcherUtil.addEditableTextInfoToPage(userMobileEditText,mPage,"user_mobile");

       TextWatcherUtil.addEditableTextInfoToPage(shopNameEditText,mPage,"Preferred language");
       TextWatcherUtil.addEditableTextInfoToPage(emailEditText,mPage,"user_email");

       TextWatcherUtil.addEditableTextInfoToPage(etLastName,mPage,"Last name");

       TextWatcherUtil.addEditableTextInfoToPage(alternateMobileEditText,mPage,"user_alternative_mobile");

       TextWatcherUtil.addSpinnerTextInfoToPage(spUserType,mPage,"User type position");
       TextWatcherUtil.addSpinnerTextInfoToPage(spPrefLang,mPage,"Preferred language");
    }

    /**
     * Checks run in order and stop at the first failure. A field failure sets an error and focuses
     * that field, while a spinner, photo or mechanic-type failure shows a snackbar or dialog. The
     * shared User is changed only when every check passes.
     */
    @Override
    public boolean  isValidSetup() {

        if(viewMode){
            return true;
        }
        String firstName = userNameEditText.getText().toString();
        if(TextUtils.isEmpty(firstName.trim())){
            userNameEditText.setError(getString(R.string.lbl_first_name_error));
            userNameEditText.requestFocus();
            return false;
        }

        String lastName= etLastName.getText().toString();
        if(TextUtils.isEmpty(lastName.trim())){
            etLastName.setError(getString(R.string.lbl_last_name_error));
            etLastName.requestFocus();
            return false;
        }

        String mobile  = userMobileEditText.getText().toString();

        // Only length is checked: at least 10 characters. For example, "98765" fails, while a
        // 12-character entry passes.
        if(TextUtils.isEmpty(mobile.trim()) || mobile.length()<10){
            userMobileEditText.setError(getString(R.string.lbl_mobile_error));
            userMobileEditText.requestFocus();
            return false;
        }

        String alternateMobile  = alternateMobileEditText.getText().toString();

        // The alternate number is optional. If given, it must be exactly 10 characters untrimmed
        // and must differ from the main number after trimming. For example, " 9876543210" has
        // length 11 and fails the length check before the comparison.
        if(alternateMobile!=null && !alternateMobile.trim().isEmpty()){
            if((alternateMobile.length() !=10)){
                alternateMobileEditText.setError(getString(R.string.lbl_valid_alternate_mobile));
                alternateMobileEditText.requestFocus();
                return false;
            }else  if(mobile.trim().equalsIgnoreCase(alternateMobile.trim())){

                alternateMobileEditText.setError(getString(R.string.lbl_valid_alternate_mobile_same_number));
                alternateMobileEditText.requestFocus();
                return false;

            }
        }


        String email  = emailEditText.getText().toString();
        // Email is optional. A non-blank value is matched untrimmed, so leading or trailing spaces
        // make it fail.
        if(!TextUtils.isEmpty(email.trim()) && !isEmailValid(email)){
             emailEditText.setError(getString(R.string.error_invalid_email));
            emailEditText.requestFocus();
            return  false;
        }

        // The first spinner entries are placeholders whose text equals select_pref_lang and
        // select_user_type; leaving either selected fails.
        String selectedPrefLang = spPrefLang.getSelectedItem().toString();
        if(selectedPrefLang.equalsIgnoreCase(getString(R.string.select_pref_lang))){

            ToastUtil.showSnack(llUserInfo, R.string.select_pref_lang);
            return  false;
        }

        String selectedUserType = spUserType.getSelectedItem().toString();

        if(selectedUserType.equalsIgnoreCase(getString(R.string.select_user_type))){

            ToastUtil.showSnack(llUserInfo, R.string.select_user_type);
            return  false;
        }

        // A freshly created User has no profile URL, so it fails the photo check below; a photo
        // must first be taken through onActivityResult.
        User user=  ApplicationInstance.getInstance().getUser();
         if(user==null){
            user  = new User();
            ApplicationInstance.getInstance().setUser(user);
        }
        if(user!=null && TextUtils.isEmpty(user.getProfileUrl())){
            ToastUtil.showSnack(llUserInfo, R.string.select_mechanic_photo);
            return  false;

        }

        boolean fineAccessLocation     = PermissionUtils.isPermissionGranted(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        boolean coarseAccessLocation   = PermissionUtils.isPermissionGranted(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);


        // A missing location permission triggers a request but does not by itself fail validation;
        // only the availability check below returns false.
        if(!fineAccessLocation || !coarseAccessLocation){

            PermissionUtils  permissionUtils = new PermissionUtils(getActivity());
            permissionUtils.requestForAllMandataryPermissions();

        }

        GPSTracker gpsTracker = new GPSTracker(getActivity());
        boolean isLocationEnabled = gpsTracker.canGetLocation();
        boolean isPlayServiceConnected  = gpsTracker.isGooglePlayServicesAvailable(getActivity());

        // Location turned off or unavailable Play services makes validation fail after
        // constructing a LocationService with the activity.
        if(!isLocationEnabled || !isPlayServiceConnected){
            new LocationService(getActivity());
            return  false;
        }

        gpsTracker.getLatitude();
        gpsTracker.getLongitude();


        // The stored type is read before setUserType below overwrites it, so this compares the old
        // type with the new selection.
        String sapcode = user.getSapcode();
        String userType = user.getUserType();
        // An existing mechanic cannot switch to the reborer type
        if(!TextUtils.isEmpty(sapcode) && (userType.contains("MECHANIC") || userType.contains("mechanic")) && (selectedUserType.contains("REBORER")  || selectedUserType.contains("reborer") ) ) {

            ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.lbl_mechanic_type),
                    getString(R.string.lbl_mechanic_type_error),false);
            return  false;
        }
        String preLang = spPrefLang.getSelectedItem().toString();

        user.setContactNo(mobile);
        user.setContactNo2(alternateMobile);
        user.setFirstName(firstName);
        user.setLastName(lastName);
        user.setEmail(email);
        // Both the special type and the user type receive the selected spinner text.
        user.setUserSpecialType(selectedUserType);
        user.setUserType(selectedUserType);
        // For a User with a positive refId, both point counters are reset to "0" on every
        // successful validation.
        if(user.getRefId()!=null && user.getRefId()>0){

            user.setPointsAccumulated("0");
            user.setPointsRedeemed("0");
        }

        user.setPreferredLangs(preLang);

        return true;
    }

    // validating email id
    private boolean isEmailValid(String email) {
        String regex = "([A-Za-z0-9-_.]+@[A-Za-z0-9-_]+(?:\\.[A-Za-z0-9]+)+)";
        Pattern emailPattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
         Matcher mathcer      = emailPattern.matcher(email);
        return mathcer.matches();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes or a non-OK result code are ignored.
        if (requestCode == CAMERA_REQUEST) {
            if (resultCode == getActivity().RESULT_OK) {

                // Show the thumbnail on ImageView
                Uri imageUri = data.getData();
                // The returned URI's path is treated as a local file path and copied to the new
                // location.
                File photoUri = new File(imageUri.getPath());

                Log.d("UserGeneralInfoFragment","From line 452 photoUri.getPath() : " + imageUri.getPath());
                Log.d("UserGeneralInfoFragment","From line 453 file : " + photoUri);
                // A random UUID after the local prefix gives each capture its own name, so a
                // retaken photo does not reuse the previous URL.
                String url = getString(R.string.local) + UUID.randomUUID().toString();
                Log.d("UserGeneralInfoFragment","From line 456 url is : " + url);

                FileUtils.copyFile(getActivity(), url, photoUri, false, true);
                User user = ApplicationInstance.getInstance().getUser();
                FileUtils.loadFile(getActivity(), ivIcon, url);

                // Creates and stores a User if none exists yet, so the photo can be taken before
                // any other data is saved.
                if(user==null){
                    user  = new User();
                    user.setProfileUrl(url);
                    ApplicationInstance.getInstance().setUser(user);

                }else{
                    user.setProfileUrl(url);
                }

                // Set in both branches, marking that the profile picture changed during this
                // session.
                user.setProfilePicModified("true");

            }
        }

    }

}
