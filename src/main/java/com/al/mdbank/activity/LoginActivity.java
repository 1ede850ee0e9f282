/*
 * Entry screen: on a rooted device it shows a toast and closes. If the stored sign_out flag is
 * false, it forwards to HomeActivity; otherwise it shows the login fragment.
 */
package com.al.mdbank.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.mdbank.R;
import com.al.mdbank.fragment.LoginFragment;
import com.al.mdbank.utils.PrefUtils;
import com.al.mdbank.utils.ToastUtil;
import com.scottyab.rootbeer.RootBeer;

public class LoginActivity extends BasicActivity {

	@BindView(R.id.toolbar)
	Toolbar mToolbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (new RootBeer(this).isRooted()) {
			ToastUtil.showToastmsg(this, "Not supported on a rooted device");
			finish();
			return;
		}
		// The flag defaults to true, so a fresh install with nothing stored shows the login form;
		// logging out from HomeActivity sets it back to true.
		if (!PrefUtils.getFromPrefs(this, "sign_out", true)) {
			startActivity(new Intent(this, HomeActivity.class));
			finish();
			return;
		}
		setContentView(R.layout.activity_login);
		ButterKnife.bind(this);
		setSupportActionBar(mToolbar);
		LoginFragment.start(R.id.container, getSupportFragmentManager());
	}

	@Override
	protected Activity getChildActivity() {
		return this;
	}
}
