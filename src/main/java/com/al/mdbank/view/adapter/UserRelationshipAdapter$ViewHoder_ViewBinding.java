/*
 * Connects each view field of a UserRelationshipAdapter.ViewHoder to a child of one inflated row,
 * and later clears those fields again. The constructor looks up every view by resource id inside
 * the given source view and casts it to the field's type. unbind drops the stored holder and nulls
 * every field. The object is meant to be bound once and unbound once, because a second unbind
 * finds the target already gone and throws.
 */
package com.al.mdbank.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.mdbank.R;

public class UserRelationshipAdapter$ViewHoder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. The constructor sets it and unbind nulls it, and that null is what
   * marks the bindings as already cleared.
   */
  private UserRelationshipAdapter.ViewHoder target;

  public UserRelationshipAdapter$ViewHoder_ViewBinding(UserRelationshipAdapter.ViewHoder target,
      View source) {
    this.target = target;

    // Each lookup searches the source view tree for the id and throws if the view is absent or is
    // not of the requested class. The string names the field in that error message. Field names
    // and ids do not always match, so go by the id when editing the layout.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tvRelation, "field 'tvRelation'", TextView.class);
    target.tvDob = Utils.findRequiredViewAsType(source, R.id.tvDob, "field 'tvDob'", TextView.class);
    target.tvProofOfMrg = Utils.findRequiredViewAsType(source, R.id.tvProofOfMrg, "field 'tvProofOfMrg'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.ivMrg = Utils.findRequiredViewAsType(source, R.id.ivMrg, "field 'ivMrg'", ImageView.class);
    target.tvMrg = Utils.findRequiredViewAsType(source, R.id.tvMrg, "field 'tvMrg'", TextView.class);
    target.ivQualification1 = Utils.findRequiredViewAsType(source, R.id.ivQualification1, "field 'ivQualification1'", ImageView.class);
    // The field tvIdProof is filled from the view with id tvPhotoId, not from a view that shares
    // its name.
    target.tvIdProof = Utils.findRequiredViewAsType(source, R.id.tvPhotoId, "field 'tvIdProof'", TextView.class);
    target.tvQualification1 = Utils.findRequiredViewAsType(source, R.id.tvQualification1, "field 'tvQualification1'", TextView.class);
    // ivProof is requested as a TextView to match its declared type in the holder, so the layout
    // view with this id must be a TextView.
    target.ivProof = Utils.findRequiredViewAsType(source, R.id.ivProof, "field 'ivProof'", TextView.class);
    // tvDBProof is filled from the view with id tvDBProof_marksheet.
    target.tvDBProof = Utils.findRequiredViewAsType(source, R.id.tvDBProof_marksheet, "field 'tvDBProof'", TextView.class);
    target.ivQualification2 = Utils.findRequiredViewAsType(source, R.id.ivQualification2, "field 'ivQualification2'", ImageView.class);
    target.tvQualification2 = Utils.findRequiredViewAsType(source, R.id.tvQualification2, "field 'tvQualification2'", TextView.class);
    target.tvMrgStatus = Utils.findRequiredViewAsType(source, R.id.tvMrgStatus, "field 'tvMrgStatus'", TextView.class);
    target.tvNoOfChilds = Utils.findRequiredViewAsType(source, R.id.tvNoOfChilds, "field 'tvNoOfChilds'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.ibEditUser = Utils.findRequiredViewAsType(source, R.id.ibEditUser, "field 'ibEditUser'", ImageView.class);
    target.arrowDown = Utils.findRequiredViewAsType(source, R.id.arrow_down, "field 'arrowDown'", ImageView.class);
    target.arrowUp = Utils.findRequiredViewAsType(source, R.id.arrow_up, "field 'arrowUp'", ImageView.class);
    target.llMrgInfo = Utils.findRequiredViewAsType(source, R.id.llMrgInfo, "field 'llMrgInfo'", LinearLayout.class);
    target.llMrgPhoto = Utils.findRequiredViewAsType(source, R.id.ll_mrgPhoto, "field 'llMrgPhoto'", LinearLayout.class);
    target.ll_education = Utils.findRequiredViewAsType(source, R.id.ll_education, "field 'll_education'", LinearLayout.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserRelationshipAdapter.ViewHoder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields, so the guard above trips on any later
    // call.
    this.target = null;

    // Nulling each field stops the holder from referencing the row's views. This list has to cover
    // every field the constructor set, or some views stay referenced.
    target.tvName = null;
    target.tvGender = null;
    target.tvRelation = null;
    target.tvDob = null;
    target.tvProofOfMrg = null;
    target.ivIcon = null;
    target.ivMrg = null;
    target.tvMrg = null;
    target.ivQualification1 = null;
    target.tvIdProof = null;
    target.tvQualification1 = null;
    target.ivProof = null;
    target.tvDBProof = null;
    target.ivQualification2 = null;
    target.tvQualification2 = null;
    target.tvMrgStatus = null;
    target.tvNoOfChilds = null;
    target.tvAge = null;
    target.ibEditUser = null;
    target.arrowDown = null;
    target.arrowUp = null;
    target.llMrgInfo = null;
    target.llMrgPhoto = null;
    target.ll_education = null;
    target.headerLayout = null;
    target.bottomLayout = null;
  }
}
