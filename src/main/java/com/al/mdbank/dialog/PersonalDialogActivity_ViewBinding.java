/*
 * Looks up the views of the personal-details screen by id, stores them in the activity's fields,
 * and wires click and selection listeners that forward to the activity's handler methods. Binding
 * happens only in the constructor, so each field set here stays non-null until unbind. Views that
 * carry a listener are also kept in this object's own fields, because unbind still needs them
 * after the activity's fields are cleared. Calling unbind a second time throws.
 */
package com.al.mdbank.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.al.mdbank.R;
import com.google.android.material.textfield.TextInputEditText;

public class PersonalDialogActivity_ViewBinding implements Unbinder {
  private PersonalDialogActivity target;

  /**
   * Each ...ClickView field holds the same view as the matching activity field but belongs to this
   * binding, so unbind can detach the listener after the activity field is null.
   */
  private View ivIconClickView;

  private View spRelationSelectView;

  private View btnDateClickView;

  private View btnMrgClickView;

  private View ivMarriageClickView;

  private View ivQualification1ClickView;

  private View idProofIconClickView;

  /**
   * Binds against the window's decor view, so every id below must be somewhere in the activity's
   * content, and the content must already be set when this runs.
   */
  public PersonalDialogActivity_ViewBinding(PersonalDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDialogActivity_ViewBinding(final PersonalDialogActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is missing
    // or the view has a different type, so a layout change fails here rather than later as a null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // A view that has a handler is looked up once and then used for both the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.ivIcon, "field 'ivIcon' and method 'clickIvIcon'");
    target.ivIcon = Utils.castView(view, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    ivIconClickView = view;
    // The debouncing listener drops a click that follows another before the next frame, so a
    // double tap calls clickIvIcon only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIvIcon();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.et_Id_proof = Utils.findRequiredViewAsType(source, R.id.id_proof, "field 'et_Id_proof'", TextView.class);
    target.tbtnGender = Utils.findRequiredViewAsType(source, R.id.tbtnGender, "field 'tbtnGender'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.spRelation, "field 'spRelation' and method 'onSelection'");
    target.spRelation = Utils.castView(view, R.id.spRelation, "field 'spRelation'", Spinner.class);
    spRelationSelectView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the selected position is forwarded. The view and row id are dropped, and
        // nothing-selected does nothing.
        target.onSelection(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.ll_id_proof = Utils.findRequiredViewAsType(source, R.id.ll_id_proof, "field 'll_id_proof'", LinearLayout.class);
    target.ll_education = Utils.findRequiredViewAsType(source, R.id.ll_education, "field 'll_education'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnDate, "field 'btnDate' and method 'clickBtnDate'");
    target.btnDate = Utils.castView(view, R.id.btnDate, "field 'btnDate'", Button.class);
    btnDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnDate();
      }
    });
    target.btnAge = Utils.findRequiredViewAsType(source, R.id.btnAge, "field 'btnAge'", Button.class);
    // The marriage-date button calls btnMrg, not a handler named after the field.
    view = Utils.findRequiredView(source, R.id.btnMrgDate, "field 'btnMrgDate' and method 'btnMrg'");
    target.btnMrgDate = Utils.castView(view, R.id.btnMrgDate, "field 'btnMrgDate'", Button.class);
    btnMrgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMrg();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMarriage, "field 'ivMarriage' and method 'ivMarriage'");
    target.ivMarriage = Utils.castView(view, R.id.ivMarriage, "field 'ivMarriage'", ImageView.class);
    ivMarriageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivMarriage();
      }
    });
    target.etQualification1 = Utils.findRequiredViewAsType(source, R.id.etQualification1, "field 'etQualification1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivQualification1, "field 'ivQualification1' and method 'ivQualification1'");
    target.ivQualification1 = Utils.castView(view, R.id.ivQualification1, "field 'ivQualification1'", ImageView.class);
    ivQualification1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivQualification1();
      }
    });
    target.etQualification2 = Utils.findRequiredViewAsType(source, R.id.etQualification2, "field 'etQualification2'", EditText.class);
    // Unlike the first qualification icon, this one gets no listener, so it is not tracked for
    // unbind.
    target.ivQualification2 = Utils.findRequiredViewAsType(source, R.id.ivQualification2, "field 'ivQualification2'", ImageView.class);
    target.rlPersonal = Utils.findRequiredViewAsType(source, R.id.rlPersonal, "field 'rlPersonal'", RelativeLayout.class);
    target.tbtnMaritualStatus = Utils.findRequiredViewAsType(source, R.id.tbtnMaritualStatus, "field 'tbtnMaritualStatus'", ToggleButton.class);
    target.llMrg = Utils.findRequiredViewAsType(source, R.id.llMrg, "field 'llMrg'", LinearLayout.class);
    // The handler name clickIdPfroofIcon must match the activity's method exactly as it is
    // spelled.
    view = Utils.findRequiredView(source, R.id.id_proof_icon, "field 'id_proof_icon' and method 'clickIdPfroofIcon'");
    target.id_proof_icon = Utils.castView(view, R.id.id_proof_icon, "field 'id_proof_icon'", ImageView.class);
    idProofIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIdPfroofIcon();
      }
    });
    target.etNoOfChildrens = Utils.findRequiredViewAsType(source, R.id.etNoOfChildrens, "field 'etNoOfChildrens'", TextInputEditText.class);
    target.cardViewMrg = Utils.findRequiredViewAsType(source, R.id.cardViewMrg, "field 'cardViewMrg'", CardView.class);
    target.marksheet_cardview = Utils.findRequiredViewAsType(source, R.id.marksheet_cardview, "field 'marksheet_cardview'", CardView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared first, so a second call sees null
    // and throws instead of touching a released activity.
    PersonalDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to views of a window that is going away.
    target.mToolbar = null;
    target.ivIcon = null;
    target.etName = null;
    target.et_Id_proof = null;
    target.tbtnGender = null;
    target.spRelation = null;
    target.ll_id_proof = null;
    target.ll_education = null;
    target.btnDate = null;
    target.btnAge = null;
    target.btnMrgDate = null;
    target.ivMarriage = null;
    target.etQualification1 = null;
    target.ivQualification1 = null;
    target.etQualification2 = null;
    target.ivQualification2 = null;
    target.rlPersonal = null;
    target.tbtnMaritualStatus = null;
    target.llMrg = null;
    target.id_proof_icon = null;
    target.etNoOfChildrens = null;
    target.cardViewMrg = null;
    target.marksheet_cardview = null;

    // Each listener is removed from the kept view, so later events on that view no longer reach
    // the activity. The spinner needs the AdapterView cast because its listener is an
    // item-selected one.
    ivIconClickView.setOnClickListener(null);
    ivIconClickView = null;
    ((AdapterView<?>) spRelationSelectView).setOnItemSelectedListener(null);
    spRelationSelectView = null;
    btnDateClickView.setOnClickListener(null);
    btnDateClickView = null;
    btnMrgClickView.setOnClickListener(null);
    btnMrgClickView = null;
    ivMarriageClickView.setOnClickListener(null);
    ivMarriageClickView = null;
    ivQualification1ClickView.setOnClickListener(null);
    ivQualification1ClickView = null;
    idProofIconClickView.setOnClickListener(null);
    idProofIconClickView = null;
  }
}
