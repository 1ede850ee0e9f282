/*
 * Drives the PAN card step of a wizard: a yes/no toggle, a PAN number field and a photo picked
 * from the gallery or taken with the camera. Stored values come from the shared user in
 * ApplicationInstance. Values that look encrypted are decrypted before they fill the views.
 * checkPANDetails fills the views in onCreateView and again on each onResume that does not follow
 * an image request. A picked image is copied to a new local file, and that file's name goes into
 * the user. isValidSetup writes the toggle and number back to the user and returns false while the
 * toggle says yes and the number or image is missing or the number fails the PAN pattern.
 */
package com.al.mdbank.wizard.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.al.mdbank.R;
import com.al.mdbank.encryption.EncryptUtil;
import com.al.mdbank.model.User;
import com.al.mdbank.utils.AppUtils;
import com.al.mdbank.utils.ApplicationInstance;
import com.al.mdbank.utils.FileUtils;
import com.al.mdbank.utils.PermissionUtils;
import com.al.mdbank.utils.TextWatcherUtil;
import com.al.mdbank.utils.ToastUtil;
import com.al.mdbank.utils.ViewUtil;
import com.al.mdbank.wizard.PageFragmentCallbacks;
import com.al.mdbank.wizard.WizardFragment;
import com.al.mdbank.wizard.page.RetailerPanInfoPage;
import com.desmond.squarecamera.CameraActivity;

import java.io.File;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RetailerPanCardFragment extends Fragment implements WizardFragment {

    private static final String ARG_KEY = "key";

    /**
     * Host activity, set in onAttach; onCreate needs it already set to look up the page by key.
     */
    private PageFragmentCallbacks mCallbacks;
    private String mKey;
    /**
     * Page for mKey; its data bundle seeds the PAN number field and is linked to the field and
     * toggle through TextWatcherUtil.
     */
    private RetailerPanInfoPage mPage;

    @BindView(R.id.ivPanCard)
    ImageView imageView;
    @BindView(R.id.llPan)
    ConstraintLayout llPan;

    /**
     * Copied from ApplicationInstance in onCreateView; when true the views are disabled and
     * isValidSetup accepts the page without checks.
     */
    private boolean viewMode;
    private ToggleButton tbtnUsePan;

    /**
     * Set when the gallery option is chosen and cleared for the camera, so onActivityResult knows
     * whether to resolve a content URI to a file path or take the URI path directly.
     */
    private Boolean gallery = false;
    /**
     * Request code for both the gallery pick and the camera capture; onActivityResult handles only
     * this code.
     */
    private static final int CAMERA_REQUEST = 123;

    private EditText etPanNumber;

    /**
     * Set just before the chooser opens, so the onResume that follows the picker skips reloading
     * stored data.
     */
    private boolean isCameraRequested;

    /**
     * Snapshot of the shared user taken in onCreateView; checkPANDetails and onPause use it, while
     * other methods fetch the user afresh from ApplicationInstance.
     */
    private User mUser;

    public RetailerPanCardFragment() {
        // Required empty public constructor
    }

    public static RetailerPanCardFragment create(String key) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);

        RetailerPanCardFragment fragment = new RetailerPanCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        mKey = args.getString(ARG_KEY);
        // The cast expects the callbacks to return a RetailerPanInfoPage for this key; any other
        // page type throws ClassCastException here.
        mPage = (RetailerPanInfoPage) mCallbacks.onGetPage(mKey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_retailer_pan_card_details, container, false);
        ButterKnife.bind(this,rootView);

        TextView textView = (TextView) rootView.findViewById(android.R.id.title);
        textView.setText(mPage.getTitle());

        mUser = ApplicationInstance.getInstance().getUser();

        Log.d("RetailerBankFragment", "From line 109 mUser : " + mUser);

        etPanNumber = (EditText) rootView.findViewById(R.id.etvNameASInPan);
        // Prefills from the page data; checkPANDetails below may overwrite it with the user's
        // stored number.
        etPanNumber.setText(mPage.getData().getString("Number As in Pan Card"));
        imageView = (ImageView) rootView.findViewById(R.id.ivPanCard);
        tbtnUsePan = (ToggleButton) rootView.findViewById(R.id.tbtnUsePan);
        // Views are enabled unless the user's approved flag is the string true in any case;
        // checkPANDetails then decides the final state for an approved user.
        if (mUser == null || mUser.getBitApproved() == null || !mUser.getBitApproved().equalsIgnoreCase("true")) {
            enableViews();
        }
        checkPANDetails();

        // Read after checkPANDetails, so in view mode disableViews runs last and overrides
        // anything that method enabled.
        viewMode = ApplicationInstance.getInstance().isViewMode();

        if (viewMode) {
            disableViews();
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Switching to no hides the PAN section and clears the user's stored number and image, so
        // switching back to yes starts with empty PAN data.
        tbtnUsePan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llPan.setVisibility(View.VISIBLE);
                    tbtnUsePan.setTextOn(getString(R.string.lbl_yes));
                    tbtnUsePan.setText(R.string.lbl_yes);
                } else {
                    llPan.setVisibility(View.GONE);
                    tbtnUsePan.setTextOff(getString(R.string.lbl_no));
                    tbtnUsePan.setText(R.string.lbl_no);
                    makeFieldsEmpty();
                }
            }
        });
    }

    /**
     * Clears the shared user's PAN image and number and shows the placeholder; with no user set,
     * nothing changes, including the image view.
     */
    private void makeFieldsEmpty() {
        User user = ApplicationInstance.getInstance().getUser();
        if (user != null) {
            user.setPanImage(null);
            user.setPanNo("");
            imageView.setImageResource(R.drawable.add_image_placeholder);
        }
    }

    private void enableViews() {
        ViewUtil.enableView(etPanNumber);
        ViewUtil.enableView(tbtnUsePan);
        imageView.setClickable(true);
    }

    private void disableViews() {
        ViewUtil.disableView(etPanNumber);
        imageView.setClickable(false);
        ViewUtil.disableView(tbtnUsePan);
        ViewUtil.disableEdiTextColor(getActivity(), etPanNumber);
        ViewUtil.disableToggleColor(getActivity(), tbtnUsePan);
    }

    /**
     * Fills the views from the stored user. A stored value counts as encrypted when it contains
     * '+', '/' or '=' or is at least 50 characters long, so a plain number such as ABCDE1234F (10
     * characters, none of those signs) is shown as is. An approved flag of 'true' or '1' locks the
     * fields, and the PAN-available flag sets the toggle label.
     */
    private void checkPANDetails() {
        if (mUser != null) {
            String encryptedPANImg = mUser.getPanImage();
            if (encryptedPANImg != null && !encryptedPANImg.isEmpty() && (encryptedPANImg.contains("+") || encryptedPANImg.contains("/") || encryptedPANImg
                    .contains("=") || encryptedPANImg.length() >= 50)) {
                encryptedPANImg = EncryptUtil.INSTANCE.decrypt(encryptedPANImg);
            }
            if (!TextUtils.isEmpty(encryptedPANImg)) {
                FileUtils.loadFile(getActivity(), imageView, encryptedPANImg);
            }
            boolean isAllFieldDisable = false;
            if (mUser.getBitApproved() != null && (mUser.getBitApproved().equalsIgnoreCase("true") || mUser.getBitApproved().equalsIgnoreCase("1"))) {
                isAllFieldDisable = true;
                disableApprovedData();
            }
            String bitPanAvailable = mUser.getBitPanAvailable();
            if (bitPanAvailable != null && !bitPanAvailable.isEmpty() && (bitPanAvailable.contains("+") || bitPanAvailable.contains("=") || bitPanAvailable.contains("/") || bitPanAvailable.length() >= 50)) {
                bitPanAvailable = EncryptUtil.INSTANCE.decrypt(bitPanAvailable);
            }
            // YES, Y, true and 1 in any case count as having a PAN; any other value, including an
            // empty or missing flag, takes the no branch.
            if (!TextUtils.isEmpty(bitPanAvailable) && (bitPanAvailable.equalsIgnoreCase("YES") || bitPanAvailable.equalsIgnoreCase("Y") || bitPanAvailable.equalsIgnoreCase(
                    "true") || bitPanAvailable.equalsIgnoreCase("1"))) {
                tbtnUsePan.setText(R.string.lbl_yes);
                tbtnUsePan.setTextOn(getString(R.string.lbl_yes));
                tbtnUsePan.setVisibility(View.VISIBLE);
            } else {
                tbtnUsePan.setText(R.string.lbl_no);
                tbtnUsePan.setTextOff(getString(R.string.lbl_no));
                // Any flag other than a yes value clears the shared user's stored number and image
                // on every load.
                makeFieldsEmpty();
                llPan.setVisibility((View.GONE));
                // An approved user without a PAN gets the toggle and fields re-enabled, so the
                // approval lock does not stop them adding one; in view mode they stay read-only.
                if (isAllFieldDisable && !viewMode) {
                    ViewUtil.enableView(tbtnUsePan);
                    enableViews();
                }
            }
            if (mUser != null && mUser.getPanNo() != null) {
                String panNumber = mUser.getPanNo();
                if (panNumber != null && !panNumber.isEmpty() && (panNumber.contains("+") || panNumber.contains("/") || panNumber.contains("=") || panNumber.length() >= 50)) {
                    panNumber = EncryptUtil.INSTANCE.decrypt(panNumber);
                }
                etPanNumber.setText(panNumber);
            }
            String panImage = mUser.getPanImage();

            Log.d("RetailerPanCardFragment", "From line 219 panImage : " + panImage);

            if (panImage != null && !panImage.isEmpty() && (panImage.contains("=") || panImage.contains("/") || panImage.contains("+") || panImage.length() >= 50)) {
                panImage = EncryptUtil.INSTANCE.decrypt(panImage);
            }

            Log.d("RetailerPanCardFragment", "From line 226 panImage : " + panImage);

            if (panImage != null && !panImage.isEmpty()) {
                FileUtils.loadFile(getActivity(), imageView, panImage);
            }
            // The toggle text is compared to the literal YES, and the toast only warns;
            // isValidSetup is what rejects a missing number.
            if(tbtnUsePan.getText().toString().equalsIgnoreCase("YES") && (etPanNumber.getText().toString() == null || etPanNumber.getText().toString().isEmpty())) {
                Toast.makeText(getContext(), "Pan card number is mandatory", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Locks the number field, toggle and image for an approved user; unlike disableViews it leaves
     * the toggle's colour unchanged.
     */
    private void disableApprovedData() {
        ViewUtil.disableView(etPanNumber);
        ViewUtil.disableView(tbtnUsePan);
        imageView.setClickable(false);
        ViewUtil.disableEdiTextColor(getActivity(), etPanNumber);
    }

    @OnClick(R.id.ivPanCard)
    void clickAccountBoook() {
        if (!viewMode) {
            isCameraRequested = true;
            selectOrCaptureImage(CAMERA_REQUEST);
        }
    }

    /**
     * Index 0 of the chooser is the gallery and index 1 the camera, in the order of items; the
     * request code reaches the gallery pick, while the camera always uses CAMERA_REQUEST.
     */
    private void selectOrCaptureImage(final int imageRequest) {

        hideKeyboard();
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle(getString(R.string.select_action));
        String[] items = {getString(R.string.select_from_gallery), getString(R.string.capture_from_camera)};
        dialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        choosePhotoFromGallery(imageRequest);
                        break;
                    case 1:
                        takePhotoFromCamera(imageRequest);
                        break;
                }
            }
        });
        dialog.show();
    }

    private void takePhotoFromCamera(int imageRequest) {
        openCamera();
        gallery = false;
    }

    private void choosePhotoFromGallery(int imageRequest) {
        gallery = true;
        // ACTION_PICK on the external images URI returns a content URI, which onActivityResult
        // turns into a file path because gallery is now true.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, imageRequest);

    }

    private void hideKeyboard() {
        AppUtils.hideKeyboard(getActivity());
    }

    /**
     * From Android 6.0 the camera permission is checked at run time; if it is missing, only the
     * permission request is made, with request code 1, and no camera starts on this tap. On older
     * versions the permission is granted at install, so the camera opens directly.
     */
    private void openCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.isPermissionGranted(getActivity(), Manifest.permission.CAMERA)) {
                Intent intent = new Intent(getActivity(), CameraActivity.class);
                startActivityForResult(intent, CAMERA_REQUEST);
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
            }
        } else {
            Intent intent = new Intent(getActivity(), CameraActivity.class);
            startActivityForResult(intent, CAMERA_REQUEST);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a host that cannot supply pages, since onCreate calls mCallbacks.onGetPage.
        if (!(activity instanceof PageFragmentCallbacks)) {
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }

        mCallbacks = (PageFragmentCallbacks) activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Links the number field and toggle to the page under these keys; 'Number As in Pan Card'
        // is the key onCreateView reads to prefill the field.
        TextWatcherUtil.addEditableTextInfoToPage(etPanNumber, mPage, "Number As in Pan Card");
        TextWatcherUtil.addToggleButtonTextInfoToPage(tbtnUsePan, mPage, "Have Pan Card", "Boolean Have Pan Card");
    }


    @Override
    public boolean isValidSetup() {
        if (viewMode) {
            return true;
        }

        String usePan = tbtnUsePan.getText().toString();
        User user = ApplicationInstance.getInstance().getUser();
        if (!TextUtils.isEmpty(usePan) && usePan.equalsIgnoreCase(getString(R.string.lbl_yes))) {
            user.setPanNo(etPanNumber.getText().toString());
        } else {
            user.setPanImage(null);
            imageView.setImageResource(R.drawable.add_image_placeholder);
        }
        user.setBitPanAvailable(usePan != null && !usePan.isEmpty() ? ((usePan.equalsIgnoreCase("YES") || usePan.equalsIgnoreCase("Yes") || usePan.equalsIgnoreCase
                ("yes")) ? "1" : "0") : "");
        if (usePan != null && !usePan.isEmpty() && (usePan.equalsIgnoreCase("YES") || usePan.equalsIgnoreCase("Yes") || usePan.equalsIgnoreCase("yes"))) {
            if (TextUtils.isEmpty(user.getPanNo()) || TextUtils.isEmpty(user.getPanImage())) {
                ToastUtil.showSnack(llPan, getString(R.string.all_mandatory));
                return false;
            } else if (!TextUtils.isEmpty(user.getPanNo())) {
                boolean isValidPAN = validatePANNo(user.getPanNo());
                if (!isValidPAN) {
                    ToastUtil.showSnack(llPan, getString(R.string.pan_validate));
                    return false;
                }
            }
        }
        ApplicationInstance.getInstance().setUser(user);
        return true;
    }

    private boolean validatePANNo(String pancardNo) {
        // Matches the whole string: five letters, four digits, then one letter, in any case.
        // 'abcde1234f' passes, 'ABCDE12345' fails on its last character and 'ABCDE1234FG' fails on
        // length; null returns false.
        Pattern pattern = Pattern.compile("[A-Za-z]{5}[0-9]{4}[A-Za-z]{1}");
        if (pancardNo == null) {
            return false;
        } else {
            Matcher mat = pattern.matcher(pancardNo);
            if (mat.matches())
                return true;
            else
                return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // One request code serves both gallery and camera, so the gallery flag decides how the
        // returned URI becomes a path; other codes and cancelled results change nothing.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            Uri imageuRI = data.getData();
            String path = null;
            if (gallery) {
                path = FileUtils.getRealPathFromURI(getActivity(), imageuRI);
            } else {
                path = imageuRI.getPath();
            }
            File sourceFile = new File(path);
            // The copy gets a fresh name from the local prefix string plus a random UUID, so names
            // from different picks do not collide.
            String name = getString(R.string.local) + UUID.randomUUID().toString();
            FileUtils.copyFile(getActivity(), name, sourceFile, false, true);

            FileUtils.loadFile(getActivity(), imageView, name);

            User user = ApplicationInstance.getInstance().getUser();
            // The shared user gets the new file name and is marked modified; isValidSetup requires
            // this name to be non-empty when the toggle says yes.
            user.setPanImage(name);
            user.setIsPanPicModified("true");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stored data is reloaded on resume unless an image was just requested, so a freshly
        // picked image is not replaced by the stored one; the next resume reloads again.
        if (!isCameraRequested) {
            checkPANDetails();
        } else {
            isCameraRequested = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The entry not yet saved goes to the user, so the reload on resume shows it again.
        if (mUser != null && !viewMode) {
            mUser.setPanNo(etPanNumber.getText().toString());
            mUser.setBitPanAvailable(getString(R.string.lbl_yes).equalsIgnoreCase(tbtnUsePan.getText().toString()) ? "1" : "0");
        }
    }
}
