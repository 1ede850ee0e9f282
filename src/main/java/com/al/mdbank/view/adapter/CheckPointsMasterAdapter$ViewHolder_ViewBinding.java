/*
 * Fills the CheckBox and TextView fields of a CheckPointsMasterAdapter.ViewHolder from the row
 * view when constructed, and clears them on unbind. A missing or mistyped view makes binding
 * throw, and a second unbind throws IllegalStateException.
 */
package com.al.mdbank.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.mdbank.R;

public class CheckPointsMasterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckPointsMasterAdapter.ViewHolder target;

  public CheckPointsMasterAdapter$ViewHolder_ViewBinding(
      CheckPointsMasterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'ivCheckBox'", CheckBox.class);
    // This is the framework id android.R.id.text1, not an app id, so the row layout must use that
    // id for the title view.
    target.tvIncharge = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'tvIncharge'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckPointsMasterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheckBox = null;
    target.tvIncharge = null;
  }
}
