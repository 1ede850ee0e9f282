/*
 * Supplies list rows for user drafts. Each row shows the modified time, the company name with its
 * code, a status label and SR number coloured by status, the user name, an avatar and two optional
 * remark lines. getView inflates a row only when no recycled one is given and keeps its ViewHolder
 * in the row's tag. Every later call rewrites the row's text, colours, picture and visibility from
 * the draft at that position. The avatar is a stored picture if its file exists, or else a
 * coloured tile with the name's first letter.
 */
package com.al.mdbank.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.mdbank.R;
import com.al.mdbank.model.UserDraft;
import com.al.mdbank.utils.FileUtils;
import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;

import java.io.File;
import java.util.List;

public class UserDraftAdapter extends BaseAdapter {

    private final Context context;
    private final List<UserDraft> userDrafts;
    /**
     * The library's default palette, which picks a tile colour from the letter it is given, so
     * names with the same first letter get the same colour.
     */
    private final ColorGenerator mGenerator;

    public UserDraftAdapter(Context context, List<UserDraft> userDrafts) {
        this.context = context;
        this.userDrafts = userDrafts;
        this.mGenerator = ColorGenerator.DEFAULT;
    }


    @Override
    public int getCount() {
        return userDrafts.size();
    }

    @Override
    public Object getItem(int i) {
        return userDrafts.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id names a slot in the list, not a particular
        // draft.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        View rowView = view;

        if (rowView == null) {
            // Inflated against the parent for its layout params but not attached, since the list
            // attaches returned rows itself.
            rowView = LayoutInflater.from(context).inflate(R.layout.list_item_user_draft, viewGroup, false);
            holder = new ViewHolder(rowView);
            rowView.setTag(holder);
        } else {
            // A recycled row already carries its holder, so no views are looked up again.
            holder = (ViewHolder) rowView.getTag();
        }

        UserDraft draft = (UserDraft) getItem(i);
        holder.tvCreated.setText(draft.getModifiedOn());
        // Example: company "Acme" with code "S12" gives "Acme  ( S12 )", with two spaces; with no
        // code the text is "Acme " with a trailing space.
        String sapcode = "";
        if (!TextUtils.isEmpty(draft.getSapCode()))
            sapcode = " ( " + draft.getSapCode() + " )";

        holder.tvSapcode.setText(draft.getCompanyName() + " " + sapcode);


        int status = draft.getStatus();

        // Status codes 0 to 3 each choose a label and one colour shared by the status and SR
        // number lines: pending blue, in process orange, approved green, rejected red.
        switch (status) {

            case 0:
                holder.tvStatus.setText(context.getString(R.string.pending));
                holder.tvServiceNumber.setText("SR No.: " + draft.getServiceRequestNo());

                holder.tvServiceNumber.setTextColor(ContextCompat.getColor(context, R.color.holoblue));
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.holoblue));

                break;
            case 1:
                holder.tvStatus.setText(context.getString(R.string.in_process));
                holder.tvServiceNumber.setText("SR No.: " + draft.getServiceRequestNo());

                holder.tvServiceNumber.setTextColor(ContextCompat.getColor(context, R.color.orange_500));
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.orange_500));
                break;
            case 2:
                holder.tvStatus.setText(context.getString(R.string.approved));
                holder.tvServiceNumber.setText("SR No.: " + draft.getServiceRequestNo());

                holder.tvServiceNumber.setTextColor(ContextCompat.getColor(context, R.color.review_green));
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.review_green));
                break;
            case 3:
                holder.tvStatus.setText(context.getString(R.string.rejected));
                holder.tvServiceNumber.setText("SR No.: " + draft.getServiceRequestNo());
                holder.tvServiceNumber.setTextColor(ContextCompat.getColor(context, R.color.red));
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
                break;
        }

        String name = draft.getUserName();
        holder.tvName.setText(name.trim());
        String path = draft.getProfileUrl();

        // A non-empty profile path is used only when the file it names exists on disk.
        if (!TextUtils.isEmpty(path)) {
            File file = FileUtils.getFile(context, path);
            if (file != null && file.getAbsoluteFile().exists()) {
                // The library loads the stored picture, with people_1 passed as the fallback
                // image.
                FileUtils.loadFile(context, holder.ivIcon, path, R.drawable.people_1);
            } else {
                try {
                    // The stored picture is missing, so the first letter of the trimmed name is
                    // drawn instead, and any failure sets the plain picture.
                    TextDrawable drawable = getRectWithMultiLetter(name.trim().substring(0, 1));
                    holder.ivIcon.setImageDrawable(drawable);
                } catch (Exception e) {
                    holder.ivIcon.setImageResource(R.drawable.people_1);
                }
            }
        } else {
            // substring throws on a blank name. Here that is caught, and the plain picture is set.
            try {
                TextDrawable drawable = getRectWithMultiLetter(name.trim().substring(0, 1));
                holder.ivIcon.setImageDrawable(drawable);
            } catch (Exception e) {
                e.printStackTrace();
                holder.ivIcon.setImageResource(R.drawable.people_1);
            }
        }

        String rejectedRemark = draft.getStrVerificationRemarks();
        // Each remark line is shown only when its text is non-empty and is hidden with GONE
        // otherwise, so a recycled row drops an earlier draft's remark and leaves no gap.
        if (!TextUtils.isEmpty(rejectedRemark)) {
            holder.tvRejectionRemarks.setVisibility(View.VISIBLE);
            holder.tvRejectionRemarks.setText(context.getString(R.string.lbl_verification_remarks) + " " + rejectedRemark);
        } else
            holder.tvRejectionRemarks.setVisibility(View.GONE);

        String srRemarks = draft.getStrSrRemarks();
        if (!TextUtils.isEmpty(srRemarks)) {
            holder.tvSrRemarks.setVisibility(View.VISIBLE);
            holder.tvSrRemarks.setText(context.getString(R.string.lbl_sr_remarks) + " " + srRemarks);
        } else
            holder.tvSrRemarks.setVisibility(View.GONE);

        return rowView;
    }

    /**
     * Builds a square tile with the letter in upper case at a 20 dp font size, converted to
     * pixels, and coloured from the palette by that letter.
     */
    public TextDrawable getRectWithMultiLetter(String letter) {
        TextDrawable drawable = TextDrawable.builder()
                .beginConfig()
                .fontSize(toPx(20)) // size in px
                .toUpperCase()
                .endConfig()
                .buildRect(letter, mGenerator.getColor(letter));
        return drawable;
    }

    /**
     * Same tile as the square one but round.
     */
    public TextDrawable getCircleWithMultiLetter(String letter) {
        TextDrawable drawable = TextDrawable.builder()
                .beginConfig()
                .fontSize(toPx(20)) // size in px
                .toUpperCase()
                .endConfig()
                .buildRound(letter, mGenerator.getColor(letter));
        return drawable;
    }

    /**
     * Converts dp to pixels with the screen density and truncates the result: at density 1.5, 20
     * dp gives 30 px, and at 2.0 it gives 40 px.
     */
    public int toPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * One holder per inflated row; the bind call fills these annotated fields through the binding
     * class, by the same ids.
     */
    class ViewHolder {
        @BindView(R.id.tvSapcode)
        TextView tvSapcode;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvCreated)
        TextView tvCreated;
        @BindView(R.id.tvServiceNumber)
        TextView tvServiceNumber;
        @BindView(R.id.tvRejectionRemarks)
        TextView tvRejectionRemarks;
        @BindView(R.id.tvSrRemarks)
        TextView tvSrRemarks;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
