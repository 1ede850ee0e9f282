/*
 * Connects PersonalInfoFragment2 to its inflated layout. The constructor looks up the list, the
 * title and the floating menu by id and stores them in the fragment's fields. It also attaches
 * debouncing click listeners to the Spouse, Self and Child items, each forwarding to the matching
 * handler. unbind reverses all of this and can run only once.
 */
package com.al.mdbank.wizard.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.al.mdbank.R;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

public class PersonalInfoFragment2_ViewBinding implements Unbinder {
  private PersonalInfoFragment2 target;

  /**
   * The item views are kept so that unbind can remove their listeners.
   */
  private View fabSpouseView;
  private View fabSelfView;
  private View fabChildView;

  public PersonalInfoFragment2_ViewBinding(final PersonalInfoFragment2 target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floatingActionButton, "field 'floatingActionButton'", FloatingActionsMenu.class);
    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // handler that needed it.
    view = Utils.findRequiredView(source, R.id.fabSpouse, "method 'clickOnSpouse'");
    fabSpouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnSpouse();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabSelf, "method 'clickOnSelf'");
    fabSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnSelf();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabChild, "method 'clickOnChild'");
    fabChildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnChild();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoFragment2 target = this.target;
    // A second unbind call fails here, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.listView = null;
    target.floatingActionButton = null;

    // Removes the listeners so that the views no longer call into the fragment after unbinding.
    fabSpouseView.setOnClickListener(null);
    fabSpouseView = null;
    fabSelfView.setOnClickListener(null);
    fabSelfView = null;
    fabChildView.setOnClickListener(null);
    fabChildView = null;
  }
}
