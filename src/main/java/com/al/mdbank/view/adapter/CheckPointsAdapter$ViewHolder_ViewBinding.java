/*
 * Fills the two TextView fields of a CheckPointsAdapter.ViewHolder from the row view when
 * constructed, and clears them on unbind. findRequiredViewAsType throws if either id is missing
 * from the row or has the wrong type.
 */
package com.al.mdbank.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.mdbank.R;

public class CheckPointsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckPointsAdapter.ViewHolder target;

  public CheckPointsAdapter$ViewHolder_ViewBinding(CheckPointsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.text1, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.text2, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckPointsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any second unbind call fails the null check above.
    this.target = null;

    target.tvTitle = null;
    target.tvValue = null;
  }
}
