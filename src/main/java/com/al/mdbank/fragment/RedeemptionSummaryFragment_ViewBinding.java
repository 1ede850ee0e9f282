/*
 * Connects RedeemptionSummaryFragment's list and "no data" frame to views in its inflated layout.
 * Both lookups are required, and unbind() clears both fields.
 */
package com.al.mdbank.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.mdbank.R;

public class RedeemptionSummaryFragment_ViewBinding implements Unbinder {
  private RedeemptionSummaryFragment target;

  public RedeemptionSummaryFragment_ViewBinding(RedeemptionSummaryFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mListView'", ListView.class);
    target.flNodata = Utils.findRequiredViewAsType(source, R.id.flNodata, "field 'flNodata'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RedeemptionSummaryFragment target = this.target;
    // Nulling target right after this check makes a second unbind() call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.flNodata = null;
  }
}
