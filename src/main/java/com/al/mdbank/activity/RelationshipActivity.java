/*
 * onCreate loads the entry being edited, or makes a new one of the requested type, and then
 * showRelation shows only that type's fields and fills them. Camera results and picked dates are
 * written straight into the entry or onto its buttons. On Done, readRelation checks the form and
 * copies it into the entry, and save puts the entry into ApplicationInstance's relationship list.
 * Subclasses change the layout and the view fields through layoutId and bindShared.
 */
package com.al.mdbank.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.al.mdbank.R;
import com.al.mdbank.model.UserRelationship;
import com.al.mdbank.picker.DatePicker;
import com.al.mdbank.utils.ApplicationInstance;
import com.al.mdbank.utils.DateUtils;
import com.al.mdbank.utils.FileUtils;
import com.al.mdbank.utils.MarshalUtils;
import com.al.mdbank.utils.ToastUtil;
import com.desmond.squarecamera.CameraActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Adds or edits the Self entry of a user's relationships (extra relation_type for a new one,
 * relation as JSON and position to edit one). The Spouse and Child screens are this screen with
 * their own fields shown; the entry goes into ApplicationInstance's relationships.
 */
public class RelationshipActivity extends BasicActivity {

    /**
     * Request code that onActivityResult uses to recognise the camera's result.
     */
    private static final int CAMERA_REQUEST = 1888;

    protected LinearLayout llPersonal;
    protected RelativeLayout rlSpouse;
    protected RelativeLayout rlChild;
    protected ImageView ivAadhar;
    protected ImageView iv_child_marksheet;
    protected ImageView ivQualification1;
    protected ImageView ivMarriage;
    protected ImageView ivProof;
    protected ImageView iv_id_proof;
    protected ToggleButton tbtnGender;
    protected ToggleButton tbtnMaritualStatus;
    protected Button btnDate;
    protected Button btnMrgDate;
    protected Button btnAge;
    protected EditText etNoOfChildrens;
    protected EditText etQualification1;
    protected EditText etStandard;
    protected EditText etName;
    protected Toolbar toolbar;
    protected LinearLayout llMrg;
    protected Spinner spinner;

    /**
     * The entry being shown and edited. It is set in onCreate before showRelation runs, and
     * subclasses read and change it too.
     */
    protected UserRelationship relation;
    /**
     * Index of the edited entry in the shared list. It is -1 for a new entry, and save then
     * appends the entry instead of replacing one.
     */
    private int position = -1;
    /**
     * The view that started the camera, so that the result is stored under that view's picture and
     * shown in it.
     */
    private ImageView pictureView;

    /**
     * Hook for subclasses that use another layout. onCreate inflates it before binding.
     */
    protected int layoutId() {
        return R.layout.activity_relationship;
    }

    /** Views that the bound fields of another screen stand for; this screen binds its own. */
    protected void bindShared() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind and before any base field is used, so a subclass can point
        // the base fields at its own views.
        bindShared();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String json = getIntent().getStringExtra("relation");
        // An editing intent carries the entry as JSON together with its position. A missing
        // position gives -1, which save treats as a new entry.
        if (json != null) {
            relation = (UserRelationship) MarshalUtils.fromJson(json, UserRelationship.class);
            position = getIntent().getIntExtra("position", -1);
        } else {
            relation = new UserRelationship();
            // A new entry only knows its type. Every other field starts empty, so the date buttons
            // show their labels.
            relation.setRelationship(getIntent().getStringExtra("relation_type"));
        }
        ArrayAdapter<CharSequence> proofs = ArrayAdapter.createFromResource(this,
                R.array.id_proof_array, android.R.layout.simple_spinner_item);
        proofs.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Layouts without an ID-proof spinner leave it null, and every use of the spinner checks
        // for that.
        if (spinner != null) {
            spinner.setAdapter(proofs);
        }
        tbtnMaritualStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean married) {
                // The marriage block is visible only for a married Self entry.
                llMrg.setVisibility(married && isType(R.string.lbl_self) ? View.VISIBLE : View.GONE);
            }
        });
        // The listener is set before showRelation, so the setChecked call there can already update
        // llMrg.
        showRelation();
    }

    /**
     * Case-insensitive match of a label string against the entry's relationship. A null
     * relationship gives false.
     */
    protected boolean isType(int label) {
        return getString(label).equalsIgnoreCase(relation.getRelationship());
    }

    /** Shows the fields of the entry's relation and fills them from the entry. */
    protected void showRelation() {
        getSupportActionBar().setTitle(relation.getRelationship());
        boolean self = isType(R.string.lbl_self);
        boolean child = isType(R.string.lbl_child);
        // A view missing from the layout is null, and show skips it.
        show(tbtnMaritualStatus, self);
        show(etNoOfChildrens, self);
        show(etQualification1, self);
        show(ivQualification1, self);
        show(etStandard, child);
        show(iv_child_marksheet, child);
        show(ivProof, isType(R.string.lbl_spouse));
        show(iv_id_proof, child);

        etName.setText(relation.getName());
        // The toggle is checked for Female and unchecked for anything else, including a null
        // gender.
        tbtnGender.setChecked(getString(R.string.lbl_female).equalsIgnoreCase(relation.getGender()));
        // With no stored date the button shows the label text, and readRelation treats that label
        // as "no date picked".
        btnDate.setText(TextUtils.isEmpty(relation.getDob()) ? getString(R.string.lbl_dob) : relation.getDob());
        btnAge.setText(relation.getAge());
        tbtnMaritualStatus.setChecked(getString(R.string.lbl_married).equalsIgnoreCase(relation.getMaritualStatus()));
        // setChecked calls the listener only when the state changes, so the visibility is set here
        // as well.
        llMrg.setVisibility(self && tbtnMaritualStatus.isChecked() ? View.VISIBLE : View.GONE);
        btnMrgDate.setText(TextUtils.isEmpty(relation.getMrgDate()) ? getString(R.string.lbl_dom) : relation.getMrgDate());
        etNoOfChildrens.setText(relation.getNoOfChildrens());
        etQualification1.setText(relation.getQualitification());
        // The standard field and the qualification field both show the entry's one qualification
        // value.
        if (etStandard != null) {
            etStandard.setText(relation.getQualitification());
        }
        String[] proofTypes = getResources().getStringArray(R.array.id_proof_array);
        // When several items match, the last one wins. With no match the spinner keeps its default
        // item.
        for (int i = 0; spinner != null && i < proofTypes.length; i++) {
            if (proofTypes[i].equalsIgnoreCase(relation.getIdCard())) {
                spinner.setSelection(i);
            }
        }
        // Only visible views load a picture. A missing file shows image_placeholder.
        for (ImageView view : new ImageView[]{ivAadhar, ivMarriage, ivQualification1, ivProof, iv_id_proof, iv_child_marksheet}) {
            if (view != null && view.getVisibility() == View.VISIBLE) {
                FileUtils.loadFile(this, view, picture(view), R.drawable.image_placeholder);
            }
        }
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** The entry's picture that a picture view shows. */
    private String picture(ImageView view) {
        // ivAadhar shows the ID proof for Self and the reference picture for other relations.
        // ivProof, iv_id_proof and any other view fall through to the ID proof.
        boolean self = isType(R.string.lbl_self);
        if (view == ivAadhar) {
            return self ? relation.getIdProof() : relation.getReferenceUrl();
        } else if (view == ivMarriage) {
            return relation.getMrgProofUrl();
        } else if (view == ivQualification1) {
            return relation.getQualitificationProofUrl();
        } else if (view == iv_child_marksheet) {
            return relation.getChildMarskSheetUrl();
        }
        return relation.getIdProof();
    }

    /** Takes a new picture for the entry, with the flag that tells the wizard to upload it. */
    private void setPicture(ImageView view, String name) {
        boolean self = isType(R.string.lbl_self);
        // Mirrors picture(): ivAadhar stores into the reference for non-Self entries, and a Self
        // entry's ivAadhar falls to the last branch, which stores the ID proof.
        if (view == ivAadhar && !self) {
            relation.setReferenceUrl(name);
            relation.setReferenceEdited("true");
        } else if (view == ivMarriage) {
            relation.setMrgProofUrl(name);
            relation.setMrgProofEdited("true");
        } else if (view == ivQualification1) {
            relation.setQualitificationProofUrl(name);
            relation.setQualificationProofEdited("true");
        } else if (view == iv_child_marksheet) {
            relation.setChildMarskSheetUrl(name);
            relation.setMarksheetEdited("true");
        } else {
            relation.setIdProof(name);
            // An ID-proof picture raises two flags.
            relation.setProfileOrProofEdited("true");
            relation.setIdIdProofEdited("true");
        }
    }

    void clickOnProfileOrIdCard(ImageView view) {
        takePicture(view);
    }

    protected void takePicture(ImageView view) {
        pictureView = view;
        startActivityForResult(new Intent(this, CameraActivity.class), CAMERA_REQUEST);
    }

    void clickBtnDate() {
        pickDate(btnDate, true);
    }

    void btnMrg() {
        pickDate(btnMrgDate, false);
    }

    protected void pickDate(final Button target, final boolean dob) {
        new DatePicker(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int day) {
                setDate(target, dob, year, month, day);
            }
        }).show(getSupportFragmentManager(), "date");
    }

    /** Writes a picked date (dd-MM-yyyy) on its button; a birth date also gives the age. */
    protected void setDate(Button target, boolean dob, int year, int month, int day) {
        // The month from the picker starts at 0, so 1 is added for display. Day 5, month index 2
        // and year Y give "05-03-Y".
        target.setText(String.format(Locale.US, "%02d-%02d-%04d", day, month + 1, year));
        if (dob) {
            Calendar today = Calendar.getInstance();
            // Calendar.MONTH also starts at 0, so it is compared with the picker's month as it is.
            // If the birthday has not come yet this year, one is taken off: a year difference of
            // 30 with today in month index 3 and birth in month index 6 gives 29.
            int age = today.get(Calendar.YEAR) - year;
            if (today.get(Calendar.MONTH) < month
                    || (today.get(Calendar.MONTH) == month && today.get(Calendar.DAY_OF_MONTH) < day)) {
                age--;
            }
            // A date in the future would give a negative age, so it is shown as 0.
            btnAge.setText(String.valueOf(Math.max(age, 0)));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, missing data or no remembered view leaves the entry unchanged.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK && data != null && pictureView != null) {
            Uri uri = data.getData();
            // Each picture gets a new random name with the local prefix, so a new picture never
            // overwrites an earlier file.
            String name = getString(R.string.local) + UUID.randomUUID().toString();
            FileUtils.copyFile(this, name, new File(uri.getPath()), false, true);
            setPicture(pictureView, name);
            // The new picture is recorded in the entry before it is shown in the view.
            FileUtils.loadFile(this, pictureView, name);
        }
    }

    /** Reads the screen into the entry; false, with the reason shown, when something is missing. */
    protected boolean readRelation() {
        String dob = btnDate.getText().toString();
        String dom = btnMrgDate.getText().toString();
        // The birth-date button still shows its label when no date was picked.
        boolean dated = !dob.equals(getString(R.string.lbl_dob));
        // Marriage fields count only for a Self entry with the toggle on. For other types they are
        // never checked or saved.
        boolean married = isType(R.string.lbl_self) && tbtnMaritualStatus.isChecked();
        // The checks run in this order and stop at the first failure, so only one error is shown
        // at a time. Nothing is copied into the entry until all of them pass.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            etName.setError(getString(R.string.error_name));
            etName.requestFocus();
            return false;
        }
        if (!dated) {
            ToastUtil.showSnack(llPersonal, getString(R.string.error_dob));
            return false;
        }
        if (married && dom.equals(getString(R.string.lbl_dom))) {
            ToastUtil.showSnack(llPersonal, getString(R.string.error_dom));
            return false;
        }
        // The date order is checked only once both dates exist.
        if (married && DateUtils.isGreaterDOBThanDOM(dob, dom)) {
            ToastUtil.showSnack(llPersonal, getString(R.string.error_dom_before_dob));
            return false;
        }
        // Every type needs an ID-proof picture, and a married Self entry also needs a marriage
        // proof. The pictures are already stored in the entry by setPicture, so they are read from
        // the entry rather than from the views.
        if (TextUtils.isEmpty(relation.getIdProof()) || (married && TextUtils.isEmpty(relation.getMrgProofUrl()))) {
            ToastUtil.showSnack(llPersonal, getString(R.string.error_proof_picture));
            return false;
        }
        relation.setName(etName.getText().toString().trim());
        relation.setGender(getString(tbtnGender.isChecked() ? R.string.lbl_female : R.string.lbl_male));
        relation.setDob(dob);
        relation.setAge(btnAge.getText().toString());
        if (spinner != null && spinner.getSelectedItem() != null) {
            relation.setIdCard(spinner.getSelectedItem().toString());
        }
        if (isType(R.string.lbl_self)) {
            relation.setMaritualStatus(getString(married ? R.string.lbl_married : R.string.lbl_single));
            // A single Self entry has its marriage date cleared, so a date from an earlier married
            // state is not kept.
            relation.setMrgDate(married ? dom : null);
            relation.setNoOfChildrens(etNoOfChildrens.getText().toString());
            relation.setQualitification(etQualification1.getText().toString());
        } else if (isType(R.string.lbl_child) && etStandard != null) {
            relation.setQualitification(etStandard.getText().toString());
        }
        return true;
    }

    /** Adds the entry, or replaces the one being edited, in the shared list. */
    private void save() {
        if (!readRelation()) {
            return;
        }
        List<UserRelationship> relations = ApplicationInstance.getInstance().getUserRelationships();
        // The list is created and stored in ApplicationInstance the first time it is needed, so
        // later screens see the same list.
        if (relations == null) {
            relations = new ArrayList<>();
            ApplicationInstance.getInstance().setUserRelationships(relations);
        }
        // Only an in-range position replaces an entry. Any other value adds the entry as new.
        if (position >= 0 && position < relations.size()) {
            relations.set(position, relation);
        } else {
            // A new entry may not repeat a relationship type already in the list, compared
            // case-insensitively. Child is exempt, so several children can be added.
            if (!isType(R.string.lbl_child)) {
                for (UserRelationship other : relations) {
                    if (relation.getRelationship().equalsIgnoreCase(other.getRelationship())) {
                        ToastUtil.showSnack(llPersonal, getString(R.string.lbl_selected_type_exist_error));
                        return;
                    }
                }
            }
            relations.add(relation);
        }
        // RESULT_OK is set only after the list has changed, so the caller can refresh.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_done) {
            save();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected Activity getChildActivity() {
        return this;
    }
}
