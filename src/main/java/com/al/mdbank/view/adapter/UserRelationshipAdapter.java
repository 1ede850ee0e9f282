/*
 * Feeds a list of family-member records into a list widget and builds one expandable card per
 * record. getView inflates a row or reuses one, keeps its view lookups in a ViewHoder stored as
 * the row's tag, and fills the common fields. It then hands the record to one of three holder
 * methods, chosen by comparing the relationship text, case-insensitively, with the self and spouse
 * string resources; any other value is treated as a child. Photos are loaded through FileUtils,
 * and a missing photo is either cleared or replaced by a colored one-letter tile. The edit button
 * opens a different activity per relationship and passes the record as JSON along with its list
 * position.
 */
package com.al.mdbank.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.mdbank.R;
import com.al.mdbank.activity.RelationshipActivity;
import com.al.mdbank.activity.RelationshipChildActivity;
import com.al.mdbank.activity.RelationshipSpouseActivity;
import com.al.mdbank.model.UserRelationship;
import com.al.mdbank.utils.ApplicationInstance;
import com.al.mdbank.utils.FileUtils;
import com.al.mdbank.utils.MarshalUtils;
import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class UserRelationshipAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The adapter keeps the caller's list object itself, so any change to it shows up only after
     * the widget is told the data changed.
     */
    private List<UserRelationship> userRelationships = new ArrayList<>();
    /**
     * getColor derives a color from its key, so the same letter gets the same tile color on every
     * bind.
     */
    private final ColorGenerator mGenerator;

    private void printRelationship(List<UserRelationship> userRelationships) {
        for (UserRelationship u : userRelationships){
            Log.d("UserRelationshipAdapter", "From line 59 u is : " + u);
        }
    }

    public UserRelationshipAdapter(Context context,List<UserRelationship> userRelationships) {
        this.context = context;
        this.userRelationships = userRelationships;
        mGenerator = ColorGenerator.DEFAULT;
    }

    /**
     * Swaps the backing list without notifying the widget, so call notifyDataSetChanged afterwards
     * to refresh the row count and contents.
     */
    public void setUserRelationships(List<UserRelationship> userRelationships) {
        this.userRelationships = userRelationships;
    }

    public List<UserRelationship> getUserRelationships() {
        return userRelationships;
    }

    @Override
    public int getCount() {
        return userRelationships.size();
    }

    @Override
    public Object getItem(int position) {
        return userRelationships.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when records are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHoder hoder = null;
        // Rows are recycled. A new row is inflated and given a new holder only when no old row is
        // offered; otherwise the holder saved in the tag is reused. Every field set below must
        // therefore be set for each item, or it keeps the previous item's value.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_item_relation_ship, parent, false);
            hoder = new ViewHoder(view);
            view.setTag(hoder);
        } else {
            hoder = (ViewHoder) view.getTag();
        }
        final UserRelationship item = (UserRelationship) getItem(position);
        String dob = item.getDob();

        // A null or empty date of birth is shown as N.A.
        dob = TextUtils.isEmpty(dob) ? "N.A" : dob;
        hoder.tvDob.setText(dob);
        hoder.tvGender.setText(item.getGender());
        hoder.tvName.setText(item.getName());
        // Appending an empty string converts the age value to text before it is set.
        hoder.tvAge.setText(item.getAge() + "");
        final String relationship = item.getRelationship();
        hoder.tvRelation.setText(relationship);
        hoder.tvIdProof.setText(item.getIdCard());
        // The edit button is shown only when the app-wide view mode flag is off.
        if (!ApplicationInstance.getInstance().isViewMode()) {
            hoder.ibEditUser.setVisibility(View.VISIBLE);
        } else {
            hoder.ibEditUser.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind, so it captures this call's item and position
        // rather than those of the row's earlier item.
        hoder.ibEditUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target screen follows the same self, spouse and other split as the detail
                // binding below. Each screen receives the record serialized to JSON under relation
                // and its list index under position.
                if(item.getRelationship().equalsIgnoreCase(context.getString(R.string.lbl_self))) {
                    Intent i = new Intent(context, RelationshipActivity.class);
                    i.putExtra("relation", MarshalUtils.toJson(item));
                    i.putExtra("position", position);
                    context.startActivity(i);
                } else if(item.getRelationship().equalsIgnoreCase(context.getString(R.string.lbl_spouse))) {
                    Intent i = new Intent(context, RelationshipSpouseActivity.class);
                    i.putExtra("relation", MarshalUtils.toJson(item));
                    i.putExtra("position", position);
                    context.startActivity(i);
                } else {
                    Intent i = new Intent(context, RelationshipChildActivity.class);
                    i.putExtra("relation", MarshalUtils.toJson(item));
                    i.putExtra("position", position);
                    context.startActivity(i);
                }
            }

        });

        // An effectively final copy, needed so the anonymous listener can reach the holder.
        final ViewHoder finalHoder = hoder;
        hoder.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the header toggles the details section. The up arrow shows while it is
                // expanded and the down arrow while it is collapsed.
                if (finalHoder.bottomLayout.getVisibility() == View.VISIBLE) {
                    finalHoder.bottomLayout.setVisibility(View.GONE);
                    finalHoder.arrowUp.setVisibility(View.GONE);
                    finalHoder.arrowDown.setVisibility(View.VISIBLE);
                } else {
                    finalHoder.arrowUp.setVisibility(View.VISIBLE);
                    finalHoder.arrowDown.setVisibility(View.GONE);
                    finalHoder.bottomLayout.setVisibility(View.VISIBLE);
                }
            }
        });




        // The same comparison as the edit button decides which holder method fills the
        // role-specific part of the card.
        if (relationship.equalsIgnoreCase(context.getString(R.string.lbl_self))) {
            hoder.setselfDetails(item);
        } else if (relationship.equalsIgnoreCase(context.getString(R.string.lbl_spouse))) {
            hoder.setspouseDetails(item);
        } else {
            hoder.setChildDetails(item);
        }
        return view;
    }


    /**
     * A square tile that shows the text in upper case at 20 dp, colored by the generator from that
     * same text.
     */
    public TextDrawable getRectWithMultiLetter(String query) {
        return TextDrawable.builder()
                .beginConfig()
                .fontSize(toPx(20))
                .toUpperCase()
                .endConfig()
                .buildRect(query, mGenerator.getColor(query));
    }

    /**
     * The round version of the same tile.
     */
    public TextDrawable getCircleWithMultiLetter(String query) {
        return TextDrawable.builder()
                .beginConfig()
                .fontSize(toPx(20))
                .toUpperCase()
                .endConfig()
                .buildRound(query, mGenerator.getColor(query));
    }


    /**
     * Converts dip to pixel size.
     *
     * @param spValue value in dip
     * @return value in pixel unit
     */
    public int toPx(int spValue) {
        // applyDimension multiplies the value by the screen density, and the int cast drops any
        // fraction. For example, 20 at density 2.0 gives 40, and 20 at density 1.5 gives 30.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spValue, context.getResources().getDisplayMetrics());
    }

    /**
     * A non-static inner class, so its methods can reach the adapter's context and tile helpers.
     * ButterKnife fills its fields from the annotated ids.
     */
    public class ViewHoder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvGender)
        TextView tvGender;
        @BindView(R.id.tvRelation)
        TextView tvRelation;
        @BindView(R.id.tvDob)
        TextView tvDob;
        @BindView(R.id.tvProofOfMrg)
        TextView tvProofOfMrg;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.ivMrg)
        ImageView ivMrg;
        @BindView(R.id.tvMrg)
        TextView tvMrg;
        @BindView(R.id.ivQualification1)
        ImageView ivQualification1;
        @BindView(R.id.tvPhotoId)
        TextView tvIdProof;
        @BindView(R.id.tvQualification1)
        TextView tvQualification1;
        /**
         * Declared as a TextView despite its name, so the layout view with this id must be a text
         * view.
         */
        @BindView(R.id.ivProof)
        TextView ivProof;
        @BindView(R.id.tvDBProof_marksheet)
        TextView tvDBProof;
        @BindView(R.id.ivQualification2)
        ImageView ivQualification2;
        @BindView(R.id.tvQualification2)
        TextView tvQualification2;
        @BindView(R.id.tvMrgStatus)
        TextView tvMrgStatus;
        @BindView(R.id.tvNoOfChilds)
        TextView tvNoOfChilds;
        @BindView(R.id.tvAge)
        TextView tvAge;

        @BindView(R.id.ibEditUser)
        ImageView ibEditUser;

        @BindView(R.id.arrow_down)
        ImageView arrowDown;
        @BindView(R.id.arrow_up)
        ImageView arrowUp;
        @BindView(R.id.llMrgInfo)
        LinearLayout llMrgInfo;
        @BindView(R.id.ll_mrgPhoto)
        LinearLayout llMrgPhoto;
        @BindView(R.id.ll_education)
        LinearLayout ll_education;
        @BindView(R.id.header_layout)
        LinearLayout headerLayout;
        @BindView(R.id.bottom_layout)
        LinearLayout bottomLayout;

        public ViewHoder(View itemView) {
            // This fills every annotated field from itemView; no field may be used before it runs.
            ButterKnife.bind(this, itemView);
        }

        //bind values to layout

        public void setselfDetails(UserRelationship item) {
            // Self cards always show the education block. With no ID proof, the icon is cleared so
            // a recycled row does not keep another person's image.
            ll_education.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getIdProof())){
            FileUtils.loadFile(context, ivIcon, item.getIdProof());} else Glide.with(context).clear(ivIcon);
            if (item.getMrgDate() != null && !item.getMrgDate().isEmpty()) {
                tvMrg.setText(item.getMrgDate());

            } else {
                tvMrg.setText("N.A");
            }
            // A missing proof image falls back to a tile of the name's first letter. This branch
            // and the two like it below take substring(0, 1), so they expect a name with at least
            // one character.
            if (!TextUtils.isEmpty(item.getMrgProofUrl())) {
                FileUtils.loadFile(context, ivMrg, item.getMrgProofUrl());
            } else {
                String name = item.getName();
                TextDrawable textDrawable = getRectWithMultiLetter(name.substring(0, 1));
                ivMrg.setImageDrawable(textDrawable);
            }
            if (item.getQualitification() != null && !item.getQualitification().isEmpty()) {
                tvQualification1.setText(item.getQualitification());
            } else {
                tvQualification1.setText("N.A");

            }
            if (!TextUtils.isEmpty(item.getQualitificationProofUrl())) {
                FileUtils.loadFile(context, ivQualification1, item.getQualitificationProofUrl());
            } else {
                String name = item.getName();
                TextDrawable textDrawable = getRectWithMultiLetter(name.substring(0, 1));
                ivQualification1.setImageDrawable(textDrawable);
            }
            if (item.getQualitification2() != null && !item.getQualitification2().isEmpty()) {
                tvQualification2.setText(item.getQualitification2());
            } else {
                tvQualification2.setText("N.A");

            }
            if (!TextUtils.isEmpty(item.getQualitification2ProofUrl())) {
                FileUtils.loadFile(context, ivQualification2, item.getQualitification2ProofUrl());
            } else {
                String name = item.getName();
                TextDrawable textDrawable = getRectWithMultiLetter(name.substring(0, 1));
                ivQualification2.setImageDrawable(textDrawable);
            }
            String maritualStatus = item.getMaritualStatus();
            // The marriage sections appear only when the status equals the married label, ignoring
            // case. The status text is shown either way.
            if (!TextUtils.isEmpty(maritualStatus) && maritualStatus.equalsIgnoreCase(context.getString(R.string.lbl_married))) {
                tvMrgStatus.setText(maritualStatus);
                llMrgInfo.setVisibility(View.VISIBLE);
                llMrgPhoto.setVisibility(View.VISIBLE);
            } else {
                tvMrgStatus.setText(maritualStatus);
                llMrgInfo.setVisibility(View.GONE);
                llMrgPhoto.setVisibility(View.GONE);

            }
            // A child count makes llMrgInfo visible even when the status check above hid it. With
            // no count the text shows 0, and visibility stays as the status check left it.
            if (!TextUtils.isEmpty(item.getNoOfChildrens())) {
                tvNoOfChilds.setText(item.getNoOfChildrens());
                llMrgInfo.setVisibility(View.VISIBLE);
            } else {
                tvNoOfChilds.setText("0");

            }
        }

        public void setspouseDetails(UserRelationship item) {
            // Spouse cards hide both marriage sections and the education block, and they reuse
            // ivQualification1 for the ID proof image.
            llMrgInfo.setVisibility(View.GONE);
            llMrgPhoto.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(item.getReferenceUrl())) {
                FileUtils.loadFile(context, ivIcon, item.getReferenceUrl());
            } else Glide.with(context).clear(ivIcon);
            if (!TextUtils.isEmpty(item.getIdProof())){
                FileUtils.loadFile(context, ivQualification1, item.getIdProof());} else Glide.with(context).clear(ivQualification1);

            // Relabels the proof caption, because the same view is also used by the other card
            // types.
            tvDBProof.setText("Id Proof");
            ll_education.setVisibility(View.GONE);

        }


        /**
         * Child rows reuse the marriage photo slot for the marksheet, shown only when a marksheet
         * URL exists and hidden otherwise.
         */
        public void setChildDetails(UserRelationship item) {
            // Child cards hide the marriage info but show education, reuse ivQualification1 for
            // the ID proof, and set only the first qualification text.
            llMrgInfo.setVisibility(View.GONE);
            ll_education.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(item.getReferenceUrl())) {
                FileUtils.loadFile(context, ivIcon, item.getReferenceUrl());
            } else Glide.with(context).clear(ivIcon);
            if (!TextUtils.isEmpty(item.getIdProof())) {
                FileUtils.loadFile(context, ivQualification1, item.getIdProof());} else Glide.with(context).clear(ivQualification1);

            tvDBProof.setText("Id Proof");

            if (item.getQualitification() != null && !item.getQualitification().isEmpty()) {
                tvQualification1.setText(item.getQualitification());
            } else {
                tvQualification1.setText("N.A");

            }
            if (!TextUtils.isEmpty(item.getChildMarskSheetUrl())) { // fetching url from child marksheet and checking it for null or empty
                llMrgPhoto.setVisibility(View.VISIBLE);
                FileUtils.loadFile(context, ivMrg, item.getChildMarskSheetUrl());
                tvProofOfMrg.setText("Child Marksheet");
            } else {
                llMrgPhoto.setVisibility(View.GONE);
            }
            tvIdProof.setText(item.getIdCard());
        }

    }
}
