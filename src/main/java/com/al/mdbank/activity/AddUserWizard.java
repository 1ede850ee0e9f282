/*
 * Runs a multi-step wizard that registers, edits or displays a user, then uploads the user's
 * changed images and posts the record to the server. The wizard model supplies the page sequence.
 * The pager shows those pages plus one review page at the end, cut short at the first required
 * page that is not yet completed, and the bottom bar buttons follow that state. Pressing Finish on
 * the review page reads the user, relationships and workshop held by ApplicationInstance, fills
 * device metadata and hands the user to a background task. That task swaps local image paths for
 * uploaded URLs, encrypts bank fields only for the request, and chooses update or add from the
 * toolbar title set at start.
 */
package com.al.mdbank.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.al.mdbank.R;
import com.al.mdbank.encryption.EncryptUtil;
import com.al.mdbank.model.User;
import com.al.mdbank.model.UserRelationship;
import com.al.mdbank.model.UserWorkshop;
import com.al.mdbank.network.RestAPI;
import com.al.mdbank.utils.AppUtils;
import com.al.mdbank.utils.ApplicationInstance;
import com.al.mdbank.utils.FileUtils;
import com.al.mdbank.utils.ProgressUtil;
import com.al.mdbank.utils.ToastUtil;
import com.al.mdbank.view.CustomViewPager;
import com.al.mdbank.wizard.AbstractWizardModel;
import com.al.mdbank.wizard.AddUserWizardModel;
import com.al.mdbank.wizard.ModelCallbacks;
import com.al.mdbank.wizard.Page;
import com.al.mdbank.wizard.PageFragmentCallbacks;
import com.al.mdbank.wizard.ReviewFragment;
import com.al.mdbank.wizard.StepPagerStrip;

import io.paperdb.Paper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Acts as host for the wizard: it answers the page fragments' model and page lookups, the review
 * fragment's edit requests, and the model's tree and data change events.
 */
public class AddUserWizard extends BasicActivity
        implements PageFragmentCallbacks, ReviewFragment.Callbacks, ModelCallbacks {
    private final int fileCount;
    private boolean isImgApiCalled;
    private FrameLayout flAddUser;
    /**
     * Static, so it outlives this activity instance; it is set to true only after a successful
     * save and is not reset anywhere in this class.
     */
    private static boolean addEdit = false;
    private Context context;
    private CustomViewPager mPager;
    private MyPagerAdapter mPagerAdapter;
    private StepPagerStrip mStepPagerStrip;
    private Button mNextButton;
    private Button mPrevButton;

    /**
     * Built once per activity with this activity as its context; its state is restored from and
     * saved to the "model" bundle entry in onCreate and onSaveInstanceState.
     */
    private final AbstractWizardModel mWizardModel = new AddUserWizardModel(this);

    /**
     * Set just before a programmatic jump from the review page so that the next onPageSelected
     * call skips clearing mEditingAfterReview.
     */
    private boolean mConsumePageSelectedEvent;

    /**
     * Cached copy of the model's page sequence, refreshed only in onPageTreeChanged; the review
     * page sits at index size(), one past the last real page.
     */
    private List<Page> mCurrentPageSequence;
    /**
     * True while the user edits a page reached from the review page; Next then reads Review and
     * jumps back to the end instead of advancing one step.
     */
    private boolean mEditingAfterReview;

    public AddUserWizard() {
        fileCount = 0;
    }

    /**
     * The title chosen here doubles as a mode flag: sendThroughAsync compares it with
     * lbl_edit_user to choose between update and add, so changing these titles or the order of
     * these checks changes which request is sent.
     */
    private void setActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        User mUser = ApplicationInstance.getInstance().getUser();
        if (ApplicationInstance.getInstance().isViewMode()) {
            getSupportActionBar().setTitle(R.string.lbl_user_details);
        } else if (mUser != null) {
            getSupportActionBar().setTitle(R.string.lbl_edit_user);
        } else {
            getSupportActionBar().setTitle(R.string.lbl_register_user);
        }
    }

    /**
     * Order matters: the model is loaded and the listener registered before the adapter and pager
     * are built, and onPageTreeChanged runs last because it needs mPagerAdapter, mPager and
     * mStepPagerStrip to exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_add_customer_container);
        context = this;
        flAddUser = (FrameLayout) findViewById(R.id.container_frame);
        setActionBar();
        ApplicationInstance.getInstance().setContext(getApplicationContext());
        // Only a recreated activity has a saved bundle; a fresh launch keeps the model's initial
        // pages.
        if (savedInstanceState != null) {
            mWizardModel.load(savedInstanceState.getBundle("model"));
        }

        mWizardModel.registerListener(this);

        mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mPager = findViewById(R.id.pager);
        mPager.setAdapter(mPagerAdapter);
        mStepPagerStrip = findViewById(R.id.strip);
        // Strip taps do nothing because the listener is empty, so pages change only through the
        // buttons, swipes and review edits.
        mStepPagerStrip.setActivated(false);
        mStepPagerStrip.setOnPageSelectedListener(new StepPagerStrip.OnPageSelectedListener() {
            @Override
            public void onPageStripSelected(int position) {
            }
        });
        mNextButton = findViewById(R.id.next_button);
        mPrevButton = findViewById(R.id.prev_button);

        mPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mStepPagerStrip.setCurrentPage(position);

                // When the change came from onEditScreenAfterReview, the flag is consumed once so
                // edit-after-review mode survives this event; that method refreshes the bottom bar
                // itself.
                if (mConsumePageSelectedEvent) {
                    mConsumePageSelectedEvent = false;
                    return;
                }

                mEditingAfterReview = false;
                updateBottomBar();
            }
        });

        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A position equal to the sequence size is the review page, so Next acts as Finish
                // there. Example: four pages occupy positions 0 to 3 and the review page is 4.
                if (mPager.getCurrentItem() == mCurrentPageSequence.size()) {
                    saveUserThroughAsync();
                } else {
                    if (mEditingAfterReview) {
                        // While editing after review, Next returns straight to the last available
                        // page instead of stepping forward, once the page's own checks (which
                        // write its values) pass.
                        if (mWizardModel.getCurrentPageSequence().get(mPager.getCurrentItem()).isCompleted()) {
                            // getCount() - 1 is the last page the adapter exposes: the review page
                            // when every required page is done, otherwise the first incomplete
                            // required page.
                            mPager.setCurrentItem(mPagerAdapter.getCount() - 1);
                        }
                    } else {
                        // Advances one page only when the current page reports completion; an
                        // incomplete page leaves the pager where it is.
                        boolean valid = mWizardModel.getCurrentPageSequence().get(mPager.getCurrentItem()).isCompleted();
                        if (valid) {
                            try {
                                Log.d("AddUserWizard", "From line 169 validSetup : " + valid);
                                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                            } catch (Exception e) {
                                Log.d("AddUserWizard", "Exception is : " + e.getMessage());
                            }
                        }
                    }
                }
            }
        });

        mPrevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // updateBottomBar hides this button on page 0, so from the visible button this
                // always steps back from a page of 1 or higher.
                mPager.setCurrentItem(mPager.getCurrentItem() - 1);
            }
        });

        // Builds the page list, sets the cut-off and strip count and notifies the adapter before
        // the buttons are styled for the starting position.
        onPageTreeChanged();
        updateBottomBar();
    }

    /**
     * In view mode Finish only clears the shared view flag and closes. Otherwise nothing is sent
     * unless ApplicationInstance holds a user; then its relationships and the selected workshop
     * are attached, parent and device fields are filled, and without a network a snackbar is shown
     * and the method returns before any request.
     */
    private void saveUserThroughAsync() {

        boolean isViewMode = ApplicationInstance.getInstance().isViewMode();
        if (isViewMode) {
            ApplicationInstance.getInstance().setViewMode(false);
            finish();
            return;
        }

        //User Object
        User mUser = ApplicationInstance.getInstance().getUser();

        if (mUser != null && !isViewMode) {
            List<UserRelationship> mUserRelationshipList =
                    ApplicationInstance.getInstance().getUserRelationships();

            /**  Selected Workshop  */
            UserWorkshop selectedWrokshop = ApplicationInstance
                    .getInstance().getUserWorkshop();

            // The request carries a one-element workshop list built from the selected workshop; it
            // replaces whatever workshop list the user held.
            List<UserWorkshop> mUserWorkshopList = new ArrayList<>();
            mUserWorkshopList.add(selectedWrokshop);

            mUser.setRelationships(mUserRelationshipList);
            mUser.setWorkshops(mUserWorkshopList);

            // Logged in user id as parent id
            User mLoggedInUser = Paper.book().read("user", new User());
            mUser.setParentId(mLoggedInUser.getId());
            // Device IMEI, OS release and app version are set here and set again inside the
            // background task before the request.
            mUser.setImeiNumber(AppUtils.getDeviceIMEI(this));
            mUser.setOsVersion(String.valueOf(Build.VERSION.RELEASE));
            mUser.setAppVersion(AppUtils.getVersion(this));

            if (!AppUtils.isNetworkAvailable(this)) {
                ToastUtil.showSnack(flAddUser, getString(R.string.lbl_network));
                stopProgress();
                return;
            }
            // Marks the save as online before the background task starts.
            mUser.setSaveType("ONLINE");
            sendThroughAsync(mUser);
        }
    }

    /**
     * Decrypts the user's fields, then decrypts the two points fields only when they look encoded:
     * non-empty and containing '+', '=' or '/', or at least 50 characters long. Example: "1200" is
     * left as is, while a 64-character value is passed to decrypt. The network work then runs in
     * an AsyncTask whose Status result drives the dialog shown in onPostExecute.
     */
    private void sendThroughAsync(User user) {


        AppUtils.decryptUser(user);

        String previousPoints = user.getPreViousTotalCampaignPointsRdemption();
        String currentPoints = user.getCurrentTotalCampaignPointsRdemption();

        if(previousPoints!=null && !previousPoints.isEmpty() && (previousPoints.contains("+") || previousPoints.contains("=") || previousPoints.contains("/") || previousPoints.length()>=50)){
            String previousPointsdec = EncryptUtil.INSTANCE.decrypt(previousPoints);
            user.setPreViousTotalCampaignPointsRdemption(previousPointsdec);
        }
        if( currentPoints!=null && !currentPoints.isEmpty() && (currentPoints.contains("+") || currentPoints.contains("=") || currentPoints.contains("/") || currentPoints.length()>=50)){
            String currentPointsdec = EncryptUtil.INSTANCE.decrypt(currentPoints);
            user.setCurrentTotalCampaignPointsRdemption(currentPointsdec);
        }

        Log.d("AddUserWizard","From line 231 user is : " + user);
        Log.d("AddUserWizard","From line 261 user.getBitPanAvailable() : " + user.getBitPanAvailable() +
                "\n user.getPanImage() : " + user.getPanImage() +
                "\nuser : " + user.getPanNo());

        // Runs uploads and the request off the main thread; a null result comes from an upload
        // that returned an empty URL, an IOException, or a response without a matching status.
        new AsyncTask<Void, Void, com.al.mdbank.model.Status>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // onPreExecute runs on the main thread, so the progress dialog is up before any
                // upload begins; onPostExecute stops it.
                showProgress(getString(R.string.please_wait_loading));

            }

            @Override
            protected com.al.mdbank.model.Status doInBackground(Void... voids) {

                try {

                    Log.d("AddUserWizard","From line 280 user is : " + String.valueOf(user));

                    Log.d("AddUserWizard","From line 281 user.getWorkshops() is : " + user.getWorkshops());
                    Log.d("AddUserWizard","From line 283 user.getRelationships() is : " + user.getRelationships());

                    /** For Online Mode editing we need to get profile pic url If it was edited*/

                    Log.d("AddUserWizard","From line 284 user.isProfilePicModified() is : " + user.isProfilePicModified());

                    // Captured before the uploads; the loop further down updates these same
                    // relationship objects in place.
                    List<UserRelationship> mUserRelationshipList = user.getRelationships();


                    //Profile pic of user
                    String mProfilePicPath = user.getProfileUrl();
                    // Modified flags are strings: an image is uploaded when its path is non-empty
                    // and its flag is non-null and anything other than "false". Each upload
                    // replaces the local path with the URL returned by FileUtils.sendFileToServer,
                    // and an empty URL aborts the whole save by returning null.
                    if (mProfilePicPath != null && !TextUtils.isEmpty(mProfilePicPath)
                            && user.isProfilePicModified()!=null && !user.isProfilePicModified().equalsIgnoreCase("false")) {

                        String mProfPicUrl = FileUtils.sendFileToServer(AddUserWizard.this,
                                mProfilePicPath);

                        if (TextUtils.isEmpty(mProfPicUrl))
                            return null;
                        user.setProfileUrl(mProfPicUrl);
                    }
                    //Upload user cheque
                    String mChequePath = user.getBankChqeueUrl();

                    // The cheque image follows the same rule as the profile picture, with its own
                    // isBankPicModified flag.
                    if (mChequePath != null && !TextUtils.isEmpty(mChequePath)
                            && user.isBankPicModified()!=null && !user.isBankPicModified().equalsIgnoreCase("false")) {

                        String mChequeUrl = FileUtils.sendFileToServer(AddUserWizard.this,
                                mChequePath);

                        if (TextUtils.isEmpty(mChequeUrl))
                            return null;
                        user.setBankChqeueUrl(mChequeUrl);
                    }


                    //Upload Pan Image
                    String mPanImagePath = user.getPanImage();
                    // The PAN path gets the same looks-encoded check as the points fields, but the
                    // decrypted value is kept only in this local variable; the user's field
                    // changes only after a successful upload.
                    if(mPanImagePath!=null && !mPanImagePath.isEmpty() && (mPanImagePath.contains("+") || mPanImagePath.contains("/") || mPanImagePath.contains("=") || mPanImagePath.length()>=50)){
                        String previousPointsdec = EncryptUtil.INSTANCE.decrypt(mPanImagePath);
                        mPanImagePath = previousPointsdec;
                    }
                    // Unlike the other images, the PAN upload needs its flag to equal "true"
                    // ignoring case; a null or any other value skips it.
                    if (mPanImagePath != null && !mPanImagePath.isEmpty() && user.getIsPanPicModified() != null && user.getIsPanPicModified().equalsIgnoreCase("true")) {

                        String mPanImageUrl = FileUtils.sendFileToServer(AddUserWizard.this, mPanImagePath);

                        if (TextUtils.isEmpty(mPanImageUrl))
                        {
                            return null;
                        }else
                        {
                            user.setPanImage(mPanImageUrl);
                            Log.d("AddUserWizard","From line 306 serverUri is : " + mPanImageUrl);
                        }
                    }

                    //Workshop Values
                    List<UserWorkshop> userWorkshopList = user.getWorkshops();

                    Log.d("AddUserWizard","From line 334 workshop id is : " + userWorkshopList.get(0).getId());
                    Log.d("AddUserWizard","From line 335 workshop id is : " + userWorkshopList.get(0));

                    if (userWorkshopList != null && ! userWorkshopList.isEmpty()) {


                        // A positive refId replaces id, so the request carries that id for each
                        // workshop. The photo flags are read from the user, not the workshop, so
                        // they apply alike to every workshop in the list.
                        for (UserWorkshop u : userWorkshopList) {

                            if(u.getRefId()!=null && u.getRefId()>0){
                                u.setId(u.getRefId());
                            }

                            String photoUrl1Path = u.getPhotoUrl1();

                            Log.d("AddUserWizard","From line 331 user.isIsworkshop1PicModified() is : " + user.isIsworkshop1PicModified());

                            // Photo 1 is uploaded when its path is non-empty and the user's
                            // workshop-1 flag is non-null and not "false".
                            if (!TextUtils.isEmpty(photoUrl1Path ) && user.isIsworkshop1PicModified()!=null && !user.isIsworkshop1PicModified().equalsIgnoreCase("false")) {
                                //Posting file
                                String photoUrl1 = FileUtils.sendFileToServer(AddUserWizard.this, photoUrl1Path);
                                if (TextUtils.isEmpty(photoUrl1))
                                    return null;
                                u.setPhotoUrl1(photoUrl1);
                            }


                            /* Workshop photo 2 */
                            String photoUrl2 = u.getPhotoUrl2();

                            Log.d("AddUserWizard","From line 342 user.isIsworkshop2PicModified() is : " + user.isIsworkshop2PicModified());

                            if (photoUrl2 != null && !TextUtils.isEmpty(u.getPhotoUrl2()) && user.isIsworkshop2PicModified()!=null && !user.isIsworkshop2PicModified().equalsIgnoreCase("false")) {

                                String photoUrl2Path = FileUtils.sendFileToServer(AddUserWizard.this, photoUrl2);

                                if (TextUtils.isEmpty(photoUrl2Path))
                                    return null;

                                u.setPhotoUrl2(photoUrl2Path);

                            }

                        }
                    }

                    // A null or empty relationship list skips all relationship uploads; the
                    // request still goes out.
                    if (mUserRelationshipList != null && !mUserRelationshipList.isEmpty()) {

                        for (UserRelationship userRelationship : mUserRelationshipList) {

                            String relationShipType = userRelationship.getRelationship();
                            Log.d("AddUserWizard","From line 373 userRelationship.getId() : " + userRelationship.getId());

                            Log.d("AddUserWizard","From line 374 userRelationship : " + userRelationship.toString());
                            // Same refId-to-id rule as for workshops. The type is then matched
                            // case-insensitively against the localized self, spouse and child
                            // labels to choose which proofs to upload; a type matching none of
                            // them uploads nothing.
                            if(userRelationship.getRefId()!=null && userRelationship.getRefId()>0){
                                userRelationship.setId(userRelationship.getRefId());
                            }


                            /* Upload edited images per relationship:
                             * Self - id proof, marriage proof, qualification proof
                             * Spouse - reference pic and id proof
                             * Child - reference pic, id proof, marksheet */
                            if (relationShipType.equalsIgnoreCase(getString(R.string.lbl_self))) {

                                // The self entry's reference URL copies the profile URL, which by
                                // now is the uploaded URL if the profile picture was changed.
                                userRelationship.setReferenceUrl(user.getProfileUrl());

                                Log.d("AddUSerWizard","From line 360 userRelationship.isProfileOrProofEdited() : " + userRelationship.isProfileOrProofEdited());

                                // Self has three proofs, id, marriage and qualification, each
                                // uploaded only under its own edited flag, so one can change
                                // without resending the others.
                                if (userRelationship != null && userRelationship.isProfileOrProofEdited()!=null && !userRelationship.isProfileOrProofEdited().equalsIgnoreCase("false")) {

                                    //pick idproof url from here and upload once again
                                    String idProofPath = userRelationship.getIdProof();
                                    String idProofUrl = FileUtils.sendFileToServer(AddUserWizard.this, idProofPath);
                                    if (TextUtils.isEmpty(idProofUrl))
                                        return null;

                                    userRelationship.setIdProof(idProofUrl);

                                }


                                Log.d("AddUSerWizard","From line 370 userRelationship.isMrgProofEdited() : " + userRelationship.isMrgProofEdited());

                                if (userRelationship != null && userRelationship.isMrgProofEdited()!=null && !userRelationship.isMrgProofEdited().equalsIgnoreCase("false")) {

                                    //pick marriage proof url from here and upload once again
                                    String mrgProofPath = userRelationship.getMrgProofUrl();
                                    String mrgProofUrl = FileUtils.sendFileToServer(AddUserWizard.this, mrgProofPath);
                                    if (TextUtils.isEmpty(mrgProofUrl))
                                        return null;

                                    userRelationship.setMrgProofUrl(mrgProofUrl);
                                }


                                //Qualification Proof
                                Log.d("AddUserWizard","From line 379 userRelationship.isQualificationProofEdited() : " + userRelationship.isQualificationProofEdited());

                                if (userRelationship != null && userRelationship.isQualificationProofEdited()!=null && !userRelationship.isQualificationProofEdited().equalsIgnoreCase("false")) {

                                    String qualificationProofPath = userRelationship.getQualitificationProofUrl();
                                    String qualificationUrl = FileUtils.sendFileToServer(AddUserWizard.this,
                                            qualificationProofPath);
                                    if (TextUtils.isEmpty(qualificationUrl))
                                        return null;

                                    userRelationship.setQualitificationProofUrl(qualificationUrl);

                                }

                            } else if (relationShipType.equalsIgnoreCase(getString(R.string.lbl_spouse))) {

                                Log.d("AddUserWizard","From line 390 userRelationship.isReferenceEdited() : " + userRelationship.isReferenceEdited());

                                if (userRelationship != null && userRelationship.isReferenceEdited()!=null && !userRelationship.isReferenceEdited().equalsIgnoreCase("false")) {

                                    //pick reference url from here and upload once again
                                    String mrgProofPath = userRelationship.getReferenceUrl();
                                    String mrgProofUrl = FileUtils.sendFileToServer(AddUserWizard.this, mrgProofPath);
                                    if (TextUtils.isEmpty(mrgProofUrl))
                                        return null;

                                    userRelationship.setReferenceUrl(mrgProofUrl);
                                }

                                Log.d("AddUserWizard","From line 408 userRelationship.isIdIdProofEdited() : " + userRelationship.isIdIdProofEdited());

                                if (userRelationship != null && userRelationship.isIdIdProofEdited()!=null && !userRelationship.isIdIdProofEdited().equalsIgnoreCase("false")) {

                                    //pick idproof url from here and upload once again
                                    String idProofPath = userRelationship.getIdProof();
                                    String idProofUrl = FileUtils.sendFileToServer(AddUserWizard.this, idProofPath);
                                    if (TextUtils.isEmpty(idProofUrl))
                                        return null;

                                    userRelationship.setIdProof(idProofUrl);

                                }

                            } else if (relationShipType.equalsIgnoreCase(getString(R.string.lbl_child))) {

                                //Reference photo
                                Log.d("AddUserWizard","From line 408 userRelationship.isReferenceEdited() : " + userRelationship.isReferenceEdited());

                                if (userRelationship != null && userRelationship.isReferenceEdited()!=null && !userRelationship.isReferenceEdited().equalsIgnoreCase("false")) {

                                    String idProofPath = userRelationship.getReferenceUrl();
                                    String idProofUrl = FileUtils.sendFileToServer(AddUserWizard.this, idProofPath);
                                    if (TextUtils.isEmpty(idProofUrl))
                                        return null;

                                    userRelationship.setReferenceUrl(idProofUrl);

                                }

                                //Idproof
                                Log.d("AddUserWizard","From line 417 userRelationship.isIdIdProofEdited() : " + userRelationship.isIdIdProofEdited());

                                if (userRelationship != null && userRelationship.isIdIdProofEdited()!=null && !userRelationship.isIdIdProofEdited().equalsIgnoreCase("false")) {
                                    //pick idproof url from here and upload once again
                                    String idProofPath = userRelationship.getIdProof();
                                    String idProofUrl = FileUtils.sendFileToServer(AddUserWizard.this, idProofPath);
                                    if (TextUtils.isEmpty(idProofUrl))
                                        return null;

                                    userRelationship.setIdProof(idProofUrl);
                                }

                                //Childs marksheet
                                Log.d("AddUserWizard","From line 426 userRelationship.isMarksheetEdited() : " + userRelationship.isMarksheetEdited());

                                if (userRelationship != null && userRelationship.isMarksheetEdited()!=null && !userRelationship.isMarksheetEdited().equalsIgnoreCase("false")) {
                                    //pick marksheet url from here and upload once again
                                    String childMarksheetPath = userRelationship.getChildMarskSheetUrl();

                                    String childMarkSheetUrl = FileUtils.sendFileToServer(AddUserWizard.this, childMarksheetPath);
                                    if (TextUtils.isEmpty(childMarkSheetUrl))
                                        return null;

                                    //setting public url
                                    userRelationship.setChildMarskSheetUrl(childMarkSheetUrl);
                                    // The child's uploaded marksheet URL is stored as its
                                    // qualification proof URL as well.
                                    userRelationship.setQualitificationProofUrl(childMarkSheetUrl);
                                }
                            }
                        }

                    }

                    // Parent id for logged in user
                    User loggedInUser = Paper.book().read("user", new User());
                    // Reads the title set by setActionBar; it decides below whether this is an
                    // update or an add.
                    String s = getSupportActionBar().getTitle().toString();
                    Log.d("AddUserWizard","From line 441 s is : " + s);

                    // Parent id and device fields are written again here, from the same sources as
                    // in saveUserThroughAsync.
                    user.setParentId(loggedInUser.getId());
                    user.setAppVersion(AppUtils.getVersion(AddUserWizard.this));
                    user.setImeiNumber(AppUtils.getDeviceIMEI(AddUserWizard.this));
                    user.setOsVersion(String.valueOf(Build.VERSION.RELEASE));
                    //set ifsc code.
                    String ifscCode = user.getIFSCCode();
                    // A non-empty IFSCCode is copied into bankIfscCode, the field that
                    // encryptBankDetails encrypts.
                    if (!TextUtils.isEmpty(ifscCode)){
                        user.setBankIfscCode(ifscCode);
                    }
                    // Both ids are read before the request because the edit branch overwrites id
                    // with refId and the add branch clears it.
                    Long userId = user.getId();
                    Long refId = user.getRefId();

                    // keep decrypt values for local saving result
                    String bankName = user.getBankAccountName();
                    String accountNo = user.getAccountNo();
                    String ifscCode2 = user.getIFSCCode();

                    //encrypt bank details only while sending to server.
                    encryptBankDetails(user);

                    Log.d("AddUserWizard","From line 468 user is : " + user);
                    UserWorkshop userWorkshop = user.getWorkshops().get(0);
                    Log.d("AddUserWizard","From line 497 userWorkshop is : " + userWorkshop.toString());

                    //Make Api Call
                    Log.d("AddUserWizard", "From line 469 s is : " + s);
                    com.al.mdbank.model.Status status;
                    Response<com.al.mdbank.model.Status> response = null;

                    // Update needs both the edit title and a positive refId, and sends refId as
                    // the id; otherwise the id is cleared and the user is added as new, so an edit
                    // title with no refId becomes an add.
                    if (s.equalsIgnoreCase(getString(R.string.lbl_edit_user)) && refId!=null && refId>0) {
                        user.setId(refId);
                        Log.d("AddUserWizard", "From line 442 "+ user.getIsBankAccAvailable());
                        response = RestAPI.service(loggedInUser).update(user).execute();
                        UserWorkshop userWorkshop2 = user.getWorkshops().get(0);
                        Log.d("AddUserWizard","From line 505 userWorkshop is : " + userWorkshop2.toString());

                    } else {
                        user.setId(null);
                        Log.d("AddUserWizard", "From line 449 "+ user.getIsBankAccAvailable());
                        response = RestAPI.service(loggedInUser).addUser(user).execute();
                    }

                    // Puts the plain bank name, account number and IFSC code back into the user
                    // after the request, whatever the response.
                    user.setBankAccountName(bankName);
                    user.setAccountNo(accountNo);
                    user.setIFSCCode(ifscCode2);

                    Log.d("AddUserWizard","From line 456 user : " + user);

                    status = response.body();

                    // Status "200" marks the in-memory user as synced; any other code is still
                    // returned so onPostExecute can show the matching message.
                    if (response != null && status != null) {
                        if ("200".equalsIgnoreCase(status.getCode())) {


                            user.setIsSynced("Y");

                            if (refId != null && refId!= 0){
                            } else {
                                if (userId != null && userId != 0) {
                                }
                            }
                            return status;
                        } else {
                            return status;
                        }
                    }
                    return null;
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.d("AddUserWizard","From line 460 e.getMessage() : " + e.getMessage());
                    return null;
                }
            }

            @Override
            protected void onPostExecute(com.al.mdbank.model.Status status) {
                super.onPostExecute(status);
                stopProgress();
                String s = getSupportActionBar().getTitle().toString();
                if (status != null) {
                    if ("200".equalsIgnoreCase(status.getCode())) {
                        addEdit = true;
                        ProgressUtil.showDialogMessageAPP(AddUserWizard.this,
                                s, getString(R.string.register_success), true, true);
                    } else if ("400".equalsIgnoreCase(status.getCode())) {
                        ProgressUtil.showDialogMessage(
                                AddUserWizard.this,
                                s, status.getMessage(), false);
                    }else {
                        ProgressUtil.showDialogMessage(
                                AddUserWizard.this,
                                s, getString(R.string.register_failed), false);
                    }
                } else {
                    ProgressUtil.showDialogMessage(
                            AddUserWizard.this,
                            s, getString(R.string.problem_occured), false);
                }
            }
        }.execute();

    }

    /**
     * Encrypts the name and account number unconditionally and the IFSC code only when non-empty.
     * On any exception the stack trace is printed and fields already replaced stay encrypted; the
     * caller still sends the request.
     */
    private void encryptBankDetails(User user) {
        try {
            user.setBankAccountName(EncryptUtil.INSTANCE.encrypt(user.getBankAccountName()));
            user.setAccountNo(EncryptUtil.INSTANCE.encrypt(user.getAccountNo()));
            if (user.getBankIfscCode() != null && !user.getBankIfscCode().isEmpty())
                user.setBankIfscCode(EncryptUtil.INSTANCE.encrypt(user.getBankIfscCode()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageTreeChanged() {
        mCurrentPageSequence = mWizardModel.getCurrentPageSequence();
        recalculateCutOffPage();
        mStepPagerStrip.setPageCount(mCurrentPageSequence.size() + 1); // + 1 = review step
        mPagerAdapter.notifyDataSetChanged();
        updateBottomBar();
    }

    /**
     * On the review page Next becomes Finish with the finish styling on both buttons; elsewhere it
     * reads Next or Review, takes the theme's medium text style and is disabled on the cut-off
     * page. Example: with cut-off 2, Next is disabled on page 2 until that page is completed and
     * the cut-off moves on.
     */
    private void updateBottomBar() {
        int position = mPager.getCurrentItem();
        if (position == mCurrentPageSequence.size()) {
            mNextButton.setText(R.string.finish);
            mNextButton.setBackgroundResource(R.drawable.finish_background);
            mNextButton.setTextAppearance(this, R.style.TextAppearanceFinish);

            mPrevButton.setBackgroundResource(R.drawable.finish_background);
            mPrevButton.setTextAppearance(this, R.style.TextAppearanceFinish);
        } else {
            mNextButton.setText(mEditingAfterReview
                    ? R.string.review
                    : R.string.next);
            TypedValue v = new TypedValue();
            getTheme().resolveAttribute(android.R.attr.textAppearanceMedium, v, true);
            mNextButton.setTextAppearance(this, v.resourceId);
            mNextButton.setEnabled(position != mPagerAdapter.getCutOffPage());
        }

        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift on the
        // first page.
        mPrevButton.setVisibility(position <= 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerListener in onCreate so the model stops calling back into a destroyed
        // activity.
        mWizardModel.unregisterListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under "model", the key onCreate reads back.
        outState.putBundle("model", mWizardModel.save());
    }

    @Override
    public AbstractWizardModel onGetModel() {
        return mWizardModel;
    }

    @Override
    public void onEditScreenAfterReview(String pageKey) {
        for (int i = mCurrentPageSequence.size() - 1; i >= 0; i--) {
            if (mCurrentPageSequence.get(i).getKey().equals(pageKey)) {
                mConsumePageSelectedEvent = true;
                mEditingAfterReview = true;
                mPager.setCurrentItem(i);
                updateBottomBar();
                break;
            }
        }
    }

    @Override
    public void onPageDataChanged(Page page) {
        // Only a required page can move the cut-off, so edits on optional pages skip the
        // recalculation; the adapter and bar refresh only when the cut-off actually changes.
        if (page.isRequired()) {
            if (recalculateCutOffPage()) {
                mPagerAdapter.notifyDataSetChanged();
                updateBottomBar();
            }
        }
    }

    @Override
    public Page onGetPage(String key) {
        return mWizardModel.findByKey(key);
    }

    /**
     * The cut-off is the index of the first required incomplete page, or size + 1 when there is
     * none. Example: with four pages and page 1 required but incomplete, the cut-off is 1 and the
     * adapter shows pages 0 and 1; once page 1 is complete it becomes 5 and all four pages plus
     * review appear. Returns true only when the stored value changed, letting callers skip
     * needless refreshes.
     */
    private boolean recalculateCutOffPage() {
        // Cut off the pager adapter at first required page that isn't completed

        int cutOffPage = mCurrentPageSequence.size() + 1;
        for (int i = 0; i < mCurrentPageSequence.size(); i++) {
            Page page = mCurrentPageSequence.get(i);
            if (page.isRequired() && !page.isCompleted()) {
                cutOffPage = i;
                break;
            }
        }

        if (mPagerAdapter.getCutOffPage() != cutOffPage) {
            mPagerAdapter.setCutOffPage(cutOffPage);
            return true;
        }

        return false;
    }

    /**
     * The Up arrow follows the same rule as Back: with a user loaded outside view mode it asks
     * before discarding, otherwise it finishes. The superclass is still called for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        switch (item.getItemId()) {
            case android.R.id.home:
                User mUser = ApplicationInstance.getInstance().getUser();
                boolean isViewMode = ApplicationInstance.getInstance().isViewMode();

                if (mUser != null && !isViewMode) {
                    showAlert();
                } else {
                    finish();
                }

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Confirming clears the user, address, workshop, relationships and view flag in
     * ApplicationInstance before finishing, so the next wizard starts empty; Cancel only closes
     * the dialog. Exceptions while building or showing it are caught and dropped.
     */
    private void showAlert() {

        try {
            // Uses the activity context stored in onCreate, since an AlertDialog needs an activity
            // window rather than the application context.
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle(getString(R.string.lbl_register_user));
            alertDialog.setMessage(getString(R.string.data_loss));
            alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ApplicationInstance.getInstance().setUser(null);
                    ApplicationInstance.getInstance().setUserAddress(null);
                    ApplicationInstance.getInstance().setUserWorkshop(null);
                    ApplicationInstance.getInstance().setUserRelationships(null);
                    ApplicationInstance.getInstance().setViewMode(false);
                    AddUserWizard.this.finish();
                }
            })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

            AlertDialog alert = alertDialog.create();
            alert.show();
        } catch (Exception e) {

        }


    }

    /**
     * Does not call super; the activity closes only through finish here or through the dialog's OK
     * button.
     */
    @Override
    public void onBackPressed() {


        User mUser = ApplicationInstance.getInstance().getUser();
        boolean isViewMode = ApplicationInstance.getInstance().isViewMode();

        if (mUser != null && !isViewMode) {
            showAlert();
        } else {
            AddUserWizard.this.finish();
        }

    }

    @Override
    protected Activity getChildActivity() {
        return this;
    }

    /**
     * Exposes the model's pages followed by one review page, limited by mCutOffPage; it reads the
     * activity's mCurrentPageSequence directly, so that field must be refreshed before
     * notifyDataSetChanged is called.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Starts at 0, which gives a count of 1 until recalculateCutOffPage first sets it from
         * onPageTreeChanged.
         */
        private int mCutOffPage;
        private Fragment mPrimaryItem;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Any index at or past the page count is the review step.
            if (i >= mCurrentPageSequence.size()) {
                return new ReviewFragment();
            }

            // Each call asks the page for a new fragment; FragmentStatePagerAdapter restores that
            // fragment's saved state for its position.
            return mCurrentPageSequence.get(i).createFragment();
        }

        @Override
        public int getItemPosition(Object object) {
            // TODO: be smarter about this
            if (object == mPrimaryItem) {
                // Re-use the current fragment (its position never changes)
                return POSITION_UNCHANGED;
            }

            // POSITION_NONE makes ViewPager destroy and recreate every fragment except the current
            // one after notifyDataSetChanged, so pages from a changed sequence appear, while the
            // visible fragment and its input are kept.
            return POSITION_NONE;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Tracks the fragment currently shown, the one getItemPosition keeps in place.
            mPrimaryItem = (Fragment) object;
        }

        @Override
        public int getCount() {
            if (mCurrentPageSequence == null) {
                return 0;
            }
            // Example: seven pages with cut-off 3 give min(4, 8) = 4 items, pages 0 to 3; with no
            // incomplete required page the cut-off is 8, giving min(9, 8) = 8, all pages plus
            // review.
            return Math.min(mCutOffPage + 1, mCurrentPageSequence.size() + 1);
        }

        public void setCutOffPage(int cutOffPage) {
            // recalculateCutOffPage passes only values from 0 to size + 1; a negative value is
            // stored as Integer.MAX_VALUE.
            if (cutOffPage < 0) {
                cutOffPage = Integer.MAX_VALUE;
            }
            mCutOffPage = cutOffPage;
        }

        public int getCutOffPage() {
            return mCutOffPage;
        }
    }
}
