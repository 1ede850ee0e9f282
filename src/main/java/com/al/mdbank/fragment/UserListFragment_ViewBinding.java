/*
 * Binds UserListFragment's fields to views in the source tree, and throws if any required view is
 * missing. It also wires fabBlock to blockUser and fabFab to filter through debouncing click
 * listeners. unbind clears every field and both listeners and drops the target, so a second call
 * throws.
 */
package com.al.mdbank.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.al.mdbank.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class UserListFragment_ViewBinding implements Unbinder {
  private UserListFragment target;

  /**
   * fabFab has a click method but no field, so its view is kept here only so that unbind can
   * remove its listener.
   */
  private View viewFabFab;

  private View viewFabBlock;

  public UserListFragment_ViewBinding(final UserListFragment target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mListView'", ListView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.flNodata = Utils.findRequiredViewAsType(source, R.id.flNodata, "field 'flNodata'", FrameLayout.class);
    target.actvUserName = Utils.findRequiredViewAsType(source, R.id.actvUserName, "field 'actvUserName'", AppCompatTextView.class);
    target.actvMobileNumber = Utils.findRequiredViewAsType(source, R.id.actvMobileNumber, "field 'actvMobileNumber'", AppCompatTextView.class);
    target.tvTier = Utils.findRequiredViewAsType(source, R.id.tvTier, "field 'tvTier'", TextView.class);
    target.fabAddUser = Utils.findRequiredViewAsType(source, R.id.floatingActionButton, "field 'fabAddUser'", FloatingActionButton.class);
    // fabBlock is both a field and a click target, so the view is looked up once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.fabBlock, "field 'fabBlock' and method 'blockUser'");
    target.fabBlock = Utils.castView(view, R.id.fabBlock, "field 'fabBlock'", FloatingActionButton.class);
    viewFabBlock = view;
    // The debouncing listener drops repeated clicks that arrive before the first click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blockUser();
      }
    });
    target.etvdesc = Utils.findRequiredViewAsType(source, R.id.etvdesc, "field 'etvdesc'", EditText.class);
    // The lookup still throws if R.id.fabFab is missing, even though no field receives it.
    view = Utils.findRequiredView(source, R.id.fabFab, "method 'filter'");
    viewFabFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
  }

  @Override
  public void unbind() {
    UserListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a repeated unbind fails at the check above instead of
    // clearing twice.
    this.target = null;

    target.mListView = null;
    target.mRecyclerView = null;
    target.flNodata = null;
    target.actvUserName = null;
    target.actvMobileNumber = null;
    target.tvTier = null;
    target.fabAddUser = null;
    target.fabBlock = null;
    target.etvdesc = null;

    // Listeners are removed so the buttons stop calling into the fragment after unbind.
    viewFabBlock.setOnClickListener(null);
    viewFabBlock = null;
    viewFabFab.setOnClickListener(null);
    viewFabFab = null;
  }
}
