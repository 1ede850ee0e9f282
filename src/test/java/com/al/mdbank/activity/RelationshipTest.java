/*
 * Robolectric tests for the Relationships page of the new-user wizard. They cover adding Self,
 * Spouse and Child entries on their own screens, the limits on which entries and how many, editing
 * an entry, field checks, the personal dialog, and saving the entries with the registration.
 * relationshipsPage fills the earlier pages, tap builds whatever screen a page button starts, and
 * entries reads the page's list back from its adapter. Tests also read the entries held in
 * ApplicationInstance, and tearDown resets that shared state.
 */
package com.al.mdbank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.al.mdbank.AppTest;
import com.al.mdbank.HostGeocoder;
import com.al.mdbank.R;
import com.al.mdbank.ShadowRootBeer;
import com.al.mdbank.dialog.PersonalDialogActivity;
import com.al.mdbank.model.User;
import com.al.mdbank.model.UserRelationship;
import com.al.mdbank.server.StubServer;
import com.al.mdbank.utils.ApplicationInstance;
import com.al.mdbank.utils.MarshalUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Uses the same tall screen and rootbeer shadow as the other test files, plus the HostGeocoder
 * shadow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp", shadows = {ShadowRootBeer.class, HostGeocoder.class},
        instrumentedPackages = "com.scottyab.rootbeer")
public class RelationshipTest {

    // Used only by the saving test, to find the stored user by mobile number and to check its
    // uploads.
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTest.server();
    }

    @After
    public void tearDown() throws Exception {
        AppTest.reset();
    }

    /** A new registration's wizard, on its Relationships page. */
    private static AddUserWizard relationshipsPage() throws Exception {
        // Each page is filled before next is pressed: General, Business, workshop address, then
        // communication address. Four nexts lead to Relationships.
        AddUserWizard w = WizardTest.newUser();
        WizardTest.general(w);
        WizardTest.next(w);
        WizardTest.business(w);
        WizardTest.next(w);
        WizardTest.workshopAddress(w);
        WizardTest.next(w);
        WizardTest.communicationAddress(w);
        WizardTest.next(w);
        // Confirms the fill helpers left the wizard on the expected page before a test relies on
        // it.
        assertEquals("Relationships", WizardTest.title(w));
        return w;
    }

    /** Taps a button of the Relationships page; the screen it opens, or null when it refuses. */
    private static Activity tap(AddUserWizard w, int fab) throws Exception {
        // Clears old toasts so that a refusal toast read later comes from this tap.
        ShadowToast.reset();
        // Each call removes one queued start, so the loop empties both queues. The check after the
        // click then sees only the screen this tap opens.
        while (shadowOf(w).getNextStartedActivity() != null || shadowOf(w).getNextStartedActivityForResult() != null) {
            // earlier screens (and camera requests) are done with
        }
        WizardTest.page(w).findViewById(fab).performClick();
        AppTest.idle();
        Intent next = shadowOf(w).getNextStartedActivity();
        // A null start means the page refused the tap, and the reason is left in a toast.
        if (next == null) {
            return null;
        }
        // Builds the activity named in the intent's component and runs it through setup, as if it
        // had been started.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
    }

    // Months are zero-based, as in DatePicker. For example, (2010, 1, 10) is 10 February, which
    // the Self entry later stores as "10-02-2010".
    private static void pickDate(Activity a, int button, int year, int month, int day) {
        a.findViewById(button).performClick();
        AppTest.idle();
        // Relies on the date button opening a DatePickerDialog that is the latest dialog shown.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTest.idle();
    }

    private static void done(Activity a) throws Exception {
        // Clears earlier snackbars so that shows() can only match a message from this press of
        // done.
        AppTest.clearSnackbars();
        shadowOf(a).clickMenuItem(R.id.action_done);
        AppTest.idle();
    }

    /** Waits for the screen to show the text (a snackbar). */
    private static void shows(Activity a, int text) throws InterruptedException {
        // Gathers the text of every view under the window's decor view, so a snackbar's message is
        // found wherever it sits.
        AppTest.waitFor(() -> AppTest.texts(a.getWindow().getDecorView()).contains(a.getString(text)));
    }

    /** Adds Self: married, with a qualification and the pictures Self needs. */
    private static void addSelf(AddUserWizard w) throws Exception {
        Activity self = tap(w, R.id.fabSelf);
        // Self is the first entry, so the Self button opens RelationshipActivity rather than
        // refusing.
        assertTrue(self instanceof RelationshipActivity);
        ((EditText) self.findViewById(R.id.etName)).setText("Ravi Shankar");
        pickDate(self, R.id.btnDate, 1985, 4, 1);
        // The age field is filled from the picked birth date, so it must parse as a whole number.
        assertTrue(Integer.parseInt(((TextView) self.findViewById(R.id.btnAge)).getText().toString()) >= 40);
        ((ToggleButton) self.findViewById(R.id.tbtnMaritualStatus)).setChecked(true);
        pickDate(self, R.id.btnMrgDate, 2010, 1, 10);
        // Because Self is married, a marriage-proof picture is needed as well as the icon picture.
        WizardTest.photo(self, self.findViewById(R.id.ivMarriage));
        WizardTest.photo(self, self.findViewById(R.id.ivIcon));
        ((EditText) self.findViewById(R.id.etQualification1)).setText("Diploma");
        done(self);
        // The screen finishes only once every check has passed, so finishing shows the entry was
        // accepted.
        assertTrue(self.isFinishing());
        AppTest.returnTo(AddUserWizard.class);
    }

    // Reads the adapter instead of laid-out children, so entries that are not yet on screen are
    // counted too. Each entry becomes "relationship:name", for example "Self:Ravi Shankar".
    private static List<String> entries(AddUserWizard w) {
        ListView list = WizardTest.page(w).findViewById(R.id.list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            UserRelationship r = (UserRelationship) list.getAdapter().getItem(i);
            rows.add(r.getRelationship() + ":" + r.getName());
        }
        return rows;
    }

    @Test
    public void addSelfAndTheListShowsItOnce() throws Exception {
        AddUserWizard w = relationshipsPage();
        addSelf(w);
        assertEquals(List.of("Self:Ravi Shankar"), entries(w));
        UserRelationship self = ApplicationInstance.getInstance().getUserRelationships().get(0);
        assertEquals("Married", self.getMaritualStatus());
        assertEquals("10-02-2010", self.getMrgDate());
        // isMrgProofEdited returns the string "true", not a boolean, so the test compares it
        // against a string.
        assertEquals("true", self.isMrgProofEdited());
        // A second Self is refused with the already-exists toast.
        assertEquals(null, tap(w, R.id.fabSelf));
        assertEquals(w.getString(R.string.lbl_selected_type_exist_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void spouseAndChildrenNeedSelfAndChildrenStopAtTwo() throws Exception {
        AddUserWizard w = relationshipsPage();
        // With no Self yet, both the Spouse and Child buttons refuse and ask for Self first.
        assertEquals(null, tap(w, R.id.fabSpouse));
        assertEquals(w.getString(R.string.lbl_add_self_and_proceed), ShadowToast.getTextOfLatestToast());
        assertEquals(null, tap(w, R.id.fabChild));
        assertEquals(w.getString(R.string.lbl_add_self_and_proceed), ShadowToast.getTextOfLatestToast());

        addSelf(w);
        Activity spouse = tap(w, R.id.fabSpouse);
        assertTrue(spouse instanceof RelationshipSpouseActivity);
        ((EditText) spouse.findViewById(R.id.etName)).setText("Lakshmi");
        pickDate(spouse, R.id.btnDate, 1988, 6, 12);
        WizardTest.photo(spouse, spouse.findViewById(R.id.ivIcon));
        WizardTest.photo(spouse, spouse.findViewById(R.id.ivProof));
        done(spouse);
        AppTest.returnTo(AddUserWizard.class);
        // A second spouse is refused just like a second Self.
        assertEquals(null, tap(w, R.id.fabSpouse));
        assertEquals(w.getString(R.string.lbl_selected_type_exist_error), ShadowToast.getTextOfLatestToast());

        for (String name : new String[]{"Arun", "Anu"}) {
            Activity child = tap(w, R.id.fabChild);
            assertTrue(child instanceof RelationshipChildActivity);
            ((EditText) child.findViewById(R.id.etName)).setText(name);
            pickDate(child, R.id.btnDate, 2012, 3, 4);
            ((EditText) child.findViewById(R.id.etStandard)).setText("8th");
            WizardTest.photo(child, child.findViewById(R.id.id_proof));
            done(child);
            AppTest.returnTo(AddUserWizard.class);
        }
        // Entries stay in the order they were added.
        assertEquals(List.of("Self:Ravi Shankar", "Spouse:Lakshmi", "Child:Arun", "Child:Anu"), entries(w));
        // Two children are the limit, so a third tap is refused with its own message.
        assertEquals(null, tap(w, R.id.fabChild));
        assertEquals("Sorry! you cannot add more than two children", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editAnEntryReplacesIt() throws Exception {
        AddUserWizard w = relationshipsPage();
        addSelf(w);
        ListView list = WizardTest.page(w).findViewById(R.id.list);
        // The edit button starts the Self screen with the entry's list position, 0, so that saving
        // replaces that entry.
        list.getChildAt(0).findViewById(R.id.ibEditUser).performClick();
        Intent edit = shadowOf(w).getNextStartedActivity();
        assertEquals(0, edit.getIntExtra("position", -1));
        Activity self = Robolectric.buildActivity(RelationshipActivity.class, edit).setup().get();
        assertEquals("Ravi Shankar", ((EditText) self.findViewById(R.id.etName)).getText().toString());
        ((EditText) self.findViewById(R.id.etName)).setText("Ravi S");
        done(self);
        AppTest.returnTo(AddUserWizard.class);
        // The edited entry replaces the old one instead of being added as a second Self.
        assertEquals(List.of("Self:Ravi S"), entries(w));
    }

    @Test
    public void relationshipsAreSavedWithTheUserAndShownWhenViewed() throws Exception {
        AddUserWizard w = relationshipsPage();
        addSelf(w);
        // After Relationships, the pages are filled in order: bank, one page passed through
        // unchanged, then purpose. The review comes next, and the last next submits the
        // registration.
        WizardTest.next(w);
        WizardTest.bank(w);
        WizardTest.next(w);
        WizardTest.next(w);
        WizardTest.purpose(w);
        WizardTest.next(w);
        List<String> review = WizardTest.review(w);
        assertTrue(review.toString(), review.contains("Self Name=Ravi Shankar"));
        WizardTest.next(w);
        assertEquals(w.getString(R.string.register_success), HomeTest.message(HomeTest.waitForDialog()));

        // The user is looked up by mobile number, since that is the key the test can match on.
        User stored = WizardTest.findByMobile(server, "9000000099");
        assertNotNull(stored);
        assertEquals(1, stored.getRelationships().size());
        UserRelationship self = stored.getRelationships().get(0);
        // The marriage proof and ID proof pictures must both be uploaded, and the entry's
        // reference URL must equal the stored user's profile URL.
        assertNotNull(server.upload(self.getMrgProofUrl()));
        assertNotNull(server.upload(self.getIdProof()));
        assertEquals(stored.getProfileUrl(), self.getReferenceUrl());

        HomeActivity home = AppTest.current(HomeActivity.class);
        // Syncing brings the new user into the Home list so it can be opened for viewing.
        shadowOf(home).clickMenuItem(R.id.action_sync);
        AppTest.waitFor(() -> HomeTest.titles(home).contains("Ravi Motors"));
        AddUserWizard view = WizardTest.open(home, () -> HomeTest.row(home, "Ravi Motors").findViewById(R.id.llUser).performClick());
        // Viewing the user walks the same four pages before reaching Relationships.
        for (int i = 0; i < 4; i++) {
            WizardTest.next(view);
        }
        assertEquals("Relationships", WizardTest.title(view));
        assertEquals(List.of("Self:Ravi Shankar"), entries(view));
    }

    @Test
    public void eachScreenChecksNameDatesAndPictures() throws Exception {
        // Each press of done reports only the first failed check. The order here is: name error on
        // the field, missing birth date, marriage date before birth date, then missing proof
        // picture.
        AddUserWizard w = relationshipsPage();
        Activity self = tap(w, R.id.fabSelf);
        done(self);
        assertEquals(self.getString(R.string.error_name), ((EditText) self.findViewById(R.id.etName)).getError().toString());
        ((EditText) self.findViewById(R.id.etName)).setText("Ravi Shankar");
        done(self);
        shows(self, R.string.error_dob);
        pickDate(self, R.id.btnDate, 1985, 4, 1);
        ((ToggleButton) self.findViewById(R.id.tbtnMaritualStatus)).setChecked(true);
        // A marriage in 1980 comes before the 1985 birth date, which triggers the before-birth
        // error.
        pickDate(self, R.id.btnMrgDate, 1980, 1, 10);
        done(self);
        shows(self, R.string.error_dom_before_dob);
        pickDate(self, R.id.btnMrgDate, 2010, 1, 10);
        done(self);
        shows(self, R.string.error_proof_picture);
        // The screen stays open after a failed check, so the entries made so far are kept.
        assertTrue(!self.isFinishing());

        // Turned while the date dialog is open: the rebuilt dialog has no one to give a date to, so it closes.
        ActivityController<? extends Activity> turned = Robolectric.buildActivity(self.getClass(), self.getIntent()).setup();
        turned.get().findViewById(R.id.btnDate).performClick();
        AppTest.idle();
        turned.recreate();
        AppTest.idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void personalDialogEditsTheRelationPickedInItsSpinner() throws Exception {
        AddUserWizard w = relationshipsPage();
        addSelf(w);
        // relation_type picks the spinner's starting relation for a new entry.
        Intent intent = new Intent(w, PersonalDialogActivity.class).putExtra("relation_type", "Spouse");
        Activity dialog = Robolectric.buildActivity(PersonalDialogActivity.class, intent).setup().get();
        AppTest.idle();
        assertEquals("Spouse", ((Spinner) dialog.findViewById(R.id.spRelation)).getSelectedItem().toString());
        ((EditText) dialog.findViewById(R.id.etName)).setText("Lakshmi");
        pickDate(dialog, R.id.btnDate, 1988, 6, 12);
        WizardTest.photo(dialog, dialog.findViewById(R.id.id_proof_icon));
        // Spouse needs only an ID proof picture here, with no marriage picture.
        done(dialog);
        assertTrue(dialog.isFinishing());
        AppTest.returnTo(AddUserWizard.class);
        assertEquals(List.of("Self:Ravi Shankar", "Spouse:Lakshmi"), entries(w));

        UserRelationship self = ApplicationInstance.getInstance().getUserRelationships().get(0);
        // Passing the entry as JSON with its position opens the dialog in edit mode, and the
        // spinner follows the entry's relation.
        Intent edit = new Intent(w, PersonalDialogActivity.class).putExtra("relation", MarshalUtils.toJson(self))
                .putExtra("position", 0);
        Activity again = Robolectric.buildActivity(PersonalDialogActivity.class, edit).setup().get();
        AppTest.idle();
        assertEquals("Self", ((Spinner) again.findViewById(R.id.spRelation)).getSelectedItem().toString());
        assertEquals(Arrays.asList("Ravi Shankar"), Arrays.asList(((EditText) again.findViewById(R.id.etName)).getText().toString()));
    }
}
