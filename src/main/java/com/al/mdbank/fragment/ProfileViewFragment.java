/*
 * Shows one user's profile: identity details, workshop photos, a points summary fetched from the
 * server and a grid of check points loaded in the background. start decrypts the given user,
 * stores it through setUser and puts this fragment into the container; onActivityCreated then runs
 * setUI, which loads images, fills text through setUserInfo and sends the points request. The
 * points reply goes through setAccountBalance and showPoints, or setDefaultData writes zeros when
 * there is no body or the call fails. onResume starts a loader that posts selectedUser to the
 * check-points endpoint and hands the list to onLoadFinished for a two-column grid. selectedUser
 * is the state all of these share and is assigned only in setUser, so it must be set before the
 * view lifecycle runs, or those steps skip or show defaults.
 */
package com.al.mdbank.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.al.mdbank.R;
import com.al.mdbank.activity.CheckpointsDialogActivity;
import com.al.mdbank.encryption.EncryptUtil;
import com.al.mdbank.model.CheckPoints;
import com.al.mdbank.model.User;
import com.al.mdbank.model.UserWorkshop;
import com.al.mdbank.network.RestAPI;
import com.al.mdbank.utils.AppUtils;
import com.al.mdbank.utils.FileUtils;
import com.al.mdbank.utils.ProgressUtil;
import com.al.mdbank.utils.ToastUtil;
import com.al.mdbank.utils.WrappedAsyncTaskLoader;
import com.al.mdbank.view.adapter.CheckPointsAdapter;
import com.google.gson.Gson;

import io.paperdb.Paper;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Profile screen that also acts as the loader callback for the check-points list, so the loader's
 * result is delivered back to this same instance.
 */
public class ProfileViewFragment extends Fragment  implements LoaderManager.LoaderCallbacks<List<CheckPoints>> , Serializable {


    /**
     * Opens the check-points screen; setUserInfo hides it on either tier branch, and
     * onActivityCreated hides it for blocked users.
     */
    @BindView(R.id.btnMoreCheckPoints)
    AppCompatButton btnMoreCheckPoints;
    /**
     * A text view despite the name: it holds the tier text with a medal drawable to its left for
     * the named tiers.
     */
    @BindView(R.id.ivCategoryIcon)
    AppCompatTextView ivCategoryIcon;
    /**
     * Carries the tier text only for tiers outside the named ones; it is hidden for each named
     * tier except the last one.
     */
    @BindView(R.id.tvCategoryIcon)
    AppCompatTextView tvCategoryIcon;
    public static final String TAG = "ProfileViewFragment";

    /**
     * User whose profile is shown, already passed through AppUtils.decryptUser by start; stays
     * null when the fragment is created any other way.
     */
    private User selectedUser;
    /**
     * Rebuilt from scratch on every non-empty loader result rather than updated.
     */
    private CheckPointsAdapter checkPointsAdapter;
    private final ArrayList<CheckPoints> body = new ArrayList<>();

    /**
     * Check-points grid, given a two-column GridLayoutManager each time data arrives.
     */
    @BindView(R.id.gridView)
    RecyclerView gridView;

    @BindView(R.id.tvName)
    AppCompatTextView tvName;

    @BindView(R.id.tvGarageName)
    AppCompatTextView tvGarageName;

    @BindView(R.id.tvCode)
    AppCompatTextView tvCode;

    @BindView(R.id.tvType)
    AppCompatTextView tvType;
    @BindView(R.id.tvMobile)
    AppCompatTextView tvMobile;
    @BindView(R.id.tvHubName)
    AppCompatTextView tvHubName;
    @BindView(R.id.tvCodeCreatedOn)
    AppCompatTextView tvCodeCreatedOn;

    @BindView(R.id.tvPerformance)
    AppCompatTextView tvPerformance;

    /**
     * Profile photo, loaded only when the user has a profile URL.
     */
    @BindView(R.id.ivMechanic)
    AppCompatImageView ivMechanic;

    /**
     * Photos come from the first workshop in the user's list only.
     */
    @BindView(R.id.ivWorkShop1)
    AppCompatImageView ivWorkShop1;
    @BindView(R.id.ivWorkShop2)
    AppCompatImageView ivWorkShop2;

    /**
     * Root layout used as the anchor for the offline snack bar.
     */
    @BindView(R.id.llFragmentProfile)
    LinearLayout llFragmentProfile;

    /**
     * The paired previous/current point fields below get a bare number, either from
     * setAccountBalance or "0" from setDefaultData.
     */
    @BindView(R.id.tvPreviousTotalPoints)
    AppCompatTextView tvPreviousTotalPoints;
    @BindView(R.id.tvCurrentTotalPoints)
    AppCompatTextView tvCurrentTotalPoints;

    @BindView(R.id.tvCurrentBonusPoints)
    AppCompatTextView tvCurrentBonusPoints;
    @BindView(R.id.tvPreviousBonusPoints)
    AppCompatTextView tvPreviousBonusPoints;

    @BindView(R.id.tvCurrentBonusPointsRedeemed)
    AppCompatTextView tvCurrentBonusPointsRedeemed;
    @BindView(R.id.tvPreviousBonusPointsRedeemed)
    AppCompatTextView tvPreviousBonusPointsRedeemed;

    @BindView(R.id.tvCurrentCashRedemption)
    AppCompatTextView tvCurrentCashRedemption;
    @BindView(R.id.tvPreviousCashRedemption)
    AppCompatTextView tvPreviousCashRedemption;

    @BindView(R.id.tvCurrentProductRedemption)
    AppCompatTextView tvCurrentProductRedemption;
    @BindView(R.id.tvPreviousProductRedemption)
    AppCompatTextView tvPreviousProductRedemption;

    @BindView(R.id.tvCurrentBalancePoints)
    AppCompatTextView tvCurrentBalancePoints;
    @BindView(R.id.tvPreviousBalancePoints)
    AppCompatTextView tvPreviousBalancePoints;

    @BindView(R.id.tvPreviousCampaignPoints)
    AppCompatTextView tvPreviousCampaignPoints;
    @BindView(R.id.tvCurrentCampaignPoints)
    AppCompatTextView tvCurrentCampaignPoints;


    @BindView(R.id.tvPreviousCampaignPointsRedeem)
    AppCompatTextView tvPreviousCampaignPointsRedeem;
    @BindView(R.id.tvCurrentCampaignPointsRedeem)
    AppCompatTextView tvCurrentCampaignPointsRedeem;


    /**
     * These labelled fields get a string resource label, spaces and a value, written by showPoints
     * or setDefaultData in the same format.
     */
    @BindView(R.id.tvOldPoints)
    AppCompatTextView tvOldPoints;
    @BindView(R.id.tvOldBonusPoints)
    AppCompatTextView tvOldBonusPoints;

    @BindView(R.id.tvPointsAvailable)
    AppCompatTextView tvPointsAvailable;

    @BindView(R.id.tvPointsRedeemed)
    AppCompatTextView tvPointsRedeemed;
    @BindView(R.id.tvBonusPointsAvailable)
    AppCompatTextView tvBonusPointsAvailable;
    @BindView(R.id.tvBonusPointsRedeemed)
    AppCompatTextView tvBonusPointsRedeemed;

    /**
     * Public empty constructor so the fragment manager can re-create the fragment; a re-created
     * instance has no selectedUser.
     */
    public ProfileViewFragment(){}

    /**
     * Decrypts the user, attaches it to a new fragment and swaps it into containerViewId,
     * replacing whatever fragment is there.
     */
    public static void start(int containerViewId, FragmentManager fragmentManager, User user){

        ProfileViewFragment fragment = newInstance();
        User userOne = AppUtils.decryptUser( user);
        Log.d(TAG, "From line 184 ProfileViewFragment visited..." );
        Log.d(TAG, "From line 185 user is : " + userOne );
        // The user must be set before commit, because the view, and so setUI and the loader, run
        // only later when the transaction executes.
        fragment.setUser(userOne);
        // Tagging with TAG lets callers find this fragment again with findFragmentByTag.
        fragmentManager.beginTransaction()
                .replace(containerViewId, fragment, ProfileViewFragment.TAG)
                .commit();
    }

    /**
     * The arguments bundle is left empty; onResume passes it to the loader, and the user is not
     * saved in it.
     */
    public static ProfileViewFragment newInstance(){
        Bundle args = new Bundle();
        ProfileViewFragment fragment = new ProfileViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_profile_view, container, false);
        // Binding must happen before setUI runs in onActivityCreated, since every step there
        // writes to bound views.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // If any step in setUI throws, the remaining steps are skipped; the exception is only
        // printed, so the blocked check below still runs.
        try {
            setUI();
        }catch (Exception e) {
            e.printStackTrace();
        }


        // A positive isBlocked hides the button; null or 0 leaves it as setUserInfo left it.
        if(selectedUser != null && selectedUser.getIsBlocked() != null && selectedUser.getIsBlocked() > 0) {
            Log.d(TAG, "From line 209 selectedUser.getIsBlocked() : " + selectedUser.getIsBlocked());
            btnMoreCheckPoints.setVisibility(View.GONE);
        }
    }



    /**
     * Sends selectedUser as JSON under the "user" extra, so the receiving activity must read that
     * key.
     */
    @OnClick(R.id.btnMoreCheckPoints)
    void btnMoreCheckPoints() {
        Intent intent = new Intent(getActivity(), CheckpointsDialogActivity.class);
        // With no user set, the check-points screen is not opened.
        if (selectedUser == null) return;
        intent.putExtra("user", new Gson().toJson(selectedUser));
        startActivity(intent);
    }


    private void setUI() throws Exception {
        // A non-null but empty profile URL is still passed to FileUtils.loadFile.
        if(selectedUser != null && selectedUser.getProfileUrl() != null) {
            FileUtils.loadFile(getActivity(), ivMechanic, selectedUser.getProfileUrl());
        }
        if(selectedUser != null && selectedUser.getWorkshops() != null && !selectedUser.getWorkshops().isEmpty()) {
            // Only the first workshop is read; the list was checked non-empty just above, so
            // get(0) cannot fail here.
            UserWorkshop userWorkshop = selectedUser.getWorkshops().get(0);
            String workshop1 = userWorkshop.getPhotoUrl1();

            // Values that look like encrypted text are decrypted before loading
            if(workshop1 !=  null && !workshop1.isEmpty() && (workshop1.contains("+")||workshop1.contains("=")||workshop1.contains("/") || workshop1.length()>=50 )) {
                // The test is a guess on the text: a 49-character value with no '+', '=' or '/' is
                // loaded as given, while any value holding one of those characters, or 50 or more
                // characters long, goes through decrypt.
                workshop1 = EncryptUtil.INSTANCE.decrypt(workshop1);
            }
            Log.d(TAG, "From line 293 photoUrl1 : " + workshop1 );
            // An empty result after decryption skips loading and leaves the image as the layout
            // set it.
            if(!TextUtils.isEmpty(workshop1)) {
                FileUtils.loadFile(getActivity(), ivWorkShop1, workshop1);
            }
            String workshop2 = userWorkshop.getPhotoUrl2();
            // Same decryption test as for the first photo.
            if(workshop2 !=  null && !workshop2.isEmpty() && (workshop2.contains("+")||workshop2.contains("=")||workshop2.contains("/") || workshop2.length()>=50 )) {
                workshop2 = EncryptUtil.INSTANCE.decrypt(workshop2);
            }
            Log.d(TAG, "From line 300 photoUrl2 : " + workshop2 );
            if(!TextUtils.isEmpty(workshop2)) {
               FileUtils.loadFile(getActivity(), ivWorkShop2, workshop2);
            }
        }

        // setUserInfo shows "N.A" for a missing contact number, hub code, hub name or creation
        // date, so getUserPoints and the offline snack still run.
        setUserInfo();
        // getUserPoints only sends the request; the point fields are filled later by its callback.
        getUserPoints();

        // The snack is shown even though the points request was already queued; offline, that
        // request fails and the fields fall back to zeros.
        if(!AppUtils.isNetworkAvailable(getContext())) {
            ToastUtil.showSnack(llFragmentProfile, getString(R.string.lbl_network));
        }
    }

    /**
     * Reads the logged-in user from Paper under "user", getting a fresh User when none is stored;
     * an id of 0 or less means no session and returns before any request, leaving the point fields
     * as the layout set them.
     */
    private void getUserPoints() throws Exception {
        User user = Paper.book().read("user", new User());

        if (user.getId() <= 0) {
            return;
        }

        if (selectedUser != null && selectedUser.getRefId() != null) {
            // The reference id is sent encrypted, and the service is built for the logged-in user
            // rather than the profile user.
            String encryptedRefId = EncryptUtil.INSTANCE.encrypt(selectedUser.getRefId().toString());
            Call<User> call = RestAPI.service(user).getPointSummary(encryptedRefId);
            // Retrofit on Android runs these callbacks on the main thread, so the views can be
            // written directly.
            call.enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    // Retrofit gives a null body for non-success HTTP statuses, so those replies
                    // show zeros.
                    User usr = response.body();
                    if(usr != null) {
                        try {
                            // If decryptUserNew throws, the trace is printed and the fields keep
                            // whatever they held before.
                            setAccountBalance(AppUtils.decryptUserNew(usr));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        setDefaultData();
                    }
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    // The dialog is shown only while the network is up, so an offline failure
                    // shows just the earlier snack; the empty catch keeps setDefaultData reachable
                    // when getString or getActivity fail because the fragment has left its
                    // activity.
                    ProgressUtil.stop(getActivity());
                    try {
                        if (AppUtils.isNetworkAvailable(getContext())) {
                            ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.lbl_login), getString(R.string.problem_occured), false);
                        }
                    } catch (Exception e) {
                    }
                    setDefaultData();
                }
            });
        }
    }

    /**
     * Writes "0" to every point field and the labelled fields, with four spaces after the first
     * three labels and three after the rest, matching showPoints; any failure is swallowed.
     */
    private void setDefaultData() {
        try {
            tvPreviousTotalPoints.setText("0");
            tvCurrentTotalPoints.setText("0");

            tvCurrentBonusPoints.setText("0");
            tvPreviousBonusPoints.setText("0");

            tvCurrentBonusPointsRedeemed.setText("0");
            tvPreviousBonusPointsRedeemed.setText("0");

            tvCurrentCashRedemption.setText("0");
            tvPreviousCashRedemption.setText("0");

            tvCurrentProductRedemption.setText("0");
            tvPreviousProductRedemption.setText("0");

            tvCurrentBalancePoints.setText("0");
            tvPreviousBalancePoints.setText("0");

            tvPreviousCampaignPoints.setText("0");
            tvCurrentCampaignPoints.setText("0");

            tvPreviousCampaignPointsRedeem.setText("0");
            tvCurrentCampaignPointsRedeem.setText("0");
            tvOldPoints.setText(getString(R.string.lbl_old_points) + "    " + "0");
            tvOldBonusPoints.setText(getString(R.string.lbl_old_bonus_points) + "    " + "0");
            tvPointsAvailable.setText(getString(R.string.lbl_points_available) + "    " + "0");
            tvPointsRedeemed.setText(getString(R.string.lbl_points_redeemed) +"   "+"0");
            tvBonusPointsAvailable.setText(getString(R.string.lbl_bonus_available) +"   "+"0");
            tvBonusPointsRedeemed.setText(getString(R.string.lbl_bonus_redeemed) +"   "+"0");
        } catch (Exception e) {
        }
    }

    /**
     * Values are joined with "" so a null numeric getter shows as "null"; tvCurrentTotalPoints
     * takes the current base points. Not wrapped in a try, unlike showPoints.
     */
    private void setAccountBalance(User usr) {
        tvPreviousTotalPoints.setText(usr.getPreviousTotalPoints() + "");
        tvCurrentTotalPoints.setText(usr.getCurrentBasePoints() + "");
        tvCurrentBonusPoints.setText(usr.getCurrentBonusPoints() + "");
        tvPreviousBonusPoints.setText(usr.getPreviousBonusPoints() + "");
        tvCurrentBonusPointsRedeemed.setText(usr.getCurrentBonusPointsRedeemed() + "");
        tvPreviousBonusPointsRedeemed.setText(usr.getPreviousBonusPointsRedeemed() + "");
        tvCurrentCashRedemption.setText(usr.getCurrentCashRedemption() + "");
        tvPreviousCashRedemption.setText(usr.getPreviousCashRedemption() + "");
        tvCurrentProductRedemption.setText(usr.getCurrentProductRedemption() + "");
        tvPreviousProductRedemption.setText(usr.getPreviousProductRedemption() + "");
        tvCurrentBalancePoints.setText(usr.getTotalCurrentBalance() + "");
        tvPreviousBalancePoints.setText(usr.getTotalPreviousBalance() + "");
        tvPreviousCampaignPoints.setText(usr.getPreviousCampaignPointsRevieved() + "");
        tvCurrentCampaignPoints.setText(usr.getCurrentCampaignPointsRevieved() + "");
        tvPreviousCampaignPointsRedeem.setText(usr.getPreViousTotalCampaignPointsRdemption());
        tvCurrentCampaignPointsRedeem.setText(usr.getCurrentTotalCampaignPointsRdemption());
        showPoints(usr);
    }
    /**
     * Same label-and-spacing format as setDefaultData, so a successful reply overwrites those
     * strings one for one; failures are swallowed.
     */
    private void showPoints(User us) {

        try {

            tvOldPoints.setText(getString(R.string.lbl_old_points) + "    " + us.getOldPoints());
            tvOldBonusPoints.setText(getString(R.string.lbl_old_bonus_points) + "    " + us.getOldBonusPoints());
            tvPointsAvailable.setText(getString(R.string.lbl_points_available) + "    " + us.getPointsAccumulated());
            tvPointsRedeemed.setText(getString(R.string.lbl_points_redeemed) + "   " + us.getPointsRedeemed());
            tvBonusPointsAvailable.setText(getString(R.string.lbl_bonus_available) + "   " + us.getTotalBonusAchived());
            tvBonusPointsRedeemed.setText(getString(R.string.lbl_bonus_redeemed) + "   " + us.getTotalBonusRedeemed());

        } catch (Exception e) {
        }
    }

    /**
     * Parses weightage as a whole number, so "75" shows as the performance label, a space, "75%",
     * while a non-numeric or null value throws NumberFormatException.
     */
    private void setPerformance() {
        int weightage = Integer.parseInt(selectedUser.getWeightage());
        tvPerformance.setText(getString(R.string.lbl_performance) + " " + weightage + "%");
    }

    /**
     * Each field falls back to "N.A" when its value is empty, except name and company, which keep
     * the layout text.
     */
    private void setUserInfo() {

        if(selectedUser == null)return;
        // The name is written only when both first and last name are present, upper-cased and
        // joined by a space.
        if(selectedUser != null && selectedUser.getFirstName() != null && selectedUser.getLastName() != null)
            tvName.setText(selectedUser.getFirstName().toUpperCase() +" " + selectedUser.getLastName().toUpperCase());

            if(selectedUser != null && selectedUser.getCompanyName() != null && !selectedUser.getCompanyName().isEmpty()) {
                tvGarageName.setText(selectedUser.getCompanyName().toUpperCase());
            }

        // Code falls back from sapcode to user name to "N.A".
        if (!TextUtils.isEmpty(selectedUser.getSapcode())) {
            tvCode.setText(selectedUser.getSapcode().toUpperCase());
        } else if (!TextUtils.isEmpty(selectedUser.getUserName())) {
            tvCode.setText(selectedUser.getUserName().toUpperCase());
        } else {
            tvCode.setText("N.A");
        }

        tvMobile.setText(!TextUtils.isEmpty(selectedUser.getContactNo()) ? selectedUser.getContactNo().toUpperCase() : "N.A");
        String categoryName = selectedUser.getUserSpecialType();
        if(!TextUtils.isEmpty(categoryName)) {
            tvType.setText(categoryName.toUpperCase());
        } else {
            tvType.setText("N.A");
        }
        // Hub name and code are combined, so hub name "north" with no hub code shows "NORTH
        // (N.A)".
        String hubCode = !TextUtils.isEmpty(selectedUser.getHubCode()) ? selectedUser.getHubCode().toUpperCase() : "N.A";
        tvHubName.setText((!TextUtils.isEmpty(selectedUser.getHubName()) ? selectedUser.getHubName().toUpperCase() : "N.A") +" (" + hubCode+")");
        tvCodeCreatedOn.setText(!TextUtils.isEmpty(selectedUser.getCreatedOn()) ? selectedUser.getCreatedOn().toUpperCase() : "N.A");


            // A missing tier becomes "" so the equalsIgnoreCase checks below cannot hit null; ""
            // falls to the last branch and blanks tvCategoryIcon.
            String category = selectedUser.getTier();
            if (TextUtils.isEmpty(category)) {
                category = "";
                btnMoreCheckPoints.setVisibility(View.GONE);
            } else {
                ivCategoryIcon.setText(category.toUpperCase());
                btnMoreCheckPoints.setVisibility(View.GONE);
            }
            // "gold" matches case-insensitively, so the text view shows "GOLD" with the gold
            // drawable and tvCategoryIcon is hidden.
            if (category.equalsIgnoreCase("BRONZE")) {
                ivCategoryIcon.setVisibility(View.VISIBLE);
                ivCategoryIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bronze, 0, 0, 0);
                tvCategoryIcon.setVisibility(View.GONE);
            } else if (category.equalsIgnoreCase("SILVER")) {
                ivCategoryIcon.setVisibility(View.VISIBLE);
                ivCategoryIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_silver, 0, 0, 0);
                tvCategoryIcon.setVisibility(View.GONE);
            } else if (category.equalsIgnoreCase("GOLD")) {
                ivCategoryIcon.setVisibility(View.VISIBLE);
                ivCategoryIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold, 0, 0, 0);
                tvCategoryIcon.setVisibility(View.GONE);
            } else if (category.equalsIgnoreCase("DIAMOND")) {
                ivCategoryIcon.setVisibility(View.VISIBLE);
                ivCategoryIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_diamond, 0, 0, 0);
                tvCategoryIcon.setVisibility(View.GONE);
            } else if (category.equalsIgnoreCase("PLATINUM")) {
                ivCategoryIcon.setVisibility(View.VISIBLE);
                tvCategoryIcon.setVisibility(View.GONE);
            } else {
                // For an unrecognised tier such as "x", tvCategoryIcon shows "X", while
                // ivCategoryIcon keeps the text set above and its visibility is not changed here.
                tvCategoryIcon.setText(category.toUpperCase());

            }

    }

    /**
     * A null argument throws NullPointerException at the first log call, because getIsBlocked is
     * called on it.
     */
    public void setUser(User user){
        this.selectedUser = user;
        Log.d(TAG, "From line 554 selectedUser : " + selectedUser.getIsBlocked());
        Log.d(TAG, "From line 532 selectedUser : " + selectedUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // initLoader with id 0 reuses an existing loader on later resumes, and forceLoad starts a
        // new load every time, so the grid is fetched again each time the fragment resumes.
        getLoaderManager().initLoader(0, getArguments(), this).forceLoad();
    }

    @NonNull
    @Override
    public Loader<List<CheckPoints>> onCreateLoader(int id, @Nullable Bundle args) {

        // The loader's background method runs off the main thread and reads selectedUser from this
        // fragment through the anonymous class.
        @SuppressLint("StaticFieldLeak") Loader<List<CheckPoints>> loader = new WrappedAsyncTaskLoader<List<CheckPoints>>(getActivity()) {
            @Override
            public List<CheckPoints> loadInBackground() {
                List<CheckPoints> data = new ArrayList<>();
                User user = Paper.book().read("user", new User());
                // Without a user no request is sent and the empty list hides the grid in
                // onLoadFinished.
                if (selectedUser == null) return data;
                try {
                    // Decrypts the already decrypted user again; the result is used only for
                    // logging.
                    User encryptSelectedUser = AppUtils.decryptUser( selectedUser);

                        Log.d(TAG, "From line number 717 user is : " + encryptSelectedUser+ "\nselectedUser is : " +selectedUser);
                        Log.d(TAG, "From line number 518 selectedUser.getCompanyName() :" + selectedUser.getCompanyName());
                        printLog(encryptSelectedUser, selectedUser);
                        if(selectedUser != null) {
                            Log.d(TAG, "From line 583 selectedUser.getUserType() : " + selectedUser.getUserType() + "\nselectedUser.getRefId() : " + selectedUser.getRefId()+ "\nselectedUser.getTier() : " + selectedUser.getTier());
                            // execute runs synchronously on the loader thread and posts the whole
                            // selectedUser as the request.
                            Call<List<CheckPoints>> listCall = RestAPI.service(Paper.book().read("user", new User())).checkPoints(selectedUser);
                            Response<List<CheckPoints>> response = listCall.execute();
                            // A null body for an error status reaches onLoadFinished and hides the
                            // grid.
                            data = response.body();
                            Log.d(TAG, "From line number 520 data is : " + data);
                        }
                } catch (IOException e) {
                    // On an IOException data keeps its last value, usually the empty list; other
                    // exceptions are not caught here.
                    e.printStackTrace();
                    Log.d(TAG, "From line number 528 e.getMessage() : " + e.getMessage());

                }
                // If selectedUser is null, the result is an empty list and no request is made.
                return  data;
            }
        };
        return loader;
    }

    /**
     * Logs both users with toString, so both must be non-null.
     */
    private void printLog(User encryptSelectedUser, User selectedUser) {
        Log.d(TAG, "=======================Printing User log================================");
        Log.d(TAG, "user.toString() : " + encryptSelectedUser.toString());
        Log.d(TAG, "\n\n=======================Printing selectedUser log================================");
        Log.d(TAG, "selectedUser.toString() : " + selectedUser.toString());
    }

    @Override
    public void onLoadFinished(@NonNull Loader<List<CheckPoints>> loader, List<CheckPoints> response) {
        // A null or empty list hides the grid; otherwise a new adapter and a two-column layout
        // manager replace the old ones.
        if (response != null && response.size() > 0) {
                checkPointsAdapter = new CheckPointsAdapter(getActivity(), response);
                gridView.setVisibility(View.VISIBLE);
                gridView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                gridView.setAdapter(checkPointsAdapter);
                checkPointsAdapter.notifyDataSetChanged();

        } else {
            gridView.setVisibility(View.GONE);

        }

    }

    /**
     * Nothing is released when the loader resets; the adapter keeps the list it was built with.
     */
    @Override
    public void onLoaderReset(@NonNull Loader<List<CheckPoints>> loader) {

    }
}
