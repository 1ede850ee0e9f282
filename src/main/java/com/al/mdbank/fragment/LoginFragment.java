/*
 * Runs a login screen that also hosts a three-step password reset: request an OTP, validate it,
 * then set a new password. Each step is a layout shown or hidden in one inflated view. Every
 * button handler reads its fields, rejects empty input and a missing network, shows a progress
 * indicator, builds a User request and enqueues a Retrofit call. The callback stops the indicator
 * and either moves to the next layout or shows a toast. On every resume the server's version code
 * is fetched and stored in Paper, and a blocking update dialog appears when it exceeds the build's
 * version code. A successful login saves the user, opens HomeActivity and finishes the host
 * activity.
 */
package com.al.mdbank.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.al.mdbank.BuildConfig;
import com.al.mdbank.R;
import com.al.mdbank.activity.HomeActivity;
import com.al.mdbank.model.Status;
import com.al.mdbank.model.User;
import com.al.mdbank.network.RestAPI;
import com.al.mdbank.utils.AppUtils;
import com.al.mdbank.utils.PrefUtils;
import com.al.mdbank.utils.ProgressUtil;
import com.al.mdbank.utils.ToastUtil;
import com.google.android.material.snackbar.Snackbar;

import io.paperdb.Paper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends Fragment
{

    /**
     * Bound by ButterKnife in onCreateView, so every view field is null before that and after the
     * binding is cleared.
     */
    @BindView(R.id.etvEmail)
    EditText etEmail;
    /**
     * Username field of the reset flow; generateOTP, validateOTP and setPassword all read it.
     */
    @BindView(R.id.etvEmail_fgtpwd)
    EditText etEmailFgtPwd;
    /**
     * Despite its name, this field is read and sent as the contact number in generateOTP and
     * validateOTP.
     */
    @BindView(R.id.etvPwd_fgtpwd)
    EditText etvPwdFgtPwd;
    @BindView(R.id.etvPwd)
    EditText etvPwd;
    @BindView(R.id.etv_otp)
    EditText etvOTP;
    @BindView(R.id.et_set_password)
    EditText etNewPassword;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.btnSetPassword)
    Button btnSetPassword;
    @BindView(R.id.btn_forgot_password)
    Button btnForgotPwd;
    @BindView(R.id.btnOTP)
    Button btnOTP;
    @BindView(R.id.validateOTP)
    Button validateOTP;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.rlLogin)
    RelativeLayout rlLogin;
    /**
     * These four layouts are the screens the flow switches between; the show methods below decide
     * which combination is visible.
     */
    @BindView(R.id.ll_forgot_password)
    LinearLayout mForgotPasswordLayout;
    @BindView(R.id.ll_login)
    LinearLayout mLoginLayout;
    @BindView(R.id.ll_validateotp)
    LinearLayout ll_validateotp;
    @BindView(R.id.set_password)
    LinearLayout set_password;

    private static final String TAG = LoginFragment.class.getSimpleName();

    /**
     * Replaces whatever is in the container, tagging the fragment with its simple class name;
     * commit() runs the transaction asynchronously.
     */
    public static void start(int containerId, FragmentManager fragmentManager)
    {
        LoginFragment fragment = LoginFragment.newInstance();
        fragmentManager.beginTransaction().replace(containerId, fragment, LoginFragment.class.getSimpleName()).commit();
    }

    public static LoginFragment newInstance()
    {

        // The bundle is empty; the fragment takes no arguments.
        Bundle args = new Bundle();


        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment transaction attaches the view itself; bind
        // must follow inflate so the fields resolve against this view.
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        AppUtils.getDeviceIMEI(getContext());

        // The span covers the whole string from 0 to its length, so the entire forgot-password
        // label is underlined.
        SpannableString underlinedText = new SpannableString(getString(R.string.forgot_password));
        underlinedText.setSpan(new UnderlineSpan(), 0, underlinedText.length(), 0);
        btnForgotPwd.setText(underlinedText);
        tvVersion.setText(getString(R.string.app_version) + " " + AppUtils.getVersion(getActivity()));
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Checking here rather than once at creation means returning to the screen re-runs the
        // version check.
        checkLatestApp();
    }

    private void checkLatestApp()
    {
        Call<Status> statusCall;
        statusCall = RestAPI.service().checkAppVersion();
        statusCall.enqueue(new Callback<Status>()
        {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response)
            {
                // The response can arrive after the fragment is detached, when getString and
                // getActivity would fail, so late callbacks are dropped.
                if (!isAdded()) return;
                Status status = response.body();
                if (status != null)
                {
                    // The status code is expected to be numeric; parseInt throws on any other
                    // text.
                    int dbAppVersion = Integer.parseInt(status.getCode());
                    // The code and message are persisted so onFailure and showPlayStore can use
                    // the last known values when the network fails.
                    Paper.book().write("db_app_version", dbAppVersion);
                    Paper.book().write("app_version_msg", status.getMessage());

                    Log.d(TAG, "dbAppVersion : " + dbAppVersion +
                            "\nBuildConfig.VERSION_CODE : " + BuildConfig.VERSION_CODE);
                    // Example: server 15, build 14 opens the dialog; server 14, build 14 does
                    // nothing.
                    if ((dbAppVersion > BuildConfig.VERSION_CODE))
                    {
                        if (Paper.book().read("db_app_version", 0) > BuildConfig.VERSION_CODE)
                        {
                            showPlayStore();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t)
            {
                if (!isAdded()) return;
                // Uses the last stored server version; with nothing stored the default 0 never
                // exceeds the build version, so no dialog appears.
                if (Paper.book().read("db_app_version", 0) > BuildConfig.VERSION_CODE)
                {
                    showPlayStore();
                }
            }
        });

    }

    /**
     * Builds a dialog with no buttons whose message is the stored server text, falling back to a
     * bundled string.
     */
    void showPlayStore()
    {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setTitle(R.string.new_app_available);
        alertDialogBuilder.setMessage(Paper.book().read("app_version_msg", getString(R.string.please_update_app)));

        AlertDialog alertDialog = alertDialogBuilder.create();

        //When user cancels dialog
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialog)
            {
                // Cancelling closes the host activity, so the user cannot continue past the
                // dialog.
                getActivity().finish();
            }

        });

        // Touches outside are ignored while cancelable stays true, so only back dismisses the
        // dialog, and that triggers the cancel listener above.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * First reset step: requests an OTP for the entered username and contact number.
     */
    @OnClick(R.id.btnOTP)
    void generateOTP()
    {

        //Check if Internet present or not
        if (!AppUtils.isNetworkAvailable(getActivity()))
        {
            showSnackBar(getString(R.string.lbl_network));
            return;
        }

        //Store values at the time of the request
        String userName = etEmailFgtPwd.getText().toString();
        String contactNo = etvPwdFgtPwd.getText().toString();

        //Validate User Name
        if (TextUtils.isEmpty(userName))
        {
            etEmailFgtPwd.setError(getString(R.string.error_field_required));
            etEmailFgtPwd.requestFocus();
            return;
        }

        //Validate Contact No
        else if (TextUtils.isEmpty(contactNo))
        {
            etvPwdFgtPwd.setError(getString(R.string.error_field_required));
            etvPwdFgtPwd.requestFocus();
            return;
        }

        if (!AppUtils.isNetworkAvailable(getActivity()))
        {
            showSnackBar(getString(R.string.lbl_network));
            return;
        }

        // Every path through the callback stops this indicator, so each branch below calls
        // ProgressUtil.stop first.
        ProgressUtil.show(getActivity());

        Call<Status> statusCall;

        User user = new User();
        user.setUserName(userName);
        user.setContactNo(contactNo);
        user.setAppVersion(AppUtils.getVersion(getActivity()));
        user.setOsVersion(String.valueOf(Build.VERSION.RELEASE));

        statusCall = RestAPI.service().forgotPwd(user);
        statusCall.enqueue(new Callback<Status>()
        {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response)
            {
                ProgressUtil.stop(getActivity());
                Status status = response.body();
                // Code "200" advances to the OTP screen; any other non-null status shows the
                // server's message. A null body, which Retrofit returns for unsuccessful HTTP
                // responses, shows a generic error.
                if (status != null && "200".equalsIgnoreCase(status.getCode()))
                {
                    showOTPScreen(getString(R.string.password_sent));
                }
                else if (status != null && "400".equalsIgnoreCase(status.getCode()))
                {
                    ToastUtil.showToastmsg(getActivity(), status.getMessage());
                }
                else if (status != null)
                {
                    ToastUtil.showToastmsg(getActivity(), status.getMessage());
                }
                else
                {
                    ToastUtil.showToastmsg(getActivity(), getString(R.string.problem_occured));
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t)
            {
                ProgressUtil.stop(getActivity());
                // Transport failures show an OK dialog titled with the login label instead of a
                // toast.
                ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.lbl_login), getString(R.string.problem_occured), false);
            }
        });

    }

    /**
     * Final reset step: sends the reset username with the new password.
     */
    @OnClick(R.id.btnSetPassword)
    void setPassword()
    {

        //Check if Internet present or not
        if (!AppUtils.isNetworkAvailable(getActivity()))
        {
            showSnackBar(getString(R.string.lbl_network));
            return;
        }

        //Store values at the time of the request
        String userName = etEmailFgtPwd.getText().toString();
        String password = etNewPassword.getText().toString();

        //Validate User Name
        if (TextUtils.isEmpty(userName))
        {
            etEmailFgtPwd.setError(getString(R.string.error_field_required));
            etEmailFgtPwd.requestFocus();
            return;
        }

        //Validate Password
        else if (TextUtils.isEmpty(password))
        {
            etNewPassword.setError(getString(R.string.error_field_required));
            etNewPassword.requestFocus();
            return;
        }

        if (!AppUtils.isNetworkAvailable(getActivity()))
        {
            showSnackBar(getString(R.string.lbl_network));
            return;
        }

        ProgressUtil.show(getActivity());

        Call<Status> statusCall;

        User user = new User();
        user.setUserName(userName);
        user.setPassword(password);
        user.setOsVersion(String.valueOf(Build.VERSION.RELEASE));

        statusCall = RestAPI.service().setPassword(user);
        statusCall.enqueue(new Callback<Status>()
        {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response)
            {
                ProgressUtil.stop(getActivity());
                Status status = response.body();
                // Success is recognised by the exact message text, ignoring case; any other
                // message is shown to the user as is.
                if (status != null && "Password set successfully.".equalsIgnoreCase(status.getMessage()))
                {
                    showLoginDetails(getString(R.string.password_sent));
                }
                else if (status != null)
                {
                    ToastUtil.showToastmsg(getActivity(), status.getMessage());
                }
                else
                {
                    ToastUtil.showToastmsg(getActivity(), getString(R.string.problem_occured));

                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t)
            {
                ProgressUtil.stop(getActivity());
                ToastUtil.showToastmsg(getActivity(), getString(R.string.problem_occured));
            }
        });

    }

    /**
     * Returns to the plain login screen by hiding all reset views; the message parameter is not
     * shown.
     */
    private void showLoginDetails(String message)
    {
        btnOTP.setVisibility(View.GONE);
        validateOTP.setVisibility(View.GONE);
        mLoginLayout.setVisibility(View.GONE);
        ll_validateotp.setVisibility(View.GONE);
        mForgotPasswordLayout.setVisibility(View.GONE);

        // Hidden above and shown again here, so the login layout ends up visible.
        mLoginLayout.setVisibility(View.VISIBLE);
        set_password.setVisibility(View.GONE);
    }

    /**
     * Shows the OTP input and its button, then disables the username and contact fields so they
     * keep the values the OTP was requested with.
     */
    private void showOTPScreen(String message)
    {
        btnOTP.setVisibility(View.GONE);
        validateOTP.setVisibility(View.VISIBLE);
        mLoginLayout.setVisibility(View.GONE);
        ll_validateotp.setVisibility(View.VISIBLE);

        this.enableUserCreds(false);
        ToastUtil.showToastmsg(getActivity(), message);
    }

    private void enableUserCreds(boolean enable)
    {
        etEmailFgtPwd.setEnabled(enable);
        etvPwdFgtPwd.setEnabled(enable);
    }

    /**
     * Entry to the reset flow; re-enables the fields because an earlier pass through showOTPScreen
     * may have disabled them.
     */
    @OnClick(R.id.btn_forgot_password)
    void forgotPwd()
    {
        mForgotPasswordLayout.setVisibility(View.VISIBLE);
        mLoginLayout.setVisibility(View.GONE);
        btnOTP.setVisibility(View.VISIBLE);
        enableUserCreds(true);
    }

    /**
     * Second reset step: validation order is username, then contact number, then OTP, stopping at
     * the first empty one.
     */
    @OnClick(R.id.validateOTP)
    void validateOTP()
    {
        //Check if Internet present or not
        if (!AppUtils.isNetworkAvailable(getActivity()))
        {
            showSnackBar(getString(R.string.lbl_network));
            return;
        }

        //Store values at the time of the request
        String userName = etEmailFgtPwd.getText().toString();
        String contactNo = etvPwdFgtPwd.getText().toString();
        String otp = etvOTP.getText().toString();

        //Validate User Name
        if (TextUtils.isEmpty(userName))
        {
            etEmailFgtPwd.setError(getString(R.string.error_field_required));
            etEmailFgtPwd.requestFocus();
            return;
        }

        //Validate Contact No
        else if (TextUtils.isEmpty(contactNo))
        {
            etvPwdFgtPwd.setError(getString(R.string.error_field_required));
            etvPwdFgtPwd.requestFocus();
            return;
        }
        else if (TextUtils.isEmpty(otp))
        {
            etvOTP.setError(getString(R.string.error_field_required));
            etvOTP.requestFocus();
            return;
        }
        if (!AppUtils.isNetworkAvailable(getActivity()))
        {
            showSnackBar(getString(R.string.lbl_network));
            return;
        }
        ProgressUtil.show(getActivity());

        Call<Status> statusCall;

        User user = new User();
        user.setUserName(userName);
        user.setContactNo(contactNo);
        // The OTP is sent in the mode field
        user.setMode(otp);
        user.setAppVersion(AppUtils.getVersion(getActivity()));
        user.setOsVersion(String.valueOf(Build.VERSION.RELEASE));

        statusCall = RestAPI.service().validateOTP(user);
        statusCall.enqueue(new Callback<Status>()
        {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response)
            {
                ProgressUtil.stop(getActivity());
                Status status = response.body();
                // Success is matched on the message text, ignoring case, and leads to the
                // set-password layout.
                if (status != null && "OTP Validated Successfully.".equalsIgnoreCase(status.getMessage()))
                {
                    showSetPasswordScreen(getString(R.string.password_sent));
                }
                else if (status != null && status.getMessage() != null)
                {
                    ToastUtil.showToastmsg(getActivity(), status.getMessage());
                }
                else
                {
                    ToastUtil.showToastmsg(getActivity(), getString(R.string.problem_occured));
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t)
            {
                ProgressUtil.stop(getActivity());
                ToastUtil.showToastmsg(getActivity(), getString(R.string.problem_occured));
            }
        });

    }

    /**
     * Shows only the new-password layout among the reset steps; the forgot-password layout is not
     * touched, so it stays visible with its fields still disabled.
     */
    private void showSetPasswordScreen(String message)
    {
        btnOTP.setVisibility(View.GONE);
        validateOTP.setVisibility(View.GONE);


        mLoginLayout.setVisibility(View.GONE);
        ll_validateotp.setVisibility(View.GONE);
        set_password.setVisibility(View.VISIBLE);

    }


    private void showSnackBar(String message)
    {
        // Anchored to the root layout, so it appears over whichever step is visible.
        Snackbar snackbar = Snackbar.make(rlLogin, message, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    /**
     * Unlike the reset handlers, input is validated before the network check.
     */
    @OnClick(R.id.btnLogin)
    void login()
    {
        //Store values at the time of the login attempt.
        String userName = etEmail.getText().toString();
        String password = etvPwd.getText().toString();

        //Validate User Name
        if (TextUtils.isEmpty(userName))
        {
            etEmail.setError(getString(R.string.error_field_required));
            etEmail.requestFocus();
            return;
        }

        //Validate Password
        else if (TextUtils.isEmpty(password))
        {
            etvPwd.setError(getString(R.string.error_field_required));
            etvPwd.requestFocus();
            return;
        }

        //If Internet not present then show snackbar
        if (!AppUtils.isNetworkAvailable(getActivity()))
        {
            showSnackBar(getString(R.string.lbl_network));
            return;
        }
        ProgressUtil.show(getActivity());
        Call<User> userCall;

        User user = new User();
        // The body carries only device and client details; the credentials go to RestAPI.service
        // below.
        user.setMode("APP");
        user.setAppVersion(AppUtils.getVersion(getActivity()));
        user.setImeiNumber(AppUtils.getDeviceIMEI(getContext()));
        user.setPlatform("ANDROID");

        user.setOsVersion(String.valueOf(Build.VERSION.RELEASE));

        // Builds the service from the username and password for this call.
        userCall = RestAPI.service(userName, password).getUser(user);
        userCall.enqueue(new Callback<User>()
        {
            @Override
            public void onResponse(Call<User> call, Response<User> response)
            {
                ProgressUtil.stop(getActivity());
                User user = response.body();
                // Any missing body, including one from an unsuccessful HTTP response, is reported
                // as invalid credentials.
                if (user == null)
                {
                    ToastUtil.showToastmsg(getActivity(), getString(R.string.invalid_credentials));
                    return;
                }
                PrefUtils.getFromPrefs(getActivity(), "user_name", "").equals(userName);
                // A status of "0" means the login succeeded; any other value shows the server's
                // message and stays on this screen.
                if (user.getStatus().equals("0"))
                {
                    setPreferences(user);
                }
                else
                {
                    ToastUtil.showToastmsg(getActivity(), user.getMessage());
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t)
            {
                ProgressUtil.stop(getActivity());
                // The failure's message is compared with a known version-error string, which shows
                // a dialog; every other failure shows a generic toast.
                if (getString(R.string.error_version).equalsIgnoreCase(t.getMessage()))
                {
                    ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.lbl_login), getString(R.string.app_version_error), false);
                }
                else
                {
                    ToastUtil.showToastmsg(getActivity(), getString(R.string.problem_occured));
                }
            }
        });
    }

    /**
     * Stores the username and a false sign_out flag in preferences and the whole user in Paper
     * under "user", then opens HomeActivity and finishes this activity so back does not return to
     * login.
     */
    private void setPreferences(User user)
    {
        PrefUtils.saveToPrefs(getActivity(), "user_name", user.getUserName());
        PrefUtils.saveToPrefs(getActivity(), "sign_out", false);
        Paper.book().write("user", user);
        Intent mainScreen = new Intent(getActivity(), HomeActivity.class);
        startActivity(mainScreen);
        getActivity().finish();
    }
}
