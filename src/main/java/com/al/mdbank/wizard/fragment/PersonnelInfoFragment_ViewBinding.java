/*
 * Binds the fragment's title view on construction, and unbind clears it once; a second unbind call
 * throws an IllegalStateException.
 */
package com.al.mdbank.wizard.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PersonnelInfoFragment_ViewBinding implements Unbinder {
  private PersonnelInfoFragment target;

  public PersonnelInfoFragment_ViewBinding(PersonnelInfoFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonnelInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
