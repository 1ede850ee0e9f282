/*
 * Binds RedeemptionSummaryActivity's toolbar field to the view with the toolbar id, searching the
 * decor view or a given root; unbind releases it.
 */
package com.al.mdbank.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.mdbank.R;

public class RedeemptionSummaryActivity_ViewBinding implements Unbinder {
  private RedeemptionSummaryActivity target;

  public RedeemptionSummaryActivity_ViewBinding(RedeemptionSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedeemptionSummaryActivity_ViewBinding(RedeemptionSummaryActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    RedeemptionSummaryActivity target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
  }
}
