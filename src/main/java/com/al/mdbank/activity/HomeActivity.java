/*
 * Shows the signed-in user's home screen: a one-time offline-users message, a toolbar titled with
 * the stored user's name, and the user list fragment, plus a connectivity receiver that onDestroy
 * unregisters. Menu items open drafts or the summary after a network check, log out by setting the
 * sign_out flag that LoginActivity reads, or reset the shared ApplicationInstance and fetch
 * purpose options before starting the add-user wizard. Each onResume asks the server for the
 * latest version code and stores it and its message in Paper. When the stored code is higher than
 * this build's, it shows an update dialog whose cancel finishes the activity.
 */
package com.al.mdbank.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.mdbank.BuildConfig;
import com.al.mdbank.R;
import com.al.mdbank.fragment.UserListFragment;
import com.al.mdbank.model.Status;
import com.al.mdbank.model.User;
import com.al.mdbank.network.RestAPI;
import com.al.mdbank.reciever.WifiStateReciever;
import com.al.mdbank.utils.AppUtils;
import com.al.mdbank.utils.ApplicationInstance;
import com.al.mdbank.utils.PrefUtils;
import com.al.mdbank.utils.ProgressUtil;
import com.google.android.material.snackbar.Snackbar;

import io.paperdb.Paper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends BasicActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.llHome)
    FrameLayout llHome;

    /**
     * recreate() runs onCreate again with a saved state, so the list fragment is restored rather
     * than added a second time.
     */
    public void refresh(){
        recreate();
    }

    WifiStateReciever wifiReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        // The message comes from the launching intent first and falls back to the value saved in
        // Paper under the same key.
        String str = getIntent().getStringExtra("Offline users");
        if (TextUtils.isEmpty(str))
            str = Paper.book().read("Offline users");
        if (!TextUtils.isEmpty(str)) {
            // Clearing the saved value before showing it makes the dialog appear once; the next
            // start reads an empty string and skips it.
            Paper.book().write("Offline users", "");
            ProgressUtil.showDialogMessage(this, "Offline users", str, false);
        }

        // Falls back to an empty User when none was saved, and the title is built from its first
        // and last name.
        User user = Paper.book().read("user", new User());
        getSupportActionBar().setTitle(user.getFirstName() + " " + user.getLastName());
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            UserListFragment.start(R.id.container, getSupportFragmentManager());
        }

        try {
            // From API 24 (N), CONNECTIVITY_ACTION is no longer delivered to manifest-declared
            // receivers, so it is registered in code; on older versions wifiReceiver stays null,
            // which onDestroy checks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wifiReceiver = new WifiStateReciever();
                registerReceiver(wifiReceiver, new IntentFilter(
                        ConnectivityManager.CONNECTIVITY_ACTION));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The message is the one checkLatestApp saved under app_version_msg, or a default string. The
     * dialog has no buttons: outside touches are ignored, and back cancels it and closes this
     * screen.
     */
    void showPlayStore() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.new_app_available);
        builder.setMessage(Paper.book().read("app_version_msg", getString(R.string.please_update_app)));
        AlertDialog dialog = builder.create();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Unregistering is guarded and any exception is only logged, so super.onDestroy still
        // runs.
        try {
            if (wifiReceiver != null) {
                unregisterReceiver(wifiReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // No early return: each id is still compared against the remaining items before super is
        // called.
        if (id == android.R.id.home) {
            finish();
        }

        if (id == R.id.action_user_updates) {
            if (AppUtils.isNetworkAvailable(this)) {
                startActivity(new Intent(this, UserDrafActivity.class));
            } else {
                // Without a network the screen is not opened; the snackbar action does nothing
                // beyond dismissing it.
                Snackbar.make(llHome, getString(R.string.lbl_network), Snackbar.LENGTH_LONG)
                        .setAction(R.string.dis_miss, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        }).show();
            }
        }
        // Clearing the shared selections and turning view mode off makes the wizard start blank
        // and editable instead of showing a previously viewed user.
        if (id == R.id.action_add_user) {
            ApplicationInstance.getInstance().setUser(null);
            ApplicationInstance.getInstance().setUserAddress(null);
            ApplicationInstance.getInstance().setUserWorkshop(null);
            ApplicationInstance.getInstance().setUserRelationships(null);
            ApplicationInstance.getInstance().setViewMode(false);
            User user = Paper.book().read("user", new User());
            ProgressUtil.show(this);
            Call<ArrayList<String>> service = RestAPI.service(user)
                    .getPurposeOfSR("purposeOfSR");
            service.enqueue(new Callback<ArrayList<String>>() {
                @Override
                public void onResponse(Call<ArrayList<String>> call, Response<ArrayList<String>> response) {
                    ProgressUtil.stop(HomeActivity.this);
                    ArrayList<String> purposeOfSR = response.body();
                    // The wizard opens only with a non-empty list; a null or empty body just stops
                    // the progress with no message.
                    if (purposeOfSR != null && purposeOfSR.size() > 0) {
                        ApplicationInstance.getInstance().setPurposeList(purposeOfSR);
                        startActivity(new Intent(getBaseContext(), AddUserWizard.class));
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<String>> call, Throwable t) {
                    ProgressUtil.stop(HomeActivity.this);
                    ProgressUtil.showDialogMessageOK(getChildActivity(), getString(R.string.lbl_login),
                            getString(R.string.problem_occured), false);
                }
            });
        }
        // Setting sign_out to true makes LoginActivity show the login form instead of forwarding
        // straight back here.
        if (id == R.id.action_logout) {
            PrefUtils.saveToPrefs(this, "sign_out", true);
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
        if (id == R.id.action_summary) {
            if (AppUtils.isNetworkAvailable(this)) {
                startActivity(new Intent(this, SummaryActivity.class));
            } else {
                Snackbar.make(llHome, getString(R.string.lbl_network), Snackbar.LENGTH_LONG)
                        .setAction(R.string.dis_miss, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        }).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Running the check on every resume means a user returning from the background is also
        // prompted.
        super.onResume();
        checkLatestApp();
    }

    private void checkLatestApp() {
        Call<Status> service = RestAPI.service().checkAppVersion();
        service.enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                Status status = response.body();
                if (status != null) {
                    // The status code arrives as text, for example "38", and is parsed to 38
                    // before being stored.
                    int code = Integer.parseInt(status.getCode());
                    Paper.book().write("db_app_version", code);
                    Paper.book().write("app_version_msg", status.getMessage());
                    int appVersionCode = BuildConfig.VERSION_CODE;
                    int dbCode = Paper.book().read("db_app_version", 0);
                    // The code just written is read back, so both tests compare the server code
                    // with this build: with VERSION_CODE 37, "38" shows the dialog and "37" does
                    // not.
                    if (dbCode > appVersionCode) {
                        if (appVersionCode < code) {
                            showPlayStore();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                // Offline, the last stored code decides: a saved 38 against build 37 still shows
                // the dialog, and the default 0 never does.
                int code = BuildConfig.VERSION_CODE;
                int dbCode = Paper.book().read("db_app_version", 0);
                if (dbCode > code) {
                    showPlayStore();
                }
            }
        });
    }

    /**
     * Returns this activity, which onFailure above uses as the context for its dialog.
     */
    @Override
    protected Activity getChildActivity() {
        return this;
    }
}
