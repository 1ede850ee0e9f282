/*
 * Shows and edits a retailer's bank details as one page of a wizard, keeping three copies in step:
 * the page's data bundle, the shared User held by ApplicationInstance, and the on-screen fields.
 * onCreateView fills the fields first from the page bundle, then checkbankDetails overwrites them
 * from the User, and onViewCreated attaches watchers that write edits back into the page. The
 * yes/no toggle shows or hides the bank section; switching it to no clears both the fields and the
 * User's bank values. isValidSetup copies the fields into the User and checks them. A cheque photo
 * picked or taken returns through onActivityResult and is stored on the User as a local file name.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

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
import com.al.mdbank.wizard.page.RetailerBankInfoPage;
import com.desmond.squarecamera.CameraActivity;

import java.io.File;
import java.util.UUID;

/**
 * Must be attached to an activity implementing PageFragmentCallbacks, because onCreate looks up
 * its page through that callback using the key passed to create.
 */
public class RetailerBankFragment extends Fragment implements WizardFragment {

    private static final String TAG = "RetailerBankFragment";

    /**
     * Argument name under which create stores the page key that onCreate reads back.
     */
    private static final String ARG_KEY = "key";

    private PageFragmentCallbacks mCallbacks;
    private String mKey;

    private RetailerBankInfoPage mPage;

    /**
     * Used as the request code for both the gallery pick and the camera launch; onActivityResult
     * tells the two apart by the gallery flag, not by this code.
     */
    private static final int CAMERA_REQUEST = 123;


    @BindView(R.id.ivAccountBook)
    ImageView ivAccountBook;

    @BindView(R.id.llBank)
    LinearLayout llBank;

    @BindView(R.id.llBankParent)
    LinearLayout llBankParent;

    private User mUser;

    private EditText nameEditText;
    private EditText nameAsInBankEdittext;
    private EditText branchEditText;
    private EditText accountNumEditText;
    private EditText ifscEditText;
    private EditText etvBankCity;
    private ToggleButton tbtnUseBank;
    /**
     * Read from ApplicationInstance in onCreateView; when true, the fields are disabled, taps on
     * the image are ignored and isValidSetup passes without any checks.
     */
    private boolean viewMode;


    /**
     * Set before a picker is launched so onActivityResult knows whether the returned Uri is a
     * gallery content Uri that needs path resolution (true) or a camera Uri whose path is used
     * directly (false).
     */
    private Boolean gallery = false;

    /**
     * Set on the first tap of the image and never cleared, so from then on onResume stops
     * reloading fields from the User and cannot overwrite a new photo or typed edits.
     */
    private boolean isCameraRequested;


    /**
     * Stores the page key in the arguments so it survives fragment recreation; onCreate needs it
     * to find the page.
     */
    public static RetailerBankFragment create(String key) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);

        RetailerBankFragment fragment = new RetailerBankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public RetailerBankFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        mKey = args.getString(ARG_KEY);
        // mCallbacks is assigned in onAttach, which runs before onCreate, so the activity is
        // already available for this lookup.
        mPage = (RetailerBankInfoPage) mCallbacks.onGetPage(mKey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_retailer_bankdetails, container, false);
        ButterKnife.bind(this, rootView);

        // mUser is loaded only when the page has a title; otherwise it stays null and
        // checkbankDetails leaves the fields as they were filled from the page bundle.
        if (mPage != null) {
            if (mPage.getTitle() != null) {
                ((TextView) rootView.findViewById(android.R.id.title)).setText(mPage.getTitle());
                mUser = ApplicationInstance.getInstance().getUser();
            }
        }

        Log.d(TAG, "From line 109 mUser : " + mUser);

        // Each field is first filled from the page bundle under the same key its watcher writes to
        // in onViewCreated, so values entered earlier in the wizard reappear.
        nameAsInBankEdittext = rootView.findViewById(R.id.etvNameAsInBank);
        String bankName = mPage.getData().getString("Name As in Bank");
        Log.d(TAG, "From line number 111 bankName : " + bankName);
        // Stored values that look like Base64 ciphertext are decrypted before display
        if (bankName != null && !bankName.isEmpty() && (bankName.contains("+") || bankName.contains("=") || bankName.contains("/") || bankName.length() >= 50)) {
            // A plain name such as "Ravi Kumar" has no '+', '=' or '/' and is under 50 characters,
            // so it is shown unchanged.
            bankName = EncryptUtil.INSTANCE.decrypt(bankName);
        }
        Log.d(TAG, "From line number 118 bankName set");
        nameAsInBankEdittext.setText(bankName);
        Log.d("retailerBankFragment", "From line 122 etvNameAsInBank set");
        nameEditText = (EditText) rootView.findViewById(R.id.bank_name_edit_text);
        nameEditText.setText(mPage.getData().getString("bank_name"));
        branchEditText = (EditText) rootView.findViewById(R.id.bank_branch_edittext);
        branchEditText.setText(mPage.getData().getString("bank_branch"));
        accountNumEditText = (EditText) rootView.findViewById(R.id.bank_acno_edittext);
        accountNumEditText.setText(mPage.getData().getString("bank_account"));
        ifscEditText = (EditText) rootView.findViewById(R.id.bank_ifsc_code_edittext);
        ifscEditText.setText(mPage.getData().getString("bank_ifsc"));
        etvBankCity = rootView.findViewById(R.id.etvBankCity);
        etvBankCity.setText(mPage.getData().getString("Bank City"));
        tbtnUseBank = rootView.findViewById(R.id.tbtnUseBank);

        // Fields are enabled unless the User is approved ("true" in any case); checkbankDetails
        // can still unlock them for an approved user who has no bank account.
        if (mUser == null || mUser.getBitApproved() == null || !mUser.getBitApproved().equalsIgnoreCase("true")) {
            enableViews();
        }
        checkbankDetails();

        // View mode is applied last, so it overrides the enabling done above and in
        // checkbankDetails.
        viewMode = ApplicationInstance.getInstance().isViewMode();
        if (viewMode)
            disableViews();

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Switching to no hides the section and wipes both the fields and the User's bank values,
        // so switching back to yes starts from empty fields.
        tbtnUseBank.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llBank.setVisibility(View.VISIBLE);
                    // setTextOn changes the label used on later toggles, while setText updates the
                    // current label, which isValidSetup reads to decide yes or no.
                    tbtnUseBank.setTextOn(getString(R.string.lbl_yes));
                    tbtnUseBank.setText(R.string.lbl_yes);
                } else {
                    llBank.setVisibility(View.GONE);
                    tbtnUseBank.setTextOff(getString(R.string.lbl_no));
                    tbtnUseBank.setText(R.string.lbl_no);
                    makeFieldsEmpty();
                }

            }
        });
    }

    /**
     * Clears the User's bank values and the matching fields and restores the placeholder image;
     * when there is no User, nothing is cleared, not even the screen.
     */
    private void makeFieldsEmpty() {

        User user = ApplicationInstance.getInstance().getUser();

        if (user != null) {
            user.setBankChqeueUrl(null);
            user.setBankCity("");
            user.setBranchName("");
            user.setBankAccountName("");
            user.setIFSCCode("");
            user.setBankName("");
            user.setAccountNo("");
            user.setBankIfscCode("");

            nameAsInBankEdittext.setText("");
            nameEditText.setText("");
            branchEditText.setText("");
            accountNumEditText.setText("");
            ifscEditText.setText("");
            etvBankCity.setText("");
            ivAccountBook.setImageResource(R.drawable.add_image_placeholder);
        }
    }

    private void enableViews() {
        ViewUtil.enableView(nameAsInBankEdittext);
        ViewUtil.enableView(nameEditText);
        ViewUtil.enableView(branchEditText);
        ViewUtil.enableView(accountNumEditText);
        ViewUtil.enableView(ifscEditText);
        ViewUtil.enableView(etvBankCity);
        ViewUtil.enableView(tbtnUseBank);
        ivAccountBook.setClickable(true);
    }

    /**
     * Besides being disabled, each view gets the disabled colour; the image also stops taking
     * taps, and clickAccountBoook checks viewMode as well.
     */
    private void disableViews() {
        ViewUtil.disableView(nameAsInBankEdittext);
        ViewUtil.disableView(nameEditText);
        ViewUtil.disableView(branchEditText);
        ViewUtil.disableView(accountNumEditText);
        ViewUtil.disableView(ifscEditText);
        ViewUtil.disableView(etvBankCity);
        ViewUtil.disableView(tbtnUseBank);
        ivAccountBook.setClickable(false);

        ViewUtil.disableEdiTextColor(getActivity(), nameAsInBankEdittext);
        ViewUtil.disableEdiTextColor(getActivity(), nameEditText);
        ViewUtil.disableEdiTextColor(getActivity(), branchEditText);
        ViewUtil.disableEdiTextColor(getActivity(), accountNumEditText);
        ViewUtil.disableEdiTextColor(getActivity(), ifscEditText);
        ViewUtil.disableEdiTextColor(getActivity(), etvBankCity);
        ViewUtil.disableToggleColor(getActivity(), tbtnUseBank);
    }

    /**
     * Copies the User's bank details onto the screen, overriding the page-bundle values when the
     * User has them; it runs from onCreateView and again on each onResume until the image is
     * tapped. Availability counts as yes for "YES" or "Y" in any case. Any other value, including
     * empty, hides the section and clears the User's bank values before they are read below, so
     * the fields end up empty.
     */
    private void checkbankDetails() {

        if (mUser != null) {
            boolean isApproved = (mUser.getBitApproved() != null && mUser.getBitApproved().equalsIgnoreCase("true"));
            if (!TextUtils.isEmpty(mUser.getBankAccountAvailability())
                    && (mUser.getBankAccountAvailability().equalsIgnoreCase("YES") || mUser.getBankAccountAvailability().equalsIgnoreCase("Y"))) {

                tbtnUseBank.setText(R.string.lbl_yes);
                tbtnUseBank.setTextOn(getString(R.string.lbl_yes));
                llBank.setVisibility(View.VISIBLE);

            } else {

                tbtnUseBank.setText(R.string.lbl_no);
                tbtnUseBank.setTextOff(getString(R.string.lbl_no));
                makeFieldsEmpty();
                llBank.setVisibility(View.GONE);

                // An approved user without a bank account gets the fields unlocked so that one can
                // be added.
                if (isApproved) {
                    ViewUtil.enableView(tbtnUseBank);
                    enableViews();
                }
            }

            if (mUser.getBankName() != null) {

                String bankName = mUser.getBankName();

                if (bankName != null && !bankName.isEmpty() && (bankName.contains("=") || bankName.contains("/") || bankName.contains("+") || bankName.length() >= 50)) {

                    bankName = EncryptUtil.INSTANCE.decrypt(bankName);
                }
                nameAsInBankEdittext.setText(bankName);

            }
            if (mUser.getAccountNo() != null) {
                accountNumEditText.setText(mUser.getAccountNo());
            }
            // The IFSC field prefers getIFSCCode and falls back to getBankIfscCode; isValidSetup
            // writes the same value to both.
            if (!TextUtils.isEmpty(mUser.getIFSCCode())) {
                ifscEditText.setText(mUser.getIFSCCode());
            } else if (!TextUtils.isEmpty(mUser.getBankIfscCode())) {
                ifscEditText.setText(mUser.getBankIfscCode());
            }

            // getBankAccountName fills the bank name field, while getBankName fills the
            // name-as-in-bank field; isValidSetup writes them back the same way round.
            String bankacname = mUser.getBankAccountName();
            if (bankacname != null) {
                nameEditText.setText(bankacname);
            }
            String branchName = mUser.getBranchName();
            if (branchName != null) {
                branchEditText.setText(branchName);
            }
            String bankCity = mUser.getBankCity();
            if (bankCity != null) {
                etvBankCity.setText(bankCity);
            }
            // The stored cheque reference is loaded into the image by FileUtils; for a new photo
            // this is the local file name set in onActivityResult.
            String bankChequeUrl = mUser.getBankChqeueUrl();
            if (!TextUtils.isEmpty(bankChequeUrl)) {
                Log.d(TAG, "From line 298 bankChequeUrl : " + bankChequeUrl);
                FileUtils.loadFile(getActivity(), ivAccountBook, bankChequeUrl);
            }
        }

    }

    /**
     * Ignored in view mode. The flag set here stops onResume from reloading User data when the
     * user returns from the picker or the camera.
     */
    @OnClick(R.id.ivAccountBook)
    void clickAccountBoook() {

        if (!viewMode) {
            isCameraRequested = true;
            selectOrCaptureImage(CAMERA_REQUEST);
        }
    }

    // This method is for camera and gallery.
    private void selectOrCaptureImage(int requestCode) {

        hideKeyboard();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.select_action));
        // Copied into a final local so the anonymous listener below can use it.
        final int images = requestCode;

        // Item order matters: index 0 opens the gallery and index 1 the camera, matching the
        // switch below.
        builder.setItems(new CharSequence[]{getString(R.string.select_from_gallery), getString(R.string.capture_from_camera)},
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                choosePhotoFromGallery(images);
                                break;

                            case 1:
                                takePhotoFromCamera(images);
                                break;
                        }
                    }

                });
        builder.show();
    }

    private void takePhotoFromCamera(int requestCode) {
        openCamera();
        // Cleared after openCamera returns; this still happens before any result arrives, because
        // startActivityForResult only launches the activity.
        gallery = false;
    }

    private void choosePhotoFromGallery(int requestCode) {
        gallery = true;
        // ACTION_PICK on external images returns a content Uri, which onActivityResult turns into
        // a file path because gallery is true.
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, requestCode);
    }

    private void hideKeyboard() {
        AppUtils.hideKeyboard(getActivity());
    }

    private void openCamera() {

        // From API 23 the camera permission is checked at run time; if it is missing, it is
        // requested with code 1 and the camera is not opened on this tap.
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

        // Fails at once when attached to an activity that cannot supply wizard pages.
        if (!(activity instanceof PageFragmentCallbacks)) {
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }
        mCallbacks = (PageFragmentCallbacks) activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each field writes its edits back into the page under the same key onCreateView read it
        // from; the toggle stores its state under two keys.
        TextWatcherUtil.addEditableTextInfoToPage(nameEditText, mPage, "bank_name");
        TextWatcherUtil.addEditableTextInfoToPage(branchEditText, mPage, "bank_branch");
        TextWatcherUtil.addEditableTextInfoToPage(accountNumEditText, mPage, "bank_account");
        TextWatcherUtil.addEditableTextInfoToPage(ifscEditText, mPage, "bank_ifsc");
        TextWatcherUtil.addEditableTextInfoToPage(etvBankCity, mPage, "Bank City");
        TextWatcherUtil.addEditableTextInfoToPage(nameAsInBankEdittext, mPage, "Name As in Bank");
        TextWatcherUtil.addToggleButtonTextInfoToPage(tbtnUseBank, mPage, "Have Bank Account",
                "Boolean Have Bank Account");
    }

    /**
     * Decides whether the wizard may leave this page. View mode passes at once. Otherwise the
     * toggle's current label decides yes or no: yes copies the fields into the User, no drops the
     * cheque. For yes, every field including the cheque must be non-empty and the IFSC must pass
     * the checks below. The User is handed back to ApplicationInstance only when everything
     * passes.
     */
    @Override
    public boolean isValidSetup() {

        if (viewMode) {
            return true;
        }

        String availability = tbtnUseBank.getText().toString();

        User user = ApplicationInstance.getInstance().getUser();
        String ifsc = ifscEditText.getText().toString();

        if (!TextUtils.isEmpty(availability) && availability.equalsIgnoreCase(getString(R.string.lbl_yes))) {

            user.setBankName(nameAsInBankEdittext.getText().toString());
            user.setAccountNo(accountNumEditText.getText().toString());
            user.setIFSCCode(ifsc);
            user.setBankIfscCode(ifsc);

            user.setBankAccountName(nameEditText.getText().toString());
            user.setBranchName(branchEditText.getText().toString());
            user.setBankCity(etvBankCity.getText().toString());
        } else {
            user.setBankChqeueUrl(null);
            ivAccountBook.setImageResource(R.drawable.add_image_placeholder);
        }

        user.setIsBankAccAvailable(availability);
        user.setBankAccountAvailability(availability);

        if (user.getBankAccountAvailability().equalsIgnoreCase(getString(R.string.lbl_yes))) {
            if (TextUtils.isEmpty(user.getBankName()) || TextUtils.isEmpty(user.getAccountNo()) || TextUtils.isEmpty(user.getIFSCCode())
                    || TextUtils.isEmpty(user.getBranchName()) || TextUtils.isEmpty(user.getBankCity()) || TextUtils.isEmpty(user.getBankChqeueUrl())) {
                ToastUtil.showSnack(llBankParent, getString(R.string.all_mandatory));
                return false;
            } else {
                // Length must be 11 or 15, which also guarantees the five characters the next
                // checks read. For example, "ABCD0123456" has 11 characters, no digit in "ABCD"
                // and '0' at index 4, so it passes.
                if (ifsc.length() != 11 && ifsc.length() != 15) {
                    ToastUtil.showSnack(llBankParent, getString(R.string.error_ifsc));
                    return false;
                }
                // The first four characters must not contain digits
                if (ifsc.subSequence(0, 4).toString().matches(".*\\d+.*")) {
                    ToastUtil.showSnack(llBankParent, getString(R.string.error_ifsc_validate));
                    return false;
                }
                // The fifth character (index 4) must be the digit zero.
                char ifsc_char = ifsc.charAt(4);
                if (ifsc_char != '0') {
                    ToastUtil.showSnack(llBankParent, getString(R.string.error_ifsc_validate_0));
                    return false;
                }
            }
        }

        ApplicationInstance.getInstance().setUser(user);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery and camera results both arrive under CAMERA_REQUEST; the gallery flag decides
        // how the Uri becomes a path.
        if (requestCode == CAMERA_REQUEST) {
            getActivity();
            if (resultCode == Activity.RESULT_OK) {
                Uri uris = data.getData();

                String path;
                if (gallery) {
                    path = FileUtils.getRealPathFromURI(getActivity(), uris);
                } else {
                    path = uris.getPath();
                }

                File file = new File(path);

                // The image is copied under a new name made of the local prefix string and a
                // random UUID, so each photo gets its own file, and that name becomes the cheque
                // reference.
                String bankFileName = getString(R.string.local) + UUID.randomUUID().toString();

                FileUtils.copyFile(getActivity(), bankFileName, file, false, true);
                FileUtils.loadFile(getActivity(), ivAccountBook, bankFileName);

                User user = ApplicationInstance.getInstance().getUser();
                user.setBankChqeueUrl(bankFileName);
                user.setBankPicModified("true");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the User on each resume until the image has been tapped once; after that,
        // returning from the camera or gallery leaves the fields as they are.
        if (!isCameraRequested) {
            checkbankDetails();
        }
    }
}
