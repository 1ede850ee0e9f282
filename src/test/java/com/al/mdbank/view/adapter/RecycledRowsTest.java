/*
 * Robolectric tests that bind rows from list adapters in an activity themed with AppTheme and
 * check what the rows show. The first test binds three relationship entries into one row view,
 * passing the previous row back as convertView, so visibility set for one entry has to be reset
 * for the next. The second test builds a draft from JSON with a blank user name and a profileUrl
 * the test treats as missing, and checks that the row's icon still gets a drawable. AppTest.reset
 * runs after every test.
 */
package com.al.mdbank.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.al.mdbank.AppTest;
import com.al.mdbank.R;
import com.al.mdbank.model.UserDraft;
import com.al.mdbank.model.UserRelationship;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RecycledRowsTest {

    @After
    public void tearDown() throws Exception {
        AppTest.reset();
    }

    private static AppCompatActivity activity() {
        // setup() takes the activity through create, start and resume before the theme is set; the
        // rows below are inflated only after that.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        return activity;
    }

    private static UserRelationship relation(String relationship, String name, String maritalStatus) {
        UserRelationship r = new UserRelationship();
        r.setRelationship(relationship);
        r.setName(name);
        r.setMaritualStatus(maritalStatus);
        return r;
    }

    @Test
    public void aRecycledRelationRowShowsOnlyItsOwnSections() {
        AppCompatActivity activity = activity();
        UserRelationshipAdapter adapter = new UserRelationshipAdapter(activity, Arrays.asList(
                relation("Spouse", "Lakshmi", null), relation("Self", "Ravi", "Married"), relation("Child", "Anu", null)));
        FrameLayout parent = new FrameLayout(activity);
        // Row 0 is a Spouse with no marital status, so its education section is expected to be
        // hidden.
        View row = adapter.getView(0, null, parent);
        assertEquals(View.GONE, row.findViewById(R.id.ll_education).getVisibility());
        // Passing the previous row as convertView lets the adapter reuse it, so this checks that
        // Self's sections are turned back on and not left GONE from row 0.
        row = adapter.getView(1, row, parent);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_education).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_mrgPhoto).getVisibility());
        // The reused row goes from a Married Self to a Child with a null marital status, so the
        // marriage-photo section must be hidden again.
        row = adapter.getView(2, row, parent);
        assertEquals(View.GONE, row.findViewById(R.id.ll_mrgPhoto).getVisibility());
    }

    @Test
    public void aDraftWithABlankNameAndAMissingPictureGetsThePlainPicture() {
        AppCompatActivity activity = activity();
        // Gson fills the fields by name: userName is a single space and status is 1.
        UserDraft draft = new Gson().fromJson("{\"userName\":\" \",\"profileUrl\":\"local_gone\",\"status\":1}", UserDraft.class);
        View row = new UserDraftAdapter(activity, Collections.singletonList(draft)).getView(0, null, new FrameLayout(activity));
        // A non-null drawable means the adapter fell back to a picture and did not leave the icon
        // empty.
        assertNotNull(((ImageView) row.findViewById(R.id.ivIcon)).getDrawable());
    }
}
