/*
 * Connects ProfileViewActivity's llHome and toolbar fields to views found by id, either under the
 * window's decor view or under a given root. Each view must exist with the stated type. unbind
 * clears both fields.
 */
package com.al.mdbank.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.mdbank.R;

public class ProfileViewActivity_ViewBinding implements Unbinder {
  private ProfileViewActivity target;

  public ProfileViewActivity_ViewBinding(ProfileViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileViewActivity_ViewBinding(ProfileViewActivity target, View source) {
    this.target = target;

    target.llHome = Utils.findRequiredViewAsType(source, R.id.llHome, "field 'llHome'", FrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProfileViewActivity target = this.target;
    // Nulling target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHome = null;
    target.mToolbar = null;
  }
}
