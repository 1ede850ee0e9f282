/*
 * Binds the views of a RelationshipChildActivity layout to the activity's fields and wires click
 * handling, in the ButterKnife generated-binding style. The constructor looks up each required
 * view under a root view by id, casts it to the field's widget type and assigns it to the target.
 * Clickable views also get a debouncing listener that forwards to one of three activity handlers.
 * Those views are kept in this object's own fields so that unbind, which may run only once, can
 * detach the listeners and null every target field.
 */
package com.al.mdbank.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.al.mdbank.R;

public class RelationshipChildActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private RelationshipChildActivity target;

  /**
   * Each clickable view is held here, apart from the target's fields, so unbind can remove its
   * listener; ivQualification1 exists only in this set, since the target has no field for it.
   */
  private View ivAadharView;

  private View ivChildMarksheetView;

  private View ivMarriageView;

  private View btnDateView;

  private View btnMrgDateView;

  private View ivProofView;

  private View ivIdProofView;

  private View ivQualification1View;

  public RelationshipChildActivity_ViewBinding(RelationshipChildActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public RelationshipChildActivity_ViewBinding(final RelationshipChildActivity target, View source) {
    this.target = target;

    View view;
    target.llPersonal = Utils.findRequiredViewAsType(source, R.id.llPersonal, "field 'llPersonal'", LinearLayout.class);
    target.rlSpouse = Utils.findRequiredViewAsType(source, R.id.rlSpouse, "field 'rlSpouse'", RelativeLayout.class);
    target.rlChild = Utils.findRequiredViewAsType(source, R.id.rlChild, "field 'rlChild'", RelativeLayout.class);
    // The layout id ivIcon fills the field ivAadhar; the description string names both the field
    // and the handler so a missing view produces an error naming them.
    view = Utils.findRequiredView(source, R.id.ivIcon, "field 'ivAadhar' and method 'clickOnProfileOrIdCard'");
    target.ivAadhar = Utils.castView(view, R.id.ivIcon, "field 'ivAadhar'", ImageView.class);
    ivAadharView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to ImageView for the handler; the handler is shared by
        // six image views, so it can only tell them apart by the view it receives.
        target.clickOnProfileOrIdCard(Utils.castParam(p0, "doClick", 0, "clickOnProfileOrIdCard", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_child_marksheet, "field 'iv_child_marksheet' and method 'clickOnProfileOrIdCard'");
    target.iv_child_marksheet = Utils.castView(view, R.id.iv_child_marksheet, "field 'iv_child_marksheet'", ImageView.class);
    ivChildMarksheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnProfileOrIdCard(Utils.castParam(p0, "doClick", 0, "clickOnProfileOrIdCard", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMarriage, "field 'ivMarriage' and method 'clickOnProfileOrIdCard'");
    target.ivMarriage = Utils.castView(view, R.id.ivMarriage, "field 'ivMarriage'", ImageView.class);
    ivMarriageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnProfileOrIdCard(Utils.castParam(p0, "doClick", 0, "clickOnProfileOrIdCard", 0, ImageView.class));
      }
    });
    // Both toggles are bound without listeners, so their state changes are not forwarded to the
    // activity by this class.
    target.tbtnGender = Utils.findRequiredViewAsType(source, R.id.tbtnGender, "field 'tbtnGender'", ToggleButton.class);
    target.tbtnMaritualStatus = Utils.findRequiredViewAsType(source, R.id.tbtnMaritualStatus, "field 'tbtnMaritualStatus'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.btnDate, "field 'btnDate' and method 'clickBtnDate'");
    target.btnDate = Utils.castView(view, R.id.btnDate, "field 'btnDate'", Button.class);
    btnDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because clickBtnDate takes no parameter.
        target.clickBtnDate();
      }
    });
    // The date button btnMrgDate forwards to btnMrg rather than to a method named after the field.
    view = Utils.findRequiredView(source, R.id.btnMrgDate, "field 'btnMrgDate' and method 'btnMrg'");
    target.btnMrgDate = Utils.castView(view, R.id.btnMrgDate, "field 'btnMrgDate'", Button.class);
    btnMrgDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMrg();
      }
    });
    target.btnAge = Utils.findRequiredViewAsType(source, R.id.btnAge, "field 'btnAge'", Button.class);
    target.etNoOfChildrens = Utils.findRequiredViewAsType(source, R.id.etNoOfChildrens, "field 'etNoOfChildrens'", EditText.class);
    target.etQualification1 = Utils.findRequiredViewAsType(source, R.id.etQualification1, "field 'etQualification1'", EditText.class);
    target.etStandard = Utils.findRequiredViewAsType(source, R.id.etStandard, "field 'etStandard'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivProof, "field 'ivProof' and method 'clickOnProfileOrIdCard'");
    target.ivProof = Utils.castView(view, R.id.ivProof, "field 'ivProof'", ImageView.class);
    ivProofView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnProfileOrIdCard(Utils.castParam(p0, "doClick", 0, "clickOnProfileOrIdCard", 0, ImageView.class));
      }
    });
    // The layout id id_proof fills the field iv_id_proof.
    view = Utils.findRequiredView(source, R.id.id_proof, "field 'iv_id_proof' and method 'clickOnProfileOrIdCard'");
    target.iv_id_proof = Utils.castView(view, R.id.id_proof, "field 'iv_id_proof'", ImageView.class);
    ivIdProofView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnProfileOrIdCard(Utils.castParam(p0, "doClick", 0, "clickOnProfileOrIdCard", 0, ImageView.class));
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llMrg = Utils.findRequiredViewAsType(source, R.id.llMrg, "field 'llMrg'", LinearLayout.class);
    // The layout id spinner_id_proof fills the field spinner.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner_id_proof, "field 'spinner'", Spinner.class);
    // Only the click handler is bound here; ivQualification1View is the sole reference to this
    // view.
    view = Utils.findRequiredView(source, R.id.ivQualification1, "method 'clickOnProfileOrIdCard'");
    ivQualification1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnProfileOrIdCard(Utils.castParam(p0, "doClick", 0, "clickOnProfileOrIdCard", 0, ImageView.class));
      }
    });
  }

  @Override
  public void unbind() {
    RelationshipChildActivity target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so this binding holds no activity reference even if a later
    // step throws.
    this.target = null;

    // Nulling the activity's view fields drops its references to the released layout; any code
    // reading them after unbind sees null.
    target.llPersonal = null;
    target.rlSpouse = null;
    target.rlChild = null;
    target.ivAadhar = null;
    target.iv_child_marksheet = null;
    target.ivMarriage = null;
    target.tbtnGender = null;
    target.tbtnMaritualStatus = null;
    target.btnDate = null;
    target.btnMrgDate = null;
    target.btnAge = null;
    target.etNoOfChildrens = null;
    target.etQualification1 = null;
    target.etStandard = null;
    target.etName = null;
    target.ivProof = null;
    target.iv_id_proof = null;
    target.toolbar = null;
    target.llMrg = null;
    target.spinner = null;

    // The anonymous listeners capture target, so removing them cuts the path from each view back
    // to the activity; each stored view is then nulled as well.
    ivAadharView.setOnClickListener(null);
    ivAadharView = null;
    ivChildMarksheetView.setOnClickListener(null);
    ivChildMarksheetView = null;
    ivMarriageView.setOnClickListener(null);
    ivMarriageView = null;
    btnDateView.setOnClickListener(null);
    btnDateView = null;
    btnMrgDateView.setOnClickListener(null);
    btnMrgDateView = null;
    ivProofView.setOnClickListener(null);
    ivProofView = null;
    ivIdProofView.setOnClickListener(null);
    ivIdProofView = null;
    ivQualification1View.setOnClickListener(null);
    ivQualification1View = null;
  }
}
