/*
 * Connects LoginFragment's fields to the views of its inflated layout by id, and sends clicks on
 * five buttons to the fragment's handler methods. The constructor looks up each view with Utils
 * helpers, which throw when an id is missing or the view has the wrong type. It keeps each
 * clickable view in a field so unbind can detach its listener later. unbind nulls every bound
 * field on the fragment, removes the listeners, and marks the binding as cleared so it cannot run
 * twice.
 */
package com.al.mdbank.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.al.mdbank.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is detected.
   */
  private LoginFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the fragment's fields
   * are cleared.
   */
  private View btnLoginView;

  private View btnSetPasswordView;

  private View btnForgotPwdView;

  private View btnOTPView;

  private View validateOTPView;

  /**
   * source must be the root that contains every bound id, which is the view inflated in
   * LoginFragment.onCreateView.
   */
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // The description string only names the field in the exception raised when the view is
    // missing.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etvEmail, "field 'etEmail'", EditText.class);
    target.etEmailFgtPwd = Utils.findRequiredViewAsType(source, R.id.etvEmail_fgtpwd, "field 'etEmailFgtPwd'", EditText.class);
    target.etvPwdFgtPwd = Utils.findRequiredViewAsType(source, R.id.etvPwd_fgtpwd, "field 'etvPwdFgtPwd'", EditText.class);
    target.etvPwd = Utils.findRequiredViewAsType(source, R.id.etvPwd, "field 'etvPwd'", EditText.class);
    target.etvOTP = Utils.findRequiredViewAsType(source, R.id.etv_otp, "field 'etvOTP'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_set_password, "field 'etNewPassword'", EditText.class);
    // Each button is looked up once, then cast into its field and given a click listener, which is
    // why its description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'login'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // DebouncingOnClickListener ignores further clicks that arrive right after one is handled, so
    // a double tap does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSetPassword, "field 'btnSetPassword' and method 'setPassword'");
    target.btnSetPassword = Utils.castView(view, R.id.btnSetPassword, "field 'btnSetPassword'", Button.class);
    btnSetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forgot_password, "field 'btnForgotPwd' and method 'forgotPwd'");
    target.btnForgotPwd = Utils.castView(view, R.id.btn_forgot_password, "field 'btnForgotPwd'", Button.class);
    btnForgotPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOTP, "field 'btnOTP' and method 'generateOTP'");
    target.btnOTP = Utils.castView(view, R.id.btnOTP, "field 'btnOTP'", Button.class);
    btnOTPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.generateOTP();
      }
    });
    view = Utils.findRequiredView(source, R.id.validateOTP, "field 'validateOTP' and method 'validateOTP'");
    target.validateOTP = Utils.castView(view, R.id.validateOTP, "field 'validateOTP'", Button.class);
    validateOTPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validateOTP();
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rlLogin, "field 'rlLogin'", RelativeLayout.class);
    target.mForgotPasswordLayout = Utils.findRequiredViewAsType(source, R.id.ll_forgot_password, "field 'mForgotPasswordLayout'", LinearLayout.class);
    target.mLoginLayout = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'mLoginLayout'", LinearLayout.class);
    target.ll_validateotp = Utils.findRequiredViewAsType(source, R.id.ll_validateotp, "field 'll_validateotp'", LinearLayout.class);
    target.set_password = Utils.findRequiredViewAsType(source, R.id.set_password, "field 'set_password'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etEmailFgtPwd = null;
    target.etvPwdFgtPwd = null;
    target.etvPwd = null;
    target.etvOTP = null;
    target.etNewPassword = null;
    target.btnLogin = null;
    target.btnSetPassword = null;
    target.btnForgotPwd = null;
    target.btnOTP = null;
    target.validateOTP = null;
    target.tvVersion = null;
    target.rlLogin = null;
    target.mForgotPasswordLayout = null;
    target.mLoginLayout = null;
    target.ll_validateotp = null;
    target.set_password = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnSetPasswordView.setOnClickListener(null);
    btnSetPasswordView = null;
    btnForgotPwdView.setOnClickListener(null);
    btnForgotPwdView = null;
    btnOTPView.setOnClickListener(null);
    btnOTPView = null;
    validateOTPView.setOnClickListener(null);
    validateOTPView = null;
  }
}
