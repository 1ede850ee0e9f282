/*
 * The base class builds the screen with activity_personal_dialog, and bindShared points the base
 * view fields at this layout's views. onCreate then selects the stored relation in spRelation.
 * Picking a relation in the spinner changes the entry's type and re-runs showRelation, so the
 * visible fields follow the picked type.
 */
package com.al.mdbank.dialog;

import android.os.Bundle;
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

import com.al.mdbank.R;
import com.al.mdbank.activity.RelationshipActivity;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Edits one relationship with the relation (Self, Spouse or Child) picked in spRelation; the
 * editing itself is RelationshipActivity's.
 */
public class PersonalDialogActivity extends RelationshipActivity {

    /**
     * These fields hide the base class fields of the same names. Base code sees these views only
     * through the assignments in bindShared.
     */
    Toolbar mToolbar;
    ImageView ivIcon;
    Spinner spRelation;
    CardView cardViewMrg;
    CardView marksheet_cardview;
    RelativeLayout rlPersonal;
    LinearLayout ll_education;
    LinearLayout ll_id_proof;
    LinearLayout llMrg;
    ToggleButton tbtnGender;
    ToggleButton tbtnMaritualStatus;
    Button btnDate;
    Button btnMrgDate;
    Button btnAge;
    EditText etName;
    TextInputEditText etNoOfChildrens;
    EditText etQualification1;
    EditText etQualification2;
    TextView et_Id_proof;
    ImageView id_proof_icon;
    ImageView ivMarriage;
    ImageView ivQualification1;
    ImageView ivQualification2;

    @Override
    protected int layoutId() {
        return R.layout.activity_personal_dialog;
    }

    @Override
    protected void bindShared() {
        // Copies this screen's views into the base fields that onCreate, showRelation and
        // readRelation use. Base fields that are not assigned here, such as spinner, rlChild and
        // iv_child_marksheet, stay null, and the base code skips null views.
        super.toolbar = mToolbar;
        // Validation snackbars from readRelation are shown on the education block.
        super.llPersonal = ll_education;
        super.ivAadhar = ivIcon;
        // The ID-proof icon serves both as the spouse's proof view and as the child's ID-proof
        // view, and both are shown and loaded through the same picture.
        super.ivProof = id_proof_icon;
        super.iv_id_proof = id_proof_icon;
        super.ivMarriage = ivMarriage;
        super.ivQualification1 = ivQualification1;
        super.llMrg = llMrg;
        super.tbtnGender = tbtnGender;
        super.tbtnMaritualStatus = tbtnMaritualStatus;
        super.btnDate = btnDate;
        super.btnMrgDate = btnMrgDate;
        super.btnAge = btnAge;
        super.etName = etName;
        super.etNoOfChildrens = etNoOfChildrens;
        super.etQualification1 = etQualification1;
        // The second qualification field takes the role of the child's standard, so it reads and
        // writes the entry's qualification.
        super.etStandard = etQualification2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate has already loaded the entry. The spinner is set afterwards to the
        // item matching its relationship, ignoring case, and the last match wins.
        super.onCreate(savedInstanceState);
        String[] relations = getResources().getStringArray(R.array.relation_array);
        for (int i = 0; i < relations.length; i++) {
            if (relations[i].equalsIgnoreCase(relation.getRelationship())) {
                spRelation.setSelection(i);
            }
        }
    }

    void onSelection(int position) {
        // The position indexes relation_array, the same array used to fill spRelation. The entry's
        // type changes before showRelation runs, so the visibility and the picture sources follow
        // the new type.
        relation.setRelationship(getResources().getStringArray(R.array.relation_array)[position]);
        et_Id_proof.setText(relation.getIdCard());
        showRelation();
    }

    void clickIvIcon() {
        takePicture(ivIcon);
    }

    void clickIdPfroofIcon() {
        takePicture(id_proof_icon);
    }

    void ivMarriage() {
        takePicture(ivMarriage);
    }

    void ivQualification1() {
        takePicture(ivQualification1);
    }

    void clickBtnDate() {
        pickDate(btnDate, true);
    }

    void btnMrg() {
        pickDate(btnMrgDate, false);
    }
}
