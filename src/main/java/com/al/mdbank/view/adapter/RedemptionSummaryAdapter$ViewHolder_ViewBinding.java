/*
 * Connects each field of a RedemptionSummaryAdapter row holder to its view in an inflated row, and
 * later releases those references. ButterKnife.bind in the holder's constructor creates one
 * instance per holder. The constructor resolves every field at that moment. unbind reverses the
 * work and can succeed only once per instance.
 */
package com.al.mdbank.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.mdbank.R;

public class RedemptionSummaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind clears the same holder it filled. It is null after unbind.
   */
  private RedemptionSummaryAdapter.ViewHolder target;

  public RedemptionSummaryAdapter$ViewHolder_ViewBinding(RedemptionSummaryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id in the row and casts it to the given class. If an id is
    // missing or has the wrong type, ButterKnife throws, so the layout and the holder fields must
    // change together.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvDocketNo = Utils.findRequiredViewAsType(source, R.id.tvDocketNo, "field 'tvDocketNo'", TextView.class);
    target.tvBankOrCourier = Utils.findRequiredViewAsType(source, R.id.tvBankOrCourier, "field 'tvBankOrCourier'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvNoOfQty = Utils.findRequiredViewAsType(source, R.id.tvNoOfQty, "field 'tvNoOfQty'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tvOrderCode, "field 'tvOrderCode'", TextView.class);
    target.tvGiftAmount = Utils.findRequiredViewAsType(source, R.id.tvGiftAmount, "field 'tvGiftAmount'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    RedemptionSummaryAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvProductName = null;
    target.tvStatus = null;
    target.tvDocketNo = null;
    target.tvBankOrCourier = null;
    target.tvType = null;
    target.tvNoOfQty = null;
    target.tvOrderDate = null;
    target.tvOrderCode = null;
    target.tvGiftAmount = null;
    target.ivIcon = null;
  }
}
