/*
 * Supplies redemption records to a ListView-style widget, one row per RedeemSummary, and reuses
 * rows through a tagged holder. Rows whose type equals the localized gift label show quantity,
 * docket number and an image. Other rows show account number and amount instead. The adapter keeps
 * the caller's list as given, so the caller changes that list and then calls updateData to redraw.
 * A tap on the icon of a record without a gift image goes back through RedemptionInteraction.
 */
package com.al.mdbank.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.mdbank.R;
import com.al.mdbank.network.ServiceGenerator;
import com.al.mdbank.model.RedeemSummary;
import com.bumptech.glide.Glide;

import java.util.List;

public class RedemptionSummaryAdapter extends BaseAdapter {
    /**
     * This is the caller's list object itself. Nothing in this class copies or edits it.
     */
    private final List<RedeemSummary> summaries;
    private final Context context;
    private final RedemptionInteraction redemptionInteraction;

    public RedemptionSummaryAdapter(Context services, List<RedeemSummary> summaries, RedemptionInteraction redemptionInteraction) {
        this.summaries = summaries;
        this.context = services;
        this.redemptionInteraction = redemptionInteraction;
    }

    @Override
    public int getCount() {
        return summaries.size();
    }

    @Override
    public Object getItem(int i) {
        return summaries.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes whenever the list shifts.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        View rowView;
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so one is inflated and its holder is
        // stored in the tag. A reused row has its holder read back from the tag, which works
        // because every row is tagged when it is created.
        if (convertView == null) {
            rowView = LayoutInflater.from(this.context).inflate(R.layout.list_item_redeemption_details, arg2, false);
            holder = new ViewHolder(rowView);
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (ViewHolder) rowView.getTag();
        }

        RedeemSummary summary = (RedeemSummary) getItem(position);
        String productName = summary.getProductName();
        holder.tvProductName.setText(productName);
        String accountNumber = summary.getAccountNumber();
        String bankOrCourier = summary.getBankOrCourier();
        String docketNo = summary.getDocketId();
        holder.tvBankOrCourier.setText(bankOrCourier);
        String status = summary.getStatus();
        holder.tvStatus.setText(status);
        String type = summary.getType();
        String orderedDate = summary.getOrderedDate();
        // A blank or null docket or account number becomes "N.A" before it is joined to its label.
        // For example, a null docket gives the docket label followed by " N.A".
        if (TextUtils.isEmpty(docketNo)) {
            docketNo = "N.A";
        }
        if (TextUtils.isEmpty(accountNumber)) {
            accountNumber = "N.A";
        }
        // The type is compared, ignoring case, with the localized gift string, so the server value
        // must match that resource. Both branches set every visibility, so a reused row never
        // keeps views from the other layout.
        if (type.equalsIgnoreCase(context.getString(R.string.lbl_gift))) {
            holder.tvNoOfQty.setVisibility(View.VISIBLE);
            int qty = summary.getQty();
            holder.tvNoOfQty.setText(context.getString(R.string.lbl_quantity) + " " + qty);
            holder.tvDocketNo.setText(context.getString(R.string.lbl_docket_number) + " " + docketNo);
            holder.tvAmount.setVisibility(View.GONE);
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.tvGiftAmount.setVisibility(View.VISIBLE);
            if (summary.getGiftImageUrl() != null) {
                // The record's image name is appended to the address returned by
                // ServiceGenerator.serverUrl to form the Glide URL.
                String url = ServiceGenerator.serverUrl("http://203.0.113.10:7003/loyalty/user/giftImage/") + summary.getGiftImageUrl();
                Log.d(RedemptionSummaryAdapter.class.getSimpleName(), url);
                Glide.with(this.context).load(url).into(holder.ivIcon);
            } else {
                // Clearing first cancels any Glide load still pending on this reused view, so that
                // load cannot replace the placeholder set next.
                Glide.with(this.context).clear(holder.ivIcon);
                holder.ivIcon.setImageDrawable(context.getDrawable(R.drawable.gift_box));
            }
        } else {
            holder.tvDocketNo.setText(context.getString(R.string.lbl_account_number) + " " + accountNumber);
            holder.tvNoOfQty.setVisibility(View.GONE);
            holder.tvAmount.setVisibility(View.VISIBLE);
            holder.tvAmount.setText(summary.getPointsOrAmount() + "");
            holder.ivIcon.setVisibility(View.GONE);
            holder.tvGiftAmount.setVisibility(View.VISIBLE);
        }

        // This runs for both kinds of row, so tvGiftAmount always shows the points or amount.
        // Non-gift rows also show that value in tvAmount.
        holder.tvGiftAmount.setText(summary.getPointsOrAmount() + "");
        holder.tvType.setText(type);
        String orderDate = TextUtils.isEmpty(orderedDate) ? "N.A" : orderedDate;
        holder.tvOrderDate.setText(orderDate);
        holder.tvOrderCode.setText(summary.getOrderCode());
        // The listener is set or removed on every bind because views are reused. A row with an
        // image URL must lose a listener left over from an earlier row that had none.
        if (summary.getGiftImageUrl() == null) {
            holder.ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    redemptionInteraction.openCamera(summary);
                }
            });
        } else {
            holder.ivIcon.setOnClickListener(null);
        }
        return rowView;
    }

    /**
     * This only redraws, so the shared list must already hold the new data.
     */
    public void updateData() {
        this.notifyDataSetChanged();
    }

    /**
     * Callback to the host screen, called with the record whose icon was tapped.
     */
    public interface RedemptionInteraction {
        void openCamera(RedeemSummary summary);
    }

    /**
     * Caches the row's views so the lookups run once per inflated row, not on every getView.
     */
    class ViewHolder {
        @BindView(R.id.tvAmount)
        TextView tvAmount;
        @BindView(R.id.tvProductName)
        TextView tvProductName;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvDocketNo)
        TextView tvDocketNo;
        @BindView(R.id.tvBankOrCourier)
        TextView tvBankOrCourier;
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvNoOfQty)
        TextView tvNoOfQty;
        @BindView(R.id.tvOrderDate)
        TextView tvOrderDate;
        @BindView(R.id.tvOrderCode)
        TextView tvOrderCode;
        @BindView(R.id.tvGiftAmount)
        TextView tvGiftAmount;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
