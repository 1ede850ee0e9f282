/*
 * Shows the users belonging to the logged-in account and lets the operator view, edit, block or
 * unblock each one. sync() reads the logged-in user from Paper under "user", asks the server for
 * that user's children, and hands the list to a UserAdapter that receives this fragment as its
 * UserService. getUser() refetches one user by id and routes it by a mode number from 1 to 7 to
 * the matching action. The chosen user reaches the next screen through the ApplicationInstance
 * singleton rather than Intent extras. Blocking takes two steps: block() or unBlock() opens an
 * inline panel and stores the chosen user, then the panel's button runs blockUser(); needSync
 * makes onResume reload the list after such changes.
 */
package com.al.mdbank.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.al.mdbank.R;
import com.al.mdbank.activity.AddUserWizard;
import com.al.mdbank.activity.FilterScreen;
import com.al.mdbank.activity.ImageViewActivity;
import com.al.mdbank.activity.ProfileViewActivity;
import com.al.mdbank.activity.RedeemptionSummaryActivity;
import com.al.mdbank.encryption.EncryptUtil;
import com.al.mdbank.model.Filter;
import com.al.mdbank.model.Status;
import com.al.mdbank.model.User;
import com.al.mdbank.model.UserRelationship;
import com.al.mdbank.model.UserWorkshop;
import com.al.mdbank.network.RestAPI;
import com.al.mdbank.network.ServiceGenerator;
import com.al.mdbank.service.UserService;
import com.al.mdbank.utils.AppUtils;
import com.al.mdbank.utils.ApplicationInstance;
import com.al.mdbank.utils.PrefUtils;
import com.al.mdbank.utils.ProgressUtil;
import com.al.mdbank.utils.ToastUtil;
import com.al.mdbank.view.adapter.UserAdapter;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements UserService so the adapter created in setAdapterForUsers can reach the per-user
 * actions below through this fragment.
 */
public class UserListFragment extends Fragment implements UserService {

    private static final String TAG = "UserListFragment";
    private static Context mContext;
    /**
     * Hidden whenever setAdapterForUsers gets a list; only the RecyclerView shows users.
     */
    @BindView(android.R.id.list)
    ListView mListView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Becomes visible only when a sync response has no body, so there is no list to show.
     */
    @BindView(R.id.flNodata)
    FrameLayout flNodata;
    @BindView(R.id.actvUserName)
    AppCompatTextView actvUserName;
    @BindView(R.id.actvMobileNumber)
    AppCompatTextView actvMobileNumber;
    @BindView(R.id.tvTier)
    TextView tvTier;
    @BindView(R.id.floatingActionButton)
    FloatingActionButton fabAddUser;
    @BindView(R.id.fabBlock)
    FloatingActionButton fabBlock;
    /**
     * Remarks typed into the block panel; blockUser() reads and trims them before sending.
     */
    @BindView(R.id.etvdesc)
    EditText etvdesc;

    private List<User> users;
    /**
     * Null until the first sync response arrives; the search listeners check for that before
     * filtering.
     */
    private UserAdapter userAdapter;
    private Filter filter;
    /**
     * User waiting in the open block panel. Its isBlocked field already holds the requested state
     * (1 from block(), 0 from unBlock()), and blockUser() picks the endpoint from it.
     */
    private User blockeduser;
    /**
     * True after edit(), unBlock() or a successful block call, so the next onResume reloads the
     * list; the viewing actions set it false so coming back from them does not reload.
     */
    private boolean needSync = false;
    /**
     * The block panel. Being non-null means the panel was opened here, and block() and unBlock()
     * use that to toggle between opening and closing it.
     */
    private LinearLayout llLayout;

    /**
     * Replaces whatever the container holds and tags the fragment with TAG so the fragment manager
     * can find it later.
     */
    public static void start(@IdRes int containerViewId,
                             @NonNull FragmentManager fragmentManager) {
        Fragment fragment = UserListFragment.newInstance();

        fragmentManager.beginTransaction()
                .replace(containerViewId, fragment, TAG)
                .commit();
    }

    /**
     * Gives the fragment an empty arguments bundle, so later code can add arguments without a null
     * check.
     */
    public static UserListFragment newInstance() {
        Bundle bundle = new Bundle();
        UserListFragment fragment = new UserListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup containerView, Bundle objBundle) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v = inflate.inflate(R.layout.fragment_users, containerView, false);
        // Binding must happen here, before onActivityCreated and the callbacks touch the bound
        // views.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without this call onCreateOptionsMenu never runs, and the search view never gets its
        // listeners.
        setHasOptionsMenu(true);

        // A fresh User is the default, so a missing login gives empty header fields here and makes
        // sync() return at its id check.
        User user = Paper.book().read("user", new User());
        actvMobileNumber.setText(user.getContactNo());

        // Starts the list load. The header lines below run right away, without waiting for the
        // response.
        sync();

        // Java string concatenation turns null into the text "null", so an empty or null last name
        // is replaced by an empty string. For example, first name A with a null last name shows "A
        // " rather than "A null".
        String strUserLastName = "";
        String userLastName = user.getLastName();

        if (!TextUtils.isEmpty(userLastName)) {
            strUserLastName = userLastName;
        }

        tvTier.setText(user.getUserName());

        actvUserName.setText(user.getFirstName() + " " + strUserLastName);
    }

    /**
     * Decrypts the fetched user and stores it in ApplicationInstance with view mode on. It then
     * loads the purpose-of-SR list and opens AddUserWizard only if that list comes back non-empty.
     * getUser() reaches this through mode 1.
     */
    private void openViewMode(User user) {
        needSync = false;

        int relationship = user.getRelationships().size();
        Log.d(TAG, "From line 149 user.getRelationships().size() : " + relationship);
        List<UserRelationship> rs = user.getRelationships();
        List<UserRelationship> urs = new ArrayList<>();
        for (UserRelationship ur : rs) {
            Log.d(TAG, "From line 153 r.toString() : " + ur.toString());
            UserRelationship urd = AppUtils.decryptUserRelationships(ur);
            urs.add(urd);
        }

        // The relationships are set after decryptUser, so u carries the list decrypted in the loop
        // above.
        User u = AppUtils.decryptUser(user);
        u.setRelationships(urs);

        for (UserRelationship r : u.getRelationships()) {
            Log.d(TAG, "From line 162 r is : " + r.toString());
        }

        // bank name may still arrive encrypted
        String bankname = u.getBankName();
        // The bank name counts as encrypted if it contains '=', '+' or '/', which belong to the
        // Base64 alphabet and its padding, or if it is 50 characters or longer. A 12-character
        // name without those characters is kept as it is.
        if (bankname != null && !bankname.isEmpty() && (bankname.contains("=") || bankname.contains("+") || bankname.contains("/") || bankname.length() >= 50)) {
            //decrypt
            bankname = EncryptUtil.INSTANCE.decrypt(u.getBankName());
            u.setBankName(bankname);
        }


        // Screens started from here read the user, relationships and view-mode flag from this
        // singleton, so all three are set before the wizard starts.
        ApplicationInstance.getInstance().setUser(u);
        ApplicationInstance.getInstance().setUserRelationships(u.getRelationships());
        ApplicationInstance.getInstance().setViewMode(true);

        // Only the first workshop is handed on; any others are ignored here.
        if (u.getWorkshops() != null && u.getWorkshops().size() > 0) {
            UserWorkshop userWorkshop = u.getWorkshops().get(0);
            ApplicationInstance.getInstance().setUserWorkshop(userWorkshop);
        }

        User webLoggUser = Paper.book().read("user", new User());

        // With a non-positive id the method stops here: no request is made and no screen opens,
        // but the singleton has already been filled.
        if (u.getId() <= 0L) return;

        // The progress indicator shown here is stopped in each callback below.
        ProgressUtil.show(getActivity());

        RestAPI.service(webLoggUser).getPurposeOfSR("purposeOfSR").enqueue(new Callback<ArrayList<String>>() {
            @Override
            public void onResponse(Call<ArrayList<String>> call, Response<ArrayList<String>> response) {
                // The response can arrive after the fragment has left its activity. getString and
                // getActivity would then fail or return null, so the callback returns early.
                if (!isAdded()) return;
                ProgressUtil.stop(getActivity());
                ArrayList<String> purposeofSRs = response.body();
                // If the list is null or empty, the progress indicator is stopped but nothing
                // opens and no message is shown.
                if (purposeofSRs != null && purposeofSRs.size() > 0) {
                    ApplicationInstance.getInstance().setPurposeList(purposeofSRs);
                    Intent addUser = new Intent(getActivity(), AddUserWizard.class);
                    startActivity(addUser);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<String>> call, Throwable t) {
                if (!isAdded()) return;
                ProgressUtil.stop(getActivity());
                ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.lbl_login), getString(R.string.problem_occured), false);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // search() expects the menu to already contain the action_search item, because it
        // dereferences that item without checking it.
        search(menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home closes the host activity. The result of super is returned in every case, so this
        // method never reports the item as consumed.
        if (id == android.R.id.home) {
            getActivity().finish();
        }

        if (id == R.id.action_sync) {
            sync();
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.fabFab)
    void filter() {
        Intent intent = new Intent(getActivity(), FilterScreen.class);
        startActivity(intent);
    }

    /**
     * Sends the block or unblock request for the user stored by block() or unBlock(). It first
     * requires a chosen user, non-empty remarks and a network connection, each checked in that
     * order and each ending with a message.
     */
    @OnClick(R.id.fabBlock)
    void blockUser() {

        if (blockeduser == null) {
            ToastUtil.showSnack(llLayout, getString(R.string.select_block_or_un_block_user));
            return;
        }

        // Trimming means remarks made only of spaces count as empty and are rejected below.
        String strBlockRemarks = etvdesc.getText().toString().trim();

        blockeduser.setBlockRemarks(strBlockRemarks);

        if (TextUtils.isEmpty(blockeduser.getBlockRemarks())) {
            ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.block_user), getString(R.string.block_comments), false);
            return;
        }

        if (!AppUtils.isNetworkAvailable(getContext())) {
            ToastUtil.showSnack(llLayout, getString(R.string.lbl_network));
            return;
        }

        ProgressUtil.show(getActivity());

        User user = Paper.book().read("user", new User());
        String versionName = AppUtils.getVersion(getActivity());

        // The app version and the Android release string are sent along with each block or unblock
        // request.
        blockeduser.setAppVersion(versionName);

        String os = Build.VERSION.RELEASE;

        blockeduser.setOsVersion(String.valueOf(os));

        // isBlocked is 1 only if block() opened the panel and 0 if unBlock() did, so this picks
        // the endpoint.
        if (blockeduser.getIsBlocked() == 1) {
            //block the user
            blockeduser.setId(blockeduser.getRefId());
            RestAPI.service(user).blockUser(blockeduser).enqueue(new Callback<Status>() {
                @Override
                public void onResponse(Call<Status> call, Response<Status> response) {
                    if (!isAdded()) return;
                    ProgressUtil.stop(getActivity());
                    Status status = response.body();
                    // The status code is compared as text. A "400" shows the server's own message,
                    // and any other reply, including a missing body, shows the generic failure
                    // text.
                    if (status != null && "200".equalsIgnoreCase(status.getCode())) {
                        needSync = true;
                        llLayout.setVisibility(View.GONE);
                        fabAddUser.setVisibility(View.VISIBLE);
                        ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.block_user), getString(R.string.block_user_success), false);
                    } else if (status != null && "400".equalsIgnoreCase(status.getCode())) {
                        ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.block_user), status.getMessage(), false);
                    } else {
                        ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.block_user), getString(R.string.block_user_failed), false);
                    }
                }

                @Override
                public void onFailure(Call<Status> call, Throwable t) {
                    if (!isAdded()) return;
                    ProgressUtil.stop(getActivity());
                    ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.block_user), getString(R.string.problem_occured), false);
                }
            });
        } else {
            //unblock the user
            blockeduser.setId(blockeduser.getRefId());
            RestAPI.service(user).unBlockUser(blockeduser).enqueue(new Callback<Status>() {
                @Override
                public void onResponse(Call<Status> call, Response<Status> response) {
                    if (!isAdded()) return;
                    ProgressUtil.stop(getActivity());
                    Status status = response.body();
                    if (status != null && "200".equalsIgnoreCase(status.getCode())) {
                        needSync = true;
                        llLayout.setVisibility(View.GONE);
                        fabAddUser.setVisibility(View.VISIBLE);
                        ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.un_block_user), getString(R.string.un_block_user_success), false);
                    } else if (status != null && "400".equalsIgnoreCase(status.getCode())) {
                        ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.un_block_user), status.getMessage(), false);
                    } else {
                        ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.un_block_user), getString(R.string.un_block_user_failed), false);
                    }
                }

                @Override
                public void onFailure(Call<Status> call, Throwable t) {
                    if (!isAdded()) return;
                    ProgressUtil.stop(getActivity());
                    ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.un_block_user), getString(R.string.problem_occured), false);
                }
            });
        }
    }

    @Override
    public void block(User blockeduser) {

        List<UserRelationship> rs = blockeduser.getRelationships();
        List<UserRelationship> urs = new ArrayList<>();
        for (UserRelationship ur : rs) {
            Log.d(TAG, "ur is : " + ur);
            UserRelationship urd = AppUtils.decryptUserRelationships(ur);
            urs.add(urd);
            Log.d(TAG, "ur1 is : " + urd);
        }

        // The decrypted list replaces the original only when it has entries.
        if (urs.size() > 0) {
            blockeduser.setRelationships(urs);
        }

        String sapCode = blockeduser.getSapcode();
        Long ref = blockeduser.getRefId();//for synced user api sending refId

        // The null test comes first because comparing a null Long with 1 would throw while
        // unboxing.
        if (ref == null || ref < 1) {
            // user not synced yet
            ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.block_user), getString(R.string.sync_offline_users), false);
            return;
        }

        if (TextUtils.isEmpty(sapCode)) {
            ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.block_user), getString(R.string.sap_code_block_error), false);
            return;
        }

        Integer isBlocked = blockeduser.getIsBlocked();

        Log.d("userListFragment", "From line 338 isBlocked is : " + isBlocked);

        // A value of 1 or 2 closes the panel and shows its own message. Any other positive value
        // also closes the panel but then falls through to the toggle below.
        if (isBlocked > 0) {
            if (llLayout != null) {
                llLayout.setVisibility(View.GONE);
                fabAddUser.setVisibility(View.VISIBLE);
            }
            if (isBlocked == 1) {
                ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.block_user), getString(R.string.user_already_blocked_msg), false);
                return;
            } else if (isBlocked == 2) {
                ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.block_user), getString(R.string.user_already_blocked), false);
                return;
            }
        }

        // The panel toggles. A second block tap while it is open closes it and clears llLayout
        // instead of switching to the new user.
        if (llLayout != null) {
            llLayout.setVisibility(View.GONE);
            fabAddUser.setVisibility(View.VISIBLE);
            llLayout = null;
        } else {
            llLayout = getView().findViewById(R.id.llBlockUser);
            llLayout.setVisibility(View.VISIBLE);
            fabAddUser.setVisibility(View.GONE);
            this.blockeduser = blockeduser;
            // Marking the user as 1 makes blockUser() take the block branch.
            blockeduser.setIsBlocked(1);

            EditText etv = getView().findViewById(R.id.etvdesc);
            etv.setText("");
            etv.setHint(null);
            etv.setHint(R.string.lbl_block_comment);

            // The summary line is first and last name, company and contact number, separated by
            // commas.
            TextView tv = getView().findViewById(R.id.tvSelectedUser);
            tv.setText(blockeduser.getFirstName() + " "
                    + blockeduser.getLastName() + ","
                    + blockeduser.getCompanyName() + ","
                    + blockeduser.getContactNo());
        }
    }

    @Override
    public void edit(User u) {
        needSync = true;
        // The panel is hidden but llLayout is left set, so a later block() tap will treat the
        // panel as open.
        if (llLayout != null) {
            llLayout.setVisibility(View.GONE);
            fabAddUser.setVisibility(View.VISIBLE);
        }

        List<UserRelationship> rs = u.getRelationships();
        List<UserRelationship> urs = new ArrayList<>();
        if (rs != null)
        for (UserRelationship ur : rs) {
            Log.d(TAG, "usr is : " + ur);
            UserRelationship us = AppUtils.decryptUserRelationships(ur);
            urs.add(us);
        }

        if (urs.size() > 0) {
            u.setRelationships(urs);
        }

        List<UserWorkshop> uws = u.getWorkshops();
        List<UserWorkshop> decryptUws = new ArrayList<>();

        if (uws != null)
        for (UserWorkshop uw : uws) {
            UserWorkshop userWorkshop = AppUtils.decryptUserWorkshop(uw);
            decryptUws.add(userWorkshop);
        }

        if (decryptUws.size() > 0) {
            u.setWorkshops(decryptUws);
        }

        if (u == null) {
            ToastUtil.showToastmsg(getActivity(), getString(R.string.user_not_came_for_pic));
            return;
        }

        // The edited flag travels with the user to the wizard. sync() resets it to "0" on reload.
        u.setIsEdited("1");


        ApplicationInstance.getInstance().setViewMode(false);
        ApplicationInstance.getInstance().setUser(u);

        ApplicationInstance.getInstance().setUserRelationships(u.getRelationships());

        if (u.getWorkshops() != null && u.getWorkshops().size() > 0) {
            UserWorkshop userWorkshop = u.getWorkshops().get(0);

            // A workshop without a name takes the user's company name, so the wizard starts with a
            // value.
            if (TextUtils.isEmpty(userWorkshop.getName()))
                userWorkshop.setName(u.getCompanyName());

            ApplicationInstance.getInstance().setUserWorkshop(userWorkshop);
        }

        if (u.getRelationships() != null && (!u.getRelationships().isEmpty())) {
            ApplicationInstance.getInstance().setUserRelationships(u.getRelationships());
        }

        User user = Paper.book().read("user", new User());

        if (u.getId() <= 0L) return;

        ProgressUtil.show(getActivity());

        RestAPI.service(user).getPurposeOfSR("purposeOfSR").enqueue(new Callback<ArrayList<String>>() {
            @Override
            public void onResponse(Call<ArrayList<String>> call, Response<ArrayList<String>> response) {
                if (!isAdded()) return;
                ProgressUtil.stop(getActivity());
                ArrayList<String> purposeofSRs = response.body();
                if (purposeofSRs != null && purposeofSRs.size() > 0) {
                    ApplicationInstance.getInstance().setPurposeList(purposeofSRs);
                    Intent addUser = new Intent(getActivity(), AddUserWizard.class);
                    startActivity(addUser);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<String>> call, Throwable t) {
                if (!isAdded()) return;
                ProgressUtil.stop(getActivity());
                ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.lbl_login), getString(R.string.problem_occured), false);
            }
        });
    }

    @Override
    public void viewMode(User user) {
        if (llLayout != null) {
            llLayout.setVisibility(View.GONE);
            fabAddUser.setVisibility(View.VISIBLE);
        }
        getUser(user, 1);
    }

    @Override
    public void loadProfile(ImageView imgVProfile, String sapCode) {

        needSync = false;

        String imgPath = ServiceGenerator.serverUrl("https://images.example/emitr/MechanicImages/SRImages/");

        imgPath = imgPath + sapCode;

        Glide.with(getActivity()).load(imgPath).placeholder(R.drawable.person_icon).into(imgVProfile);

    }

    @Override
    public void showProfile(User user) {

        needSync = false;

        Intent intent = new Intent(getActivity(), ImageViewActivity.class);

        if (user.getRefId() != null && user.getRefId() > 0L) {
            ApplicationInstance.getInstance().setUser(user);
            startActivity(intent);
        } else {
            ToastUtil.showToastmsg(getActivity(), R.string.sync_offline_users);
        }
    }

    @Override
    public void openProfileView(User user) {
        needSync = false;

        ApplicationInstance.getInstance().setViewMode(false);
        ApplicationInstance.getInstance().setUser(user);

        ApplicationInstance.getInstance().setUserRelationships(user.getRelationships());

        if (user.getWorkshops() != null && user.getWorkshops().size() > 0) {
            UserWorkshop userWorkshop = user.getWorkshops().get(0);
            ApplicationInstance.getInstance().setUserWorkshop(userWorkshop);
        }

        if (user.getRelationships() != null && (!user.getRelationships().isEmpty())) {
            ApplicationInstance.getInstance().setUserRelationships(user.getRelationships());
        }

        ApplicationInstance.getInstance().setUser(user);

        Intent viewuser = new Intent(getActivity(), ProfileViewActivity.class);
        startActivity(viewuser);
    }

    @Override
    public void openRedeemptionStatus(User user) {

        needSync = false;

        Intent intent = new Intent(getActivity(), RedeemptionSummaryActivity.class);

        if (user.getRefId() != null && user.getRefId() > 0L) {
            ApplicationInstance.getInstance().setUser(user);
            startActivity(intent);
        } else {
            ToastUtil.showToastmsg(getActivity(), R.string.redemption_summary_check);
        }
    }

    @Override
    public void unBlock(User blockedUser) {


        needSync = true;

        List<UserRelationship> rs = blockedUser.getRelationships();
        List<UserRelationship> urs = new ArrayList<>();

        for (UserRelationship ur : rs) {
            Log.d(TAG, "usr is : " + ur);
            UserRelationship us = AppUtils.decryptUserRelationships(ur);
            urs.add(us);
        }

        if (urs.size() > 0) {
            blockedUser.setRelationships(urs);
        }


        Integer isBlocked = blockedUser.getIsBlocked();

        // A user who is not blocked is refused. Any other value, including 2, toggles the panel.
        if (isBlocked == 0) {
            ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.un_block_user), getString(R.string.error_un_blocked_user), false);
        } else {

            if (llLayout != null) {
                llLayout.setVisibility(View.GONE);
                fabAddUser.setVisibility(View.VISIBLE);
                llLayout = null;
            } else {
                llLayout = getView().findViewById(R.id.llBlockUser);
                llLayout.setVisibility(View.VISIBLE);
                fabAddUser.setVisibility(View.GONE);
                this.blockeduser = blockedUser;
                // isBlocked 0 sends blockUser() down the unblock branch, and status "0" is sent
                // along with it.
                blockedUser.setIsBlocked(0);

                blockedUser.setStatus("0");

                EditText etv = getView().findViewById(R.id.etvdesc);
                etv.setText("");
                etv.setHint(null);
                etv.setHint(R.string.hint_un_block_comment);

                TextView tv = getView().findViewById(R.id.tvSelectedUser);
                tv.setText(blockedUser.getFirstName() + " "
                        + blockedUser.getLastName() + ","
                        + blockedUser.getCompanyName() + ","
                        + blockedUser.getContactNo());
            }
        }
    }

    @Override
    public void getUser(User userobj, int mode) {
        User user = Paper.book().read("user", new User());
        ProgressUtil.show(getActivity());
        RestAPI.service(user).getUserData(userobj.getId().toString()).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (!isAdded()) return;
                ProgressUtil.stop(getActivity());
                User users = response.body();

                if (users != null) {
                    // refId is filled from the server id, so the refId checks in block,
                    // showProfile and openRedeemptionStatus pass whenever that id is positive.
                    users.setRefId(users.getId());

                    switch (mode) {
                        case 1:
                            openViewMode(users);
                            break;
                        case 2:
                            openProfileView(users);
                            break;
                        case 3:
                            edit(users);
                            break;
                        case 4:
                            block(users);
                            break;
                        case 5:
                            unBlock(users);
                            break;
                        case 6:
                            showProfile(users);
                            break;
                        case 7:
                            openRedeemptionStatus(users);
                            break;
                    }

                } else {
                    ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.lbl_login), getString(R.string.problem_occured), false);
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                if (!isAdded()) return;
                ProgressUtil.stop(getActivity());
                // A failure while offline ends silently; the error dialog appears only if the
                // network seems available.
                boolean connected = AppUtils.isNetworkAvailable(getActivity());
                if (connected)
                    ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.lbl_login), getString(R.string.problem_occured), false);
            }
        });
    }

    @Override
    public void onResume() {
        // reload the list after a change made elsewhere
        if (needSync) {
            // Reloads after edit(), unBlock() or a completed block call, as recorded in needSync.
            sync();
        }
        super.onResume();
    }

    /**
     * Loads the children of the logged-in user and rebuilds the adapter. With no login id it
     * returns before showing progress.
     */
    private void sync() {

        User user = Paper.book().read("user", new User());
        if (user.getId() <= 0L) return;

        ProgressUtil.show(getActivity());

        User usr = new User();
        usr.setMessage("");
        usr.setModifiedTime(0L);

        // The logged-in user serves both to build the service and as the request body.
        RestAPI.service(user).getUsersByParent(user).enqueue(new Callback<List<User>>() {
            @Override
            public void onResponse(Call<List<User>> call, Response<List<User>> response) {
                if (!isAdded()) return;
                List<User> users = response.body();

                // A null body skips the loop and reaches setAdapterForUsers as null, which shows
                // the no-data view. An empty list shows an empty RecyclerView and hides the
                // no-data view.
                if (users != null && users.size() > 0) {

                    for (User user1 : users) {
                        Log.d(TAG, "method sync()  user lists size " + users.size());
                        User user = AppUtils.decryptUser(user1);
                        // The preference defaults to true, so if it was never saved the decrypted
                        // users are treated as signed out and left unmarked.
                        if (!PrefUtils.getFromPrefs(getActivity(), "sign_out", true)) {
                            user.setIsSynced("Y");
                            user.setIsEdited("0");
                            // If the IFSC code is empty, the bank IFSC field is used instead.
                            if (TextUtils.isEmpty(user.getIFSCCode()))
                                user.setIFSCCode(user.getBankIfscCode());
                            user.setRefId(user.getId());


                            String sapCode = user.getSapcode();

                            if (sapCode != null && sapCode.equalsIgnoreCase("10035")) {

                                long time = System.currentTimeMillis();

                            }
                        }
                    }
                }

                // setAdapterForUsers receives the response list as it came back; the loop above
                // does not build a new list.
                setAdapterForUsers(users);
                ProgressUtil.stop(getActivity());
            }

            @Override
            public void onFailure(Call<List<User>> call, Throwable t) {
                if (!isAdded()) return;
                ProgressUtil.stop(getActivity());
                ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.lbl_login), getString(R.string.problem_occured), false);
            }
        });
    }

    /**
     * Builds a new adapter on each call, so any search filter applied earlier is dropped with the
     * old adapter.
     */
    private void setAdapterForUsers(List<User> users) {

        if (users != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            userAdapter = new UserAdapter(getActivity(), users, this);
            mRecyclerView.setAdapter(userAdapter);
            userAdapter.notifyDataSetChanged();
            mRecyclerView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            flNodata.setVisibility(View.GONE);
        } else {
            // On null only the RecyclerView is hidden; mListView keeps whatever visibility it had.
            mRecyclerView.setVisibility(View.GONE);
            flNodata.setVisibility(View.VISIBLE);
        }
    }

    public void setFilter(com.al.mdbank.model.Filter filter) {
        this.filter = filter;
    }

    /**
     * Filtering runs only when the query is submitted; typing alone changes nothing. Closing the
     * search reloads the full list. Both listeners use userAdapter, which exists only after a sync
     * response has arrived; before that they do nothing.
     */
    private void search(Menu menu) {
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        if (null != searchView) {
            // The search keyboard capitalizes the first letter of each word.
            searchView.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // The search field collapses on submit, so the filtered list is visible
                    // without the keyboard.
                    menu.findItem(R.id.action_search).collapseActionView();
                    if (userAdapter != null) {
                        userAdapter.getFilter().filter(query);
                        userAdapter.notifyDataSetChanged();
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Returning true consumes each keystroke without filtering, which is why only
                    // a submitted query filters.
                    return true;
                }
            });
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    if (userAdapter != null)
                        userAdapter.reload();
                    // Returning false lets SearchView clear its text as it normally does after the
                    // list is reloaded.
                    return false;
                }
            });
        }
    }
}
