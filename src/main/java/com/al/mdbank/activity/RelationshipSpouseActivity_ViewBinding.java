/*
 * Connects RelationshipSpouseActivity to its layout. The constructor finds each required view in
 * the given root, stores it in the activity's fields and attaches debounced click handlers, and
 * unbind reverses all of this. Four image views, plus one more that has no field, send clicks to
 * clickOnProfileOrIdCard with the clicked ImageView. The two date buttons send clicks to
 * clickBtnDate and btnMrg. The seven private View fields keep the views that carry listeners so
 * unbind can detach them. unbind may run only once, and afterwards the activity's view fields are
 * null.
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

public class RelationshipSpouseActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that is how a second unbind call is detected.
   */
  private RelationshipSpouseActivity target;

  /**
   * These hold the views that have click listeners, so unbind can clear the listeners without
   * going through the activity's fields.
   */
  private View ivAadharView;

  private View ivChildMarksheetView;

  private View ivMarriageView;

  private View btnDateView;

  private View btnMrgDateView;

  private View ivProofView;

  private View ivQualification1View;

  /**
   * Searches the activity's window decor view, so the content view must already be set or the
   * required lookups fail.
   */
  public RelationshipSpouseActivity_ViewBinding(RelationshipSpouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired* call throws IllegalStateException naming the field or method when the id is
   * absent. A layout missing any of these ids therefore fails here instead of leaving a null
   * field.
   */
  public RelationshipSpouseActivity_ViewBinding(RelationshipSpouseActivity target, View source) {
    this.target = target;

    target.llPersonal = Utils.findRequiredViewAsType(source, R.id.llPersonal, "field 'llPersonal'", LinearLayout.class);
    target.rlSpouse = Utils.findRequiredViewAsType(source, R.id.rlSpouse, "field 'rlSpouse'", RelativeLayout.class);
    target.rlChild = Utils.findRequiredViewAsType(source, R.id.rlChild, "field 'rlChild'", RelativeLayout.class);
    View view;
    // The ivAadhar field is looked up by R.id.ivIcon, not by an id of its own name; changing
    // either the field or the layout id must keep this pairing.
    view = Utils.findRequiredView(source, R.id.ivIcon, "field 'ivAadhar' and method 'clickOnProfileOrIdCard'");
    target.ivAadhar = Utils.castView(view, R.id.ivIcon, "field 'ivAadhar'", ImageView.class);
    ivAadharView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a double tap gives one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // castParam casts the clicked view to ImageView for the handler's parameter and throws if
        // it is another type. Because the handler receives the clicked view itself, one method can
        // tell the images apart.
        target.clickOnProfileOrIdCard(Utils.castParam(clickedView, "doClick", 0, "clickOnProfileOrIdCard", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_child_marksheet, "field 'iv_child_marksheet' and method 'clickOnProfileOrIdCard'");
    target.iv_child_marksheet = Utils.castView(view, R.id.iv_child_marksheet, "field 'iv_child_marksheet'", ImageView.class);
    ivChildMarksheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickOnProfileOrIdCard(Utils.castParam(clickedView, "doClick", 0, "clickOnProfileOrIdCard", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMarriage, "field 'ivMarriage' and method 'clickOnProfileOrIdCard'");
    target.ivMarriage = Utils.castView(view, R.id.ivMarriage, "field 'ivMarriage'", ImageView.class);
    ivMarriageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickOnProfileOrIdCard(Utils.castParam(clickedView, "doClick", 0, "clickOnProfileOrIdCard", 0, ImageView.class));
      }
    });
    // Plain field bindings with no listener; if the layout has a different widget type at one of
    // these ids, findRequiredViewAsType throws.
    target.tbtnGender = Utils.findRequiredViewAsType(source, R.id.tbtnGender, "field 'tbtnGender'", ToggleButton.class);
    target.tbtnMaritualStatus = Utils.findRequiredViewAsType(source, R.id.tbtnMaritualStatus, "field 'tbtnMaritualStatus'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.btnDate, "field 'btnDate' and method 'clickBtnDate'");
    target.btnDate = Utils.castView(view, R.id.btnDate, "field 'btnDate'", Button.class);
    btnDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickBtnDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMrgDate, "field 'btnMrgDate' and method 'btnMrg'");
    target.btnMrgDate = Utils.castView(view, R.id.btnMrgDate, "field 'btnMrgDate'", Button.class);
    btnMrgDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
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
      public void doClick(View clickedView) {
        target.clickOnProfileOrIdCard(Utils.castParam(clickedView, "doClick", 0, "clickOnProfileOrIdCard", 0, ImageView.class));
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llMrg = Utils.findRequiredViewAsType(source, R.id.llMrg, "field 'llMrg'", LinearLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner_id_proof, "field 'spinner'", Spinner.class);
    // This view gets a click handler but no activity field, so the activity can reach it only
    // through the clicked view passed to clickOnProfileOrIdCard.
    view = Utils.findRequiredView(source, R.id.ivQualification1, "method 'clickOnProfileOrIdCard'");
    ivQualification1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickOnProfileOrIdCard(Utils.castParam(clickedView, "doClick", 0, "clickOnProfileOrIdCard", 0, ImageView.class));
      }
    });
  }

  @Override
  public void unbind() {
    RelationshipSpouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the view tree; any code that
    // touches them after unbind sees null.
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
    target.toolbar = null;
    target.llMrg = null;
    target.spinner = null;

    // Removing the listeners also drops each anonymous listener's captured reference to the
    // activity; the stored views are released afterwards.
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
    ivQualification1View.setOnClickListener(null);
    ivQualification1View = null;
  }
}
