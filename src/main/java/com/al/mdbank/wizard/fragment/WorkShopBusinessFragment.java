/*
 * One page of a workshop registration wizard, collecting the shop name, staff and vehicle counts,
 * landline, and two location-tagged shop photos. The host activity supplies the page object by key
 * in onCreate, and onCreateView fills the fields first from that page's saved data and then from
 * the app-wide User and UserWorkshop. In view mode all fields are disabled and photo taps are
 * never wired up. A photo tap opens the camera; the result records the current GPS position,
 * copies the image to a local file and stores its name on the workshop. isValidSetup checks the
 * fields and writes them back to the shared User and UserWorkshop.
 */
package com.al.mdbank.wizard.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.al.mdbank.R;
import com.al.mdbank.location.Address;
import com.al.mdbank.location.GPSTracker;
import com.al.mdbank.location.LocationService;
import com.al.mdbank.model.User;
import com.al.mdbank.model.UserWorkshop;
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
import com.al.mdbank.wizard.page.UserWorkShopInfo;
import com.desmond.squarecamera.CameraActivity;
import com.nanotasks.BackgroundWork;
import com.nanotasks.Completion;
import com.nanotasks.Tasks;

import java.io.File;
import java.util.UUID;

/**
 * Wizard page collecting the workshop's business details and two shop photos.
 */
public class WorkShopBusinessFragment extends Fragment implements WizardFragment {
    /**
     * Bundle key under which create stores the page key and onCreate reads it back.
     */
    private static final String ARG_KEY = "key";
    /**
     * Request code passed to startActivityForResult; onActivityResult handles only results
     * carrying this code.
     */
    private static final int CAMERA_REQUEST = 123;

    /**
     * Host activity cast in onAttach; it must be set before onCreate runs, because onCreate uses
     * it to look up the page.
     */
    private PageFragmentCallbacks mCallbacks;
    private String mKey;
    /**
     * Wizard page whose data bundle holds the field values under the string keys shared by
     * getViews and onViewCreated.
     */
    private UserWorkShopInfo mPage;

    private LinearLayout llBusiness;
    private ImageView ivShop1, ivShop2;
    private EditText etvShopName, etvNoOfEmployees, etvLandlineNum, etvAllVehiclesPerJob, etvTotalVehiclesPerJob,
            etvLandlineNumStd;
    private TextView tvLocation;
    /**
     * Which photo slot the next camera result fills; a tap sets one, and onActivityResult clears
     * both once it has handled the result.
     */
    boolean isShop1, isShop2;
    /**
     * Read once in onCreateView from the application instance; when true, fields are disabled,
     * photo taps are not bound and isValidSetup accepts the page unchecked.
     */
    private boolean viewMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        mKey = args.getString(ARG_KEY);
        // The fragment lifecycle runs onAttach before onCreate, so mCallbacks is already set here;
        // a missing arguments bundle would fail on the line above.
        mPage = (UserWorkShopInfo) mCallbacks.onGetPage(mKey);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.fragment_user_work_shop_business, container, false);
        ((TextView) rootView.findViewById(android.R.id.title)).setText(mPage.getTitle());
        // getViews must run before the enable or disable calls and before checkWorkShopData, since
        // all of them use the view fields it assigns.
        getViews(rootView);
        viewMode = ApplicationInstance.getInstance().isViewMode();
        if (viewMode) {
            disableViews();
        } else {
            enableViews();
        }
        // Runs last so that non-empty values from the shared User and UserWorkshop replace what
        // getViews restored from page data, and so an approved user's shop-name lock overrides
        // enableViews.
        checkWorkShopData();

        return rootView;
    }

    /**
     * The two photo views are not touched here; in edit mode they become active through onIvClick
     * instead.
     */
    private void enableViews() {
        ViewUtil.enableView(etvShopName);
        ViewUtil.enableView(etvNoOfEmployees);
        ViewUtil.enableView(etvLandlineNumStd);
        ViewUtil.enableView(etvLandlineNum);
        ViewUtil.enableView(etvAllVehiclesPerJob);
        ViewUtil.enableView(etvTotalVehiclesPerJob);
    }

    /**
     * Each field is made non-editable and also recoloured through ViewUtil to show it is
     * read-only.
     */
    private void disableViews() {
        ViewUtil.disableView(etvShopName);
        ViewUtil.disableView(etvNoOfEmployees);
        ViewUtil.disableView(etvLandlineNumStd);
        ViewUtil.disableView(etvLandlineNum);
        ViewUtil.disableView(etvAllVehiclesPerJob);
        ViewUtil.disableView(etvTotalVehiclesPerJob);

        ViewUtil.disableEdiTextColor(getActivity(), etvShopName);
        ViewUtil.disableEdiTextColor(getActivity(), etvNoOfEmployees);
        ViewUtil.disableEdiTextColor(getActivity(), etvLandlineNumStd);
        ViewUtil.disableEdiTextColor(getActivity(), etvLandlineNum);
        ViewUtil.disableEdiTextColor(getActivity(), etvAllVehiclesPerJob);
        ViewUtil.disableEdiTextColor(getActivity(), etvTotalVehiclesPerJob);
    }

    /**
     * Locks only the shop name, leaving the other fields editable in edit mode.
     */
    private void disableApprovedData() {
        ViewUtil.disableView(etvShopName);
        ViewUtil.disableEdiTextColor(getActivity(), etvShopName);
    }

    private void checkWorkShopData() {
        final User user = ApplicationInstance.getInstance().getUser();
        UserWorkshop userWorkshop = ApplicationInstance.getInstance().getUserWorkshop();

        if (user != null) {
            // The approval flag is a string, compared without regard to case, so "TRUE" and "true"
            // both lock the name.
            if (user.getBitApproved() != null && user.getBitApproved().equalsIgnoreCase("true")) {
                disableApprovedData();
            }
            // Each value is copied only when non-empty, so an empty server value never blanks text
            // already restored from page data.
            String companyName = user.getCompanyName();
            if (!TextUtils.isEmpty(companyName)) {
                etvShopName.setText(companyName);
            }
            String stdCode = user.getStdCode();
            if (!TextUtils.isEmpty(stdCode)) {
                etvLandlineNumStd.setText(stdCode);
            }
            String landline = user.getLandline();
            if (!TextUtils.isEmpty(landline)) {
                etvLandlineNum.setText(landline);
            }
            String joinAddress = user.getJoinAddress();
            if (!TextUtils.isEmpty(joinAddress)) {
                tvLocation.setText(joinAddress);
            }


        }
        if (userWorkshop != null) {
            if (userWorkshop.getEmpCount() != null) {
                // The counts are objects, and appending "" turns them into display text; null
                // counts are skipped, leaving the field unchanged.
                etvNoOfEmployees.setText(userWorkshop.getEmpCount() + "");
            }
            if (userWorkshop.getAljobnum() != null) {
                etvAllVehiclesPerJob.setText(userWorkshop.getAljobnum() + "");
            }
            if (userWorkshop.getTotalJobCount() != null) {
                etvTotalVehiclesPerJob.setText(userWorkshop.getTotalJobCount() + "");
            }
            // Existing photo references are loaded into the image views; these are the same values
            // isValidSetup later requires to be non-empty.
            String shop1 = userWorkshop.getPhotoUrl1();
            if (!TextUtils.isEmpty(shop1)) {
                FileUtils.loadFile(getActivity(), ivShop1, shop1);
            }
            String shop2 = userWorkshop.getPhotoUrl2();
            if (!TextUtils.isEmpty(shop2)) {
                FileUtils.loadFile(getActivity(), ivShop2, shop2);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These keys must match the ones getViews reads, so edits saved into the page data come
        // back when the view is rebuilt.
        TextWatcherUtil.addEditableTextInfoToPage(etvShopName, mPage, "shop_name");
        TextWatcherUtil.addEditableTextInfoToPage(etvNoOfEmployees, mPage, "No Of Employees");
        TextWatcherUtil.addEditableTextInfoToPage(etvLandlineNumStd, mPage, "Std code");
        TextWatcherUtil.addEditableTextInfoToPage(etvLandlineNum, mPage, "Land line");
        TextWatcherUtil.addEditableTextInfoToPage(etvAllVehiclesPerJob, mPage, "All vehicles per job");
        TextWatcherUtil.addEditableTextInfoToPage(etvTotalVehiclesPerJob, mPage, "Total vehicles per month");

        // Click listeners are attached only in edit mode, which keeps the photos fixed while
        // viewing.
        if (!viewMode) onIvClick();
    }


    private void onIvClick() {
        ivShop1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag tells onActivityResult which slot the returned image belongs to.
                isShop1 = true;
                openCamera();
            }
        });
        ivShop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShop2 = true;
                openCamera();
            }
        });
    }

    private void openCamera() {
        // From API 23 the camera permission must be granted at runtime; without it the code
        // requests the permission (request code 1) and returns without opening the camera, so the
        // user has to tap again after granting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.isPermissionGranted(getActivity(), android.Manifest.permission.CAMERA)) {
                Intent i = new Intent(getActivity(), CameraActivity.class);
                startActivityForResult(i, CAMERA_REQUEST);
            } else {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{android.Manifest.permission.CAMERA}, 1);
            }
        } else {
            Intent i = new Intent(getActivity(), CameraActivity.class);
            startActivityForResult(i, CAMERA_REQUEST);
        }
    }

    /**
     * Looks up every view and fills the text fields from the page data bundle, using the keys the
     * text watchers write to.
     */
    private void getViews(View view) {
        llBusiness = (LinearLayout) view.findViewById(R.id.llBusiness);
        tvLocation = (TextView) view.findViewById(R.id.tvLocation);
        etvShopName = (EditText) view.findViewById(R.id.etvShopName);
        etvShopName.setText(mPage.getData().getString("shop_name"));
        etvNoOfEmployees = (EditText) view.findViewById(R.id.etvNoofEmployees);
        etvNoOfEmployees.setText(mPage.getData().getString("No Of Employees"));
        etvLandlineNumStd = (EditText) view.findViewById(R.id.etvLandlineNumStd);
        etvLandlineNumStd.setText(mPage.getData().getString("Std code"));
        etvLandlineNum = (EditText) view.findViewById(R.id.etvLandlineNum);
        etvLandlineNum.setText(mPage.getData().getString("Land line"));
        etvAllVehiclesPerJob = (EditText) view.findViewById(R.id.etvAllVehiclesPerJob);
        etvAllVehiclesPerJob.setText(mPage.getData().getString("All vehicles per job"));
        etvTotalVehiclesPerJob = (EditText) view.findViewById(R.id.etvTotalVehiclesPerJob);
        etvTotalVehiclesPerJob.setText(mPage.getData().getString("Total vehicles per month"));
        ivShop1 = (ImageView) view.findViewById(R.id.ivShop1);
        ivShop2 = (ImageView) view.findViewById(R.id.ivShop2);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host must implement PageFragmentCallbacks; any other activity makes attach fail at
        // once.
        if (!(activity instanceof PageFragmentCallbacks)) {
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }

        mCallbacks = (PageFragmentCallbacks) activity;
    }

    /**
     * Factory method for this fragment class. Constructs a new fragment for the given page.
     */
    public static WorkShopBusinessFragment create(String key) {
        // The key travels in the arguments bundle, which Android keeps when the fragment is
        // recreated, so onCreate can always find its page again.
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);

        WorkShopBusinessFragment fragment = new WorkShopBusinessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isValidSetup() {

        // In view mode nothing was editable, so the page is accepted without checks and no shared
        // data is written.
        if (viewMode) {
            return true;
        }

        String shopName = etvShopName.getText().toString();
        String noOfEmployees = etvNoOfEmployees.getText().toString();
        String stdCode = etvLandlineNumStd.getText().toString();
        String landlineNumber = etvLandlineNum.getText().toString();
        String albroJobs = etvAllVehiclesPerJob.getText().toString();
        String totalJobs = etvTotalVehiclesPerJob.getText().toString();

        // Only shop name, employee count and the two vehicle counts are required; STD code and
        // landline may be left empty.
        if (TextUtils.isEmpty(shopName)) {
            etvShopName.requestFocus();
            etvShopName.setError(getString(R.string.error_field_required));
            return false;
        }

        if (TextUtils.isEmpty(noOfEmployees)) {
            etvNoOfEmployees.requestFocus();
            etvNoOfEmployees.setError(getString(R.string.error_field_required));
            return false;
        }
        if (TextUtils.isEmpty(albroJobs)) {
            etvAllVehiclesPerJob.requestFocus();
            etvAllVehiclesPerJob.setError(getString(R.string.error_field_required));
            return false;
        }
        if (TextUtils.isEmpty(totalJobs)) {
            etvTotalVehiclesPerJob.requestFocus();
            etvTotalVehiclesPerJob.setError(getString(R.string.error_field_required));
            return false;
        }
        // Text that is not an integer counts as -1 and is rejected below.
        int albroJobsValue;
        try {
            albroJobsValue = Integer.parseInt(albroJobs);
        } catch (NumberFormatException e) {
            albroJobsValue = -1;
        }
        // Rejects negative counts and non-numeric text alike, because a parse failure was mapped
        // to -1; "-2" fails here, while "0" passes.
        if (TextUtils.isEmpty(albroJobs) || albroJobsValue <= -1) {
            etvAllVehiclesPerJob.requestFocus();
            etvAllVehiclesPerJob.setError(getString(R.string.error_field_required));
            return false;
        }
        if (TextUtils.isEmpty(totalJobs)) {
            etvTotalVehiclesPerJob.requestFocus();
            etvTotalVehiclesPerJob.setError(getString(R.string.error_field_required));
            return false;
        } else {
            int totalJobsValue;
            try {
                totalJobsValue = Integer.parseInt(totalJobs);
            } catch (NumberFormatException e) {
                etvTotalVehiclesPerJob.requestFocus();
                etvTotalVehiclesPerJob.setError(getString(R.string.error_field_required));
                return false;
            }
            // The all-vehicles count may not exceed the total; for example total "3" with
            // all-vehicles "5" puts the error on the all-vehicles field.
            if (totalJobsValue < albroJobsValue) {
                etvAllVehiclesPerJob.requestFocus();
                etvAllVehiclesPerJob.setError(getString(R.string.error_al_count_greater_than_total_vehicle));
                return false;
            }
            // Checked after the comparison, so a total of "0" with all-vehicles "0" passes the
            // first test and is rejected here.
            if (totalJobsValue == 0) {
                etvTotalVehiclesPerJob.requestFocus();
                etvTotalVehiclesPerJob.setError(getString(R.string.error_al_count_zero));
                return false;
            }
        }
        // Without a logged-in user the page fails silently, with no field error shown.
        final User user = ApplicationInstance.getInstance().getUser();
        if (user == null) {
            return false;
        } else {
            // These user fields and the workshop name are written before the photo check below, so
            // they are kept even when that check then fails.
            user.setCompanyName(shopName);
            user.setStdCode(stdCode);
            user.setLandline(landlineNumber);
        }
        UserWorkshop userWorkshop = ApplicationInstance.getInstance().getUserWorkshop();
        if (userWorkshop == null) {
            userWorkshop = new UserWorkshop();
            ApplicationInstance.getInstance().setUserWorkshop(userWorkshop);
        }

        userWorkshop.setName(shopName);
        String photoUrl1 = userWorkshop.getPhotoUrl1();
        String photoUrl2 = userWorkshop.getPhotoUrl2();
        // Both shop photos are mandatory; their references come from onActivityResult or from an
        // already loaded workshop.
        if (TextUtils.isEmpty(photoUrl1) || TextUtils.isEmpty(photoUrl2)) {
            ToastUtil.showSnack(llBusiness, R.string.all_images_mandatory);
            return false;
        }
        if (!TextUtils.isEmpty(noOfEmployees)) {
            userWorkshop.setEmpCount(noOfEmployees);
        }
        if (!TextUtils.isEmpty(albroJobs)) {
            // Stores the parsed integer form while setAljobnum keeps the raw text, so input "007"
            // is saved as "7" and "007" respectively.
            userWorkshop.setALJobCount(String.valueOf(albroJobsValue));
            userWorkshop.setAljobnum(albroJobs);
        }
        if (!TextUtils.isEmpty(totalJobs)) {
            userWorkshop.setTotalJobCount(totalJobs);
        }
        // Stores the workshop object again; if it was created above it was already registered, so
        // this call only re-sets the same object.
        ApplicationInstance.getInstance().setUserWorkshop(userWorkshop);
        // The address lookup runs only when the user has no joined address yet; the method returns
        // true at once without waiting for it.
        if (TextUtils.isEmpty(user.getJoinAddress())) {
            // Resolve the address from the stored coordinates off the main thread
            Tasks.executeInBackground(
                    getActivity(),
                    new BackgroundWork<String>() {
                        @Override
                        public String doInBackground() throws Exception {
                            // Reads the latitude and longitude strings stored on the user when the
                            // first shop photo was taken; a parse exception goes to onError, which
                            // ignores it.
                            GPSTracker gps = new GPSTracker(getActivity());
                            Address address = gps.getAddress(getActivity(),
                                    Double.parseDouble(user.getLatitude()),
                                    Double.parseDouble(user.getLongitude()));
                            if (address != null) {
                                return address.getJoinAddress();
                            } else {
                                // An empty string still reaches onSuccess and is stored as the
                                // joined address.
                                return "";
                            }
                        }
                    },
                    new Completion<String>() {
                        @Override
                        public void onSuccess(Context context, String result) {
                            if (result != null) {
                                User mUser = ApplicationInstance.getInstance().getUser();
                                // If the user was cleared while the lookup ran, the host activity
                                // is closed instead of storing the result.
                                if (mUser == null && getActivity() != null) {
                                    getActivity().finish();
                                } else if (mUser != null) {
                                    mUser.setJoinAddress(result);
                                }
                            }
                        }

                        @Override
                        public void onError(Context context, Exception e) {

                        }
                    }
            );
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAMERA_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {

                GPSTracker gpsTracker = new GPSTracker(getActivity());
                // Both a location provider and Google Play services are needed; if either is
                // missing, a LocationService is created and the photo is dropped without being
                // saved.
                boolean locationServiceAvailable = gpsTracker.canGetLocation();
                boolean isGooglePlayServicesAvailable = gpsTracker.isGooglePlayServicesAvailable(getActivity());
                if (!locationServiceAvailable || !isGooglePlayServicesAvailable) {
                    LocationService locationService = new LocationService(getActivity());
                    return;
                }
                double latitude = gpsTracker.getLatitude();
                double longitude = gpsTracker.getLongitude();
                // A zero latitude or longitude is treated as no fix, and the user sees the
                // location dialog instead of the photo being stored.
                if (latitude != 0 && longitude != 0) {
                    final User user = ApplicationInstance.getInstance().getUser();
                    // With no network the address step is skipped, but the photo is still saved
                    // with its coordinates.
                    if (AppUtils.isNetworkAvailable(getActivity())) {
                        final Address address = gpsTracker.getAddress(getActivity(), latitude, longitude);
                        if (address != null) {
                            if (address.getJoinAddress() != null) {
                                // Removes the literal text "null" from the joined address, so "12
                                // Main St, null, Pune" becomes "12 Main St, , Pune".
                                String joinAddress = address.getJoinAddress().replaceAll("null", "");
                                user.setJoinAddress(joinAddress);
                                tvLocation.setText(joinAddress);
                            }
                        } else {
                            ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.location), getString(R.string.location_unable), true);
                            return;
                        }
                    }
                } else {
                    ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.location), getString(R.string.location_unable), true);
                    return;
                }

                // The camera activity returns the image location as a Uri; its path is used as a
                // local file path for the copy below.
                Uri path = data.getData();
                UserWorkshop userWorkshop = ApplicationInstance.getInstance().getUserWorkshop();
                if (userWorkshop == null) {
                    userWorkshop = new UserWorkshop();
                    ApplicationInstance.getInstance().setUserWorkshop(userWorkshop);
                }

                File mediaFile = new File(path.getPath());
                // A random UUID after the local prefix gives each capture a new file name, so
                // retaking a photo never overwrites an earlier copy.
                String mediaFileName = getString(R.string.local) + UUID.randomUUID().toString();
                FileUtils.copyFile(getActivity(), mediaFileName, mediaFile, false, true);

                // If both flags were set, slot one takes the image; the first shop photo's
                // coordinates go to the user's main latitude and longitude, which isValidSetup
                // uses for the address lookup.
                if (isShop1) {
                    ApplicationInstance applicationInstance = ApplicationInstance.getInstance();
                    User user = applicationInstance.getUser();
                    user.setLatitude(String.valueOf(latitude));
                    user.setLongitude(String.valueOf(longitude));
                    // The modified flag is stored as the string "true" rather than a boolean.
                    user.setIsworkshop1PicModified("true");
                    applicationInstance.setUser(user);
                    FileUtils.loadFile(getActivity(), ivShop1, mediaFileName);
                    userWorkshop.setPhotoUrl1(mediaFileName);
                    isShop1 = false;
                } else if (isShop2) {
                    ApplicationInstance applicationInstance = ApplicationInstance.getInstance();
                    User user = applicationInstance.getUser();
                    // The second shop photo keeps its coordinates in separate fields, so the main
                    // location stays that of the first photo.
                    user.setShop2Latitude(String.valueOf(latitude));
                    user.setShop2Longitude(String.valueOf(longitude));
                    user.setIsworkshop2PicModified("true");
                    applicationInstance.setUser(user);
                    FileUtils.loadFile(getActivity(), ivShop2, mediaFileName);
                    isShop2 = false;
                    userWorkshop.setPhotoUrl2(mediaFileName);
                }
            }
        }
        // A cancelled capture or a result with another request code also reaches this point,
        // clearing both slot flags before the next tap.
        isShop1 = false;
        isShop2 = false;
    }
}
