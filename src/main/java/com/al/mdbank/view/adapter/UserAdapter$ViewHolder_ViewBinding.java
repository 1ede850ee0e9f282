/*
 * Connects each field of a UserAdapter row holder to its view in an inflated user row, and clears
 * those references again in unbind. ButterKnife.bind in the holder's constructor creates it. All
 * lookups happen at construction, and unbind can run only once.
 */
package com.al.mdbank.view.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.mdbank.R;

public class UserAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind clears the same holder. It is set to null once the holder is released.
   */
  private UserAdapter.ViewHolder target;

  public UserAdapter$ViewHolder_ViewBinding(UserAdapter.ViewHolder target, View source) {
    this.target = target;

    // The field texte1 is filled from id tvTitle, so the field and id names differ here. Any id
    // that is missing from the row, or has another type, makes its lookup throw.
    target.texte1 = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'texte1'", TextView.class);
    target.tvBlocked = Utils.findRequiredViewAsType(source, R.id.tvBlocked, "field 'tvBlocked'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.ibEditUser = Utils.findRequiredViewAsType(source, R.id.ibEditUser, "field 'ibEditUser'", ImageButton.class);
    target.ibRedeem = Utils.findRequiredViewAsType(source, R.id.ibRedeem, "field 'ibRedeem'", ImageButton.class);
    target.ibBlockUser = Utils.findRequiredViewAsType(source, R.id.ibBlockUser, "field 'ibBlockUser'", ImageButton.class);
    target.ibUnBlockUser = Utils.findRequiredViewAsType(source, R.id.ibUnBlockUser, "field 'ibUnBlockUser'", ImageButton.class);
    target.ibOffline = Utils.findRequiredViewAsType(source, R.id.ibOffline, "field 'ibOffline'", ImageButton.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.llUser, "field 'llUser'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.texte1 = null;
    target.tvBlocked = null;
    target.tvTitle2 = null;
    target.tvDesc = null;
    target.imageView = null;
    target.ibEditUser = null;
    target.ibRedeem = null;
    target.ibBlockUser = null;
    target.ibUnBlockUser = null;
    target.ibOffline = null;
    target.llUser = null;
  }
}
