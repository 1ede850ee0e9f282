/*
 * Wires a RelationshipActivity to the views in its layout and routes their clicks back into it.
 * The constructor looks up each required view by resource ID and stores it in the activity's
 * field. For seven of those views it also attaches a debouncing click listener that calls
 * clickOnProfileOrIdCard, clickBtnDate or btnMrg on the activity. The same seven views are kept in
 * this binder's own fields, so unbind can detach their listeners after the activity's fields have
 * been cleared. unbind may run only once per binding.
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

public class RelationshipActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared and makes any later unbind
     * call throw.
     */
    private RelationshipActivity target;

    /**
     * Clickable views are held here, apart from the activity's fields, so unbind can still reach
     * them to remove listeners after those fields are nulled.
     */
    private View ivAadharView;
    private View ivChildMarksheetView;
    private View ivQualification1View;
    private View ivMarriageView;
    private View btnDateView;
    private View btnMrgDateView;
    private View ivProofView;


    public RelationshipActivity_ViewBinding(RelationshipActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public RelationshipActivity_ViewBinding(final RelationshipActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the ID is absent from source, so a layout missing any of
        // these views fails here rather than later with a null field.
        target.llPersonal = Utils.findRequiredViewAsType(source, R.id.llPersonal, "field 'llPersonal'", LinearLayout.class);
        target.rlSpouse = Utils.findRequiredViewAsType(source, R.id.rlSpouse, "field 'rlSpouse'", RelativeLayout.class);
        target.rlChild= Utils.findRequiredViewAsType(source, R.id.rlChild, "field 'rlChild'", RelativeLayout.class);
        // The ivAadhar field is taken from R.id.ivIcon; one lookup yields both the field value and
        // the click target.
        View  view = Utils.findRequiredView(source, R.id.ivIcon, "field 'ivAadhar' and method 'clickOnProfileOrIdCard'");
        target.ivAadhar= Utils.castView(view, R.id.ivIcon, "field 'ivAadhar'", ImageView.class);
        ivAadharView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view to ImageView before passing it, so the shared
                // handler can tell which image was tapped; ivAadhar, iv_child_marksheet,
                // ivQualification1, ivMarriage and ivProof all call this same method.
                target.clickOnProfileOrIdCard(Utils.castParam(p0, "doClick", 0, "clickOnProfileOrIdCard", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_child_marksheet, "field 'iv_child_marksheet' and method 'clickOnProfileOrIdCard'");
        target.iv_child_marksheet= Utils.castView(view, R.id.iv_child_marksheet, "field 'iv_child_marksheet'", ImageView.class);
        ivChildMarksheetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickOnProfileOrIdCard(Utils.castParam(p0, "doClick", 0, "clickOnProfileOrIdCard", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ivQualification1, "field 'ivQualification1' and method 'clickOnProfileOrIdCard'");
        target.ivQualification1 = Utils.castView(view, R.id.ivQualification1, "field 'ivQualification1'", ImageView.class);
        ivQualification1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickOnProfileOrIdCard(Utils.castParam(p0, "doClick", 0, "clickOnProfileOrIdCard", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMarriage, "field 'ivMarriage' and method 'clickOnProfileOrIdCard'");
        target.ivMarriage= Utils.castView(view, R.id.ivMarriage, "field 'ivMarriage'", ImageView.class);
        ivMarriageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickOnProfileOrIdCard(Utils.castParam(p0, "doClick", 0, "clickOnProfileOrIdCard", 0, ImageView.class));
            }
        });
        // Plain field bindings with no listener, so these views need no entry in unbind's listener
        // cleanup.
        target.tbtnGender= Utils.findRequiredViewAsType(source, R.id.tbtnGender, "field 'tbtnGender'", ToggleButton.class);
        target.tbtnMaritualStatus= Utils.findRequiredViewAsType(source, R.id.tbtnMaritualStatus, "field 'tbtnMaritualStatus'", ToggleButton.class);
        view = Utils.findRequiredView(source, R.id.btnDate, "field 'btnDate' and method 'clickBtnDate'");
        target.btnDate= Utils.castView(view, R.id.btnDate, "field 'btnDate'", Button.class);
        btnDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // clickBtnDate takes no argument, so the clicked view is not passed on.
                target.clickBtnDate();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnMrgDate, "field 'btnMrgDate' and method 'btnMrg'");
        target.btnMrgDate= Utils.castView(view, R.id.btnMrgDate, "field 'btnMrgDate'", Button.class);
        btnMrgDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The marriage-date button calls btnMrg, whose name differs from the field it is
                // bound to.
                target.btnMrg();
            }
        });

        target.btnAge= Utils.findRequiredViewAsType(source, R.id.btnAge, "field 'btnAge'", Button.class);
        target.etNoOfChildrens = Utils.findRequiredViewAsType(source, R.id.etNoOfChildrens, "field 'etNoOfChildrens'", EditText.class);
        target.etQualification1= Utils.findRequiredViewAsType(source, R.id.etQualification1, "field 'etQualification1'", EditText.class);
        target.etStandard= Utils.findRequiredViewAsType(source, R.id.etStandard, "field 'etStandard'", EditText.class);
        target.etName= Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivProof, "field 'ivProof' and method 'clickOnProfileOrIdCard'");
        target.ivProof = Utils.castView(view, R.id.ivProof, "field 'ivProof'", ImageView.class);
        ivProofView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickOnProfileOrIdCard(Utils.castParam(p0, "doClick", 0, "clickOnProfileOrIdCard", 0, ImageView.class));
            }
        });

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llMrg = Utils.findRequiredViewAsType(source, R.id.llMrg, "field 'llMrg'", LinearLayout.class);
        // The spinner field is bound to R.id.spinner_id_proof, so the field name and layout ID
        // differ.
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner_id_proof, "field 'spinner'", Spinner.class);
    }

    @Override
    public void unbind() {
        RelationshipActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing, because the first call
        // nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binder reads as unbound at once, while the local copy
        // is still used to null the activity's fields below.
        this.target = null;

        // Nulling every bound field drops the activity's references to its views, so the view tree
        // can be released while the activity object survives.
        target.llPersonal = null;
        target.rlSpouse= null;
        target.rlChild= null;
        target.ivAadhar = null;
        target.iv_child_marksheet = null;
        target.ivQualification1 = null;
        target.ivMarriage = null;
        target.tbtnGender= null;
        target.tbtnMaritualStatus= null;
        target.btnDate= null;
        target.btnMrgDate= null;
        target.btnAge= null;
        target.etNoOfChildrens = null;
        target.etQualification1= null;
        target.etStandard= null;
        target.etName= null;
        target.ivProof = null;
        target.toolbar = null;
        target.llMrg= null;
        target.spinner= null;


        // Each anonymous listener captures target, so leaving a listener attached would keep the
        // activity reachable from its view; every listener is removed and the held view dropped.
        ivAadharView.setOnClickListener(null);
        ivAadharView = null;
        ivChildMarksheetView.setOnClickListener(null);
        ivChildMarksheetView = null;
        ivQualification1View.setOnClickListener(null);
        ivQualification1View = null;
        ivMarriageView.setOnClickListener(null);
        ivMarriageView = null;
        btnDateView.setOnClickListener(null);
        btnDateView = null;
        btnMrgDateView.setOnClickListener(null);
        btnMrgDateView = null;
        ivProofView.setOnClickListener(null);
        ivProofView = null;

    }
}
