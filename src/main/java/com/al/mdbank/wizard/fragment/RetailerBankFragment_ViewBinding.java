/*
 * Connects RetailerBankFragment's annotated views to the inflated layout and sends taps on the
 * cheque image to clickAccountBoook through a debouncing listener. The constructor fails if any of
 * the three required views is missing. unbind clears the fields and the listener, and calling it a
 * second time throws.
 */
package com.al.mdbank.wizard.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.al.mdbank.R;

public class RetailerBankFragment_ViewBinding implements Unbinder {
  private RetailerBankFragment target;

  /**
   * Kept so that unbind can remove the click listener set in the constructor.
   */
  private View view7f0900f9;

  public RetailerBankFragment_ViewBinding(final RetailerBankFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivAccountBook, "field 'ivAccountBook' and method 'clickAccountBoook'");
    target.ivAccountBook = Utils.castView(view, R.id.ivAccountBook, "field 'ivAccountBook'", ImageView.class);
    view7f0900f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAccountBoook();
      }
    });
    target.llBank = Utils.findRequiredViewAsType(source, R.id.llBank, "field 'llBank'", LinearLayout.class);
    target.llBankParent = Utils.findRequiredViewAsType(source, R.id.llBankParent, "field 'llBankParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RetailerBankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAccountBook = null;
    target.llBank = null;
    target.llBankParent = null;

    view7f0900f9.setOnClickListener(null);
    view7f0900f9 = null;
  }
}
