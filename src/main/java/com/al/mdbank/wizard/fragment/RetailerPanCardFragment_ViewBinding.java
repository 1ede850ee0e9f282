/*
 * Binds the PAN fragment's image view and PAN layout from the inflated view and routes image taps,
 * through a debouncing listener, to clickAccountBoook. unbind clears those fields and the listener
 * and drops the target, so a second call throws IllegalStateException.
 */
package com.al.mdbank.wizard.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.al.mdbank.R;

public class RetailerPanCardFragment_ViewBinding implements Unbinder {
  private RetailerPanCardFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View view7f0900ff;

  public RetailerPanCardFragment_ViewBinding(final RetailerPanCardFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivPanCard, "field 'imageView' and method 'clickAccountBoook'");
    target.imageView = Utils.castView(view, R.id.ivPanCard, "field 'imageView'", ImageView.class);
    view7f0900ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAccountBoook();
      }
    });
    target.llPan = Utils.findRequiredViewAsType(source, R.id.llPan, "field 'llPan'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    RetailerPanCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.llPan = null;

    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
  }
}
