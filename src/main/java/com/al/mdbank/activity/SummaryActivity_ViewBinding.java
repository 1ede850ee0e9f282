/*
 * Connects SummaryActivity's annotated fields to its layout. The constructor finds each of the
 * thirteen required views in the given root and stores it in the activity, and unbind sets them
 * back to null. No listeners are attached, so unbind only clears the fields and enforces its
 * one-call rule.
 */
package com.al.mdbank.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.mdbank.R;

public class SummaryActivity_ViewBinding implements Unbinder {
  private SummaryActivity target;

  /**
   * Searches the window's decor view, so the content view must already be set, as
   * SummaryActivity.onCreate does before binding.
   */
  public SummaryActivity_ViewBinding(SummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SummaryActivity_ViewBinding(SummaryActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // not of the stated class, so a mismatched layout fails at bind time.
    target.llSummary = Utils.findRequiredViewAsType(source, R.id.llSummary, "field 'llSummary'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tableSummary = Utils.findRequiredViewAsType(source, R.id.tableSummary, "field 'tableSummary'", ScrollView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.tlStatus = Utils.findRequiredViewAsType(source, R.id.tlStatus, "field 'tlStatus'", TableLayout.class);
    target.tlTier = Utils.findRequiredViewAsType(source, R.id.tlTier, "field 'tlTier'", TableLayout.class);
    target.tlRedemption = Utils.findRequiredViewAsType(source, R.id.tlRedemption, "field 'tlRedemption'", TableLayout.class);
    target.tv_no_data_status = Utils.findRequiredViewAsType(source, R.id.tv_no_data_status, "field 'tv_no_data_status'", TextView.class);
    target.tv_no_data_tier = Utils.findRequiredViewAsType(source, R.id.tv_no_data_tier, "field 'tv_no_data_tier'", TextView.class);
    target.tv_no_data_redemption = Utils.findRequiredViewAsType(source, R.id.tv_no_data_redemption, "field 'tv_no_data_redemption'", TextView.class);
    target.tableStatus = Utils.findRequiredViewAsType(source, R.id.tableStatus, "field 'tableStatus'", HorizontalScrollView.class);
    target.tableTier = Utils.findRequiredViewAsType(source, R.id.tableTier, "field 'tableTier'", HorizontalScrollView.class);
    target.tableRedemption = Utils.findRequiredViewAsType(source, R.id.tableRedemption, "field 'tableRedemption'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    SummaryActivity target = this.target;
    // unbind works only once; a second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any callback still pending in SummaryActivity that touches these views will see
    // null fields.
    target.llSummary = null;
    target.mToolbar = null;
    target.tableSummary = null;
    target.tv_no_data = null;
    target.tlStatus = null;
    target.tlTier = null;
    target.tlRedemption = null;
    target.tv_no_data_status = null;
    target.tv_no_data_tier = null;
    target.tv_no_data_redemption = null;
    target.tableStatus = null;
    target.tableTier = null;
    target.tableRedemption = null;
  }
}
