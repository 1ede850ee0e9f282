/*
 * Binds UserDrafActivity's mToolbar field to R.id.toolbar in the given root view and clears it on
 * unbind, which may be called only once.
 */
package com.al.mdbank.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.mdbank.R;

public class UserDrafActivity_ViewBinding implements Unbinder {
  private UserDrafActivity target;

  public UserDrafActivity_ViewBinding(UserDrafActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserDrafActivity_ViewBinding(UserDrafActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    UserDrafActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
