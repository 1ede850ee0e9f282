/*
 * Connects the view fields of ProfileViewFragment to the views inside an already-inflated layout,
 * and wires a click handler for the "more check points" button, which calls the fragment's
 * btnMoreCheckPoints() method. The constructor looks up every field by resource id and casts it to
 * the declared type, so each lookup must succeed. The button's View is also kept in this object,
 * so unbind() can remove the click listener after the fragment's own field has been cleared.
 * unbind() then sets every field back to null. It may be called only once.
 */
package com.al.mdbank.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.al.mdbank.R;

public class ProfileViewFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are being bound. It is set to null in unbind(), and that is
   * how a second unbind() call is detected.
   */
  private ProfileViewFragment target;

  /**
   * A second reference to the button, kept here because unbind() sets target.btnMoreCheckPoints to
   * null before it removes the listener.
   */
  private View btnMoreCheckPointsView;

  /**
   * source is the root of the inflated layout. Every lookup uses the "required" helpers, so if an
   * id is missing or a view has a different class, binding stops with an exception and no later
   * field is set.
   */
  public ProfileViewFragment_ViewBinding(final ProfileViewFragment target, View source) {
    this.target = target;

    View view;
    target.ivMechanic = Utils.findRequiredViewAsType(source, R.id.ivMechanic, "field 'ivMechanic'", AppCompatImageView.class);
    // The view with id ivCategoryIcon is cast to AppCompatTextView, not to an image view, so the
    // layout must declare a text view under that id.
    target.ivCategoryIcon = Utils.findRequiredViewAsType(source, R.id.ivCategoryIcon, "field 'ivCategoryIcon'", AppCompatTextView.class);
    target.ivWorkShop1 = Utils.findRequiredViewAsType(source, R.id.ivWorkShop1, "field 'ivWorkShop1'", AppCompatImageView.class);
    target.ivWorkShop2 = Utils.findRequiredViewAsType(source, R.id.ivWorkShop2, "field 'ivWorkShop2'", AppCompatImageView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tvGarageName, "field 'tvGarageName'", AppCompatTextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", AppCompatTextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", AppCompatTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", AppCompatTextView.class);
    target.tvHubName = Utils.findRequiredViewAsType(source, R.id.tvHubName, "field 'tvHubName'", AppCompatTextView.class);
    target.tvCodeCreatedOn = Utils.findRequiredViewAsType(source, R.id.tvCodeCreatedOn, "field 'tvCodeCreatedOn'", AppCompatTextView.class);
    target.tvCategoryIcon = Utils.findRequiredViewAsType(source, R.id.tvCategoryIcon, "field 'tvCategoryIcon'", AppCompatTextView.class);
    target.tvPerformance = Utils.findRequiredViewAsType(source, R.id.tvPerformance, "field 'tvPerformance'", AppCompatTextView.class);
    target.tvPointsAvailable = Utils.findRequiredViewAsType(source, R.id.tvPointsAvailable, "field 'tvPointsAvailable'", AppCompatTextView.class);
    target.tvOldPoints = Utils.findRequiredViewAsType(source, R.id.tvOldPoints, "field 'tvOldPoints'", AppCompatTextView.class);
    target.tvPointsRedeemed = Utils.findRequiredViewAsType(source, R.id.tvPointsRedeemed, "field 'tvPointsRedeemed'", AppCompatTextView.class);
    target.tvOldBonusPoints = Utils.findRequiredViewAsType(source, R.id.tvOldBonusPoints, "field 'tvOldBonusPoints'", AppCompatTextView.class);
    target.tvBonusPointsAvailable = Utils.findRequiredViewAsType(source, R.id.tvBonusPointsAvailable, "field 'tvBonusPointsAvailable'", AppCompatTextView.class);
    target.tvBonusPointsRedeemed = Utils.findRequiredViewAsType(source, R.id.tvBonusPointsRedeemed, "field 'tvBonusPointsRedeemed'", AppCompatTextView.class);
    target.tvPreviousTotalPoints = Utils.findRequiredViewAsType(source, R.id.tvPreviousTotalPoints, "field 'tvPreviousTotalPoints'", AppCompatTextView.class);
    target.tvCurrentTotalPoints = Utils.findRequiredViewAsType(source, R.id.tvCurrentTotalPoints, "field 'tvCurrentTotalPoints'", AppCompatTextView.class);
    target.tvPreviousBonusPoints = Utils.findRequiredViewAsType(source, R.id.tvPreviousBonusPoints, "field 'tvPreviousBonusPoints'", AppCompatTextView.class);
    target.tvCurrentBonusPoints = Utils.findRequiredViewAsType(source, R.id.tvCurrentBonusPoints, "field 'tvCurrentBonusPoints'", AppCompatTextView.class);
    target.llFragmentProfile = Utils.findRequiredViewAsType(source, R.id.llFragmentProfile, "field 'llFragmentProfile'", LinearLayout.class);
    target.tvPreviousBonusPointsRedeemed = Utils.findRequiredViewAsType(source, R.id.tvPreviousBonusPointsRedeemed, "field 'tvPreviousBonusPointsRedeemed'", AppCompatTextView.class);
    target.tvCurrentBonusPointsRedeemed = Utils.findRequiredViewAsType(source, R.id.tvCurrentBonusPointsRedeemed, "field 'tvCurrentBonusPointsRedeemed'", AppCompatTextView.class);
    target.tvPreviousCampaignPoints = Utils.findRequiredViewAsType(source, R.id.tvPreviousCampaignPoints, "field 'tvPreviousCampaignPoints'", AppCompatTextView.class);
    target.tvCurrentCampaignPoints = Utils.findRequiredViewAsType(source, R.id.tvCurrentCampaignPoints, "field 'tvCurrentCampaignPoints'", AppCompatTextView.class);
    target.tvPreviousCashRedemption = Utils.findRequiredViewAsType(source, R.id.tvPreviousCashRedemption, "field 'tvPreviousCashRedemption'", AppCompatTextView.class);
    target.tvCurrentCashRedemption = Utils.findRequiredViewAsType(source, R.id.tvCurrentCashRedemption, "field 'tvCurrentCashRedemption'", AppCompatTextView.class);
    target.tvPreviousProductRedemption = Utils.findRequiredViewAsType(source, R.id.tvPreviousProductRedemption, "field 'tvPreviousProductRedemption'", AppCompatTextView.class);
    target.tvCurrentProductRedemption = Utils.findRequiredViewAsType(source, R.id.tvCurrentProductRedemption, "field 'tvCurrentProductRedemption'", AppCompatTextView.class);
    target.tvCurrentBalancePoints = Utils.findRequiredViewAsType(source, R.id.tvCurrentBalancePoints, "field 'tvCurrentBalancePoints'", AppCompatTextView.class);
    target.tvPreviousBalancePoints = Utils.findRequiredViewAsType(source, R.id.tvPreviousBalancePoints, "field 'tvPreviousBalancePoints'", AppCompatTextView.class);
    target.tvPreviousCampaignPointsRedeem = Utils.findRequiredViewAsType(source, R.id.tvPreviousCampaignPointsRedeem, "field 'tvPreviousCampaignPointsRedeem'", AppCompatTextView.class);
    target.tvCurrentCampaignPointsRedeem = Utils.findRequiredViewAsType(source, R.id.tvCurrentCampaignPointsRedeem, "field 'tvCurrentCampaignPointsRedeem'", AppCompatTextView.class);
    // The lookup and the cast are done in two steps so that one View reference can serve as the
    // typed field, as the listener host and as the saved reference for unbind(). The description
    // string names both the field and the method so that a failure message points at both.
    view = Utils.findRequiredView(source, R.id.btnMoreCheckPoints, "field 'btnMoreCheckPoints' and method 'btnMoreCheckPoints'");
    target.btnMoreCheckPoints = Utils.castView(view, R.id.btnMoreCheckPoints, "field 'btnMoreCheckPoints'", AppCompatButton.class);
    btnMoreCheckPointsView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // been handled, so a quick double tap reaches the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter, not this.target, so this call still
        // reaches the fragment until the listener itself is removed in unbind().
        target.btnMoreCheckPoints();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileViewFragment target = this.target;
    // Reading the field into a local first and nulling the field right after makes a second
    // unbind() throw, instead of dereferencing null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to views from a destroyed layout.
    target.ivMechanic = null;
    target.ivCategoryIcon = null;
    target.ivWorkShop1 = null;
    target.ivWorkShop2 = null;
    target.gridView = null;
    target.tvName = null;
    target.tvGarageName = null;
    target.tvCode = null;
    target.tvMobile = null;
    target.tvType = null;
    target.tvHubName = null;
    target.tvCodeCreatedOn = null;
    target.tvCategoryIcon = null;
    target.tvPerformance = null;
    target.tvPointsAvailable = null;
    target.tvOldPoints = null;
    target.tvPointsRedeemed = null;
    target.tvOldBonusPoints = null;
    target.tvBonusPointsAvailable = null;
    target.tvBonusPointsRedeemed = null;
    target.tvPreviousTotalPoints = null;
    target.tvCurrentTotalPoints = null;
    target.tvPreviousBonusPoints = null;
    target.tvCurrentBonusPoints = null;
    target.llFragmentProfile = null;
    target.tvPreviousBonusPointsRedeemed = null;
    target.tvCurrentBonusPointsRedeemed = null;
    target.tvPreviousCampaignPoints = null;
    target.tvCurrentCampaignPoints = null;
    target.tvPreviousCashRedemption = null;
    target.tvCurrentCashRedemption = null;
    target.tvPreviousProductRedemption = null;
    target.tvCurrentProductRedemption = null;
    target.tvCurrentBalancePoints = null;
    target.tvPreviousBalancePoints = null;
    target.tvPreviousCampaignPointsRedeem = null;
    target.tvCurrentCampaignPointsRedeem = null;
    target.btnMoreCheckPoints = null;

    // Removing the listener drops the anonymous class's reference to the fragment. This is done
    // through the saved view because the fragment's button field is already null at this point.
    btnMoreCheckPointsView.setOnClickListener(null);
    btnMoreCheckPointsView = null;
  }
}
