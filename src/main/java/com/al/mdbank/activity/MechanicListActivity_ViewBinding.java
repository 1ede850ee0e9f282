/*
 * Connects MechanicListActivity's six view fields to the views in its layout and releases them
 * again. The one-argument constructor searches the window's decor view, and the other searches a
 * given root. For each id, Utils.findRequiredViewAsType must find a view of the stated type, and
 * its failure message names the field. unbind nulls every field so the activity no longer holds
 * the views.
 */
package com.al.mdbank.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.mdbank.R;

public class MechanicListActivity_ViewBinding implements Unbinder {
  private MechanicListActivity target;

  public MechanicListActivity_ViewBinding(MechanicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MechanicListActivity_ViewBinding(MechanicListActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.tableMechanicList = Utils.findRequiredViewAsType(source, R.id.tableMechanicList, "field 'tableMechanicList'", LinearLayout.class);
    target.tlMechanicList = Utils.findRequiredViewAsType(source, R.id.tlMechanicList, "field 'tlMechanicList'", TableLayout.class);
    target.tlMechanicListHead = Utils.findRequiredViewAsType(source, R.id.tlMechanicListHead, "field 'tlMechanicListHead'", TableLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MechanicListActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tv_no_data = null;
    target.tableMechanicList = null;
    target.tlMechanicList = null;
    target.tlMechanicListHead = null;
    target.tvTitle = null;
  }
}
