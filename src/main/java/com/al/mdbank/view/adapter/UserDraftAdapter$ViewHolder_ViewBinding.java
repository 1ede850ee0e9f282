/*
 * Looks up the eight views of one draft row by id and stores them in the holder's fields, then
 * clears those fields again on unbind. The constructor does all the lookups at once, using the
 * library's required lookup, which fails when an id is missing or its view has another type. The
 * holder is kept so that unbind can reach the same fields, and unbind may run just once.
 */
package com.al.mdbank.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.mdbank.R;

public class UserDraftAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled; it is set to null on unbind, which marks this binding as
     * spent.
     */
    private UserDraftAdapter.ViewHolder target;

    public UserDraftAdapter$ViewHolder_ViewBinding(UserDraftAdapter.ViewHolder target,
                                                   View source) {
        this.target = target;

        // Each view is found inside the given row view, so the ids must exist in the row layout
        // that was passed in.
        target.tvSapcode = Utils.findRequiredViewAsType(source, R.id.tvSapcode, "field 'tvSapcode'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvCreated = Utils.findRequiredViewAsType(source, R.id.tvCreated, "field 'tvCreated'", TextView.class);
        target.tvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tvServiceNumber, "field 'tvServiceNumber'", TextView.class);
        target.tvRejectionRemarks = Utils.findRequiredViewAsType(source, R.id.tvRejectionRemarks, "field 'tvRejectionRemarks'", TextView.class);
        target.tvSrRemarks = Utils.findRequiredViewAsType(source, R.id.tvSrRemarks, "field 'tvSrRemarks'", TextView.class);
    }

    @Override
    public void unbind() {
        UserDraftAdapter.ViewHolder target = this.target;
        // A second unbind lands here and throws instead of clearing fields twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The holder is taken into a local first, so the field can be cleared before the holder's
        // views are released.
        this.target = null;

        target.tvSapcode = null;
        target.ivIcon = null;
        target.tvName = null;
        target.tvStatus = null;
        target.tvCreated = null;
        target.tvServiceNumber = null;
        target.tvRejectionRemarks = null;
        target.tvSrRemarks = null;
    }
}
