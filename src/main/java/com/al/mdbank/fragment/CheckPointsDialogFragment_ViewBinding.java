/*
 * Finds the check point fragment's list, empty-state text and root layout by id, stores them in
 * its fields, and forwards list item clicks to onItemClick with the clicked position. unbind
 * clears the fields and the item-click listener, and a second call throws IllegalStateException.
 */
package com.al.mdbank.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.mdbank.R;

public class CheckPointsDialogFragment_ViewBinding implements Unbinder {
  private CheckPointsDialogFragment target;

  private View listViewClickView;

  public CheckPointsDialogFragment_ViewBinding(final CheckPointsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing list, or a view there that is not a ListView, throws here with the field named.
    view = Utils.findRequiredView(source, android.R.id.list, "field 'listView' and method 'onItemClick'");
    target.listView = Utils.castView(view, android.R.id.list, "field 'listView'", ListView.class);
    listViewClickView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    target.text2 = Utils.findRequiredViewAsType(source, android.R.id.text2, "field 'text2'", TextView.class);
    target.llCheckpointDialog = Utils.findRequiredViewAsType(source, R.id.llCheckpointDialog, "field 'llCheckpointDialog'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckPointsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.text2 = null;
    target.llCheckpointDialog = null;

    ((AdapterView<?>) listViewClickView).setOnItemClickListener(null);
    listViewClickView = null;
  }
}
