/*
 * Drives the user-registration wizard end to end under Robolectric. home() logs in and prepares
 * the camera, location and geocoder. open() taps something on Home and follows the started
 * AddUserWizard, and small helpers find the current page, type text, pick spinner entries, answer
 * camera requests and press Next. Per-page fillers chain into fillNewUser, which walks every page
 * to the review list. Tests then check each page's validation messages, jumping from the review to
 * a page and back, the edit and read-only modes, and what StubServer and ApplicationInstance hold
 * after a submit. Most helpers idle the main looper after acting, so the next lookup sees the
 * settled screen.
 */
package com.al.mdbank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.al.mdbank.AppTest;
import com.al.mdbank.HostGeocoder;
import com.al.mdbank.R;
import com.al.mdbank.ShadowRootBeer;
import com.al.mdbank.encryption.EncryptUtil;
import com.al.mdbank.model.User;
import com.al.mdbank.server.StubServer;
import com.desmond.squarecamera.CameraActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The qualifier gives a 400dp by 1400dp screen. ShadowRootBeer and HostGeocoder are registered as
 * shadows. The listed third-party package is instrumented, which Robolectric needs before a shadow
 * can act on classes outside the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp", shadows = {ShadowRootBeer.class, HostGeocoder.class},
        instrumentedPackages = "com.scottyab.rootbeer")
public class WizardTest {

    // Taken fresh in setUp. Tests change users on it before opening screens, and read stored users
    // back from it after a submit.
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTest.server();
    }

    @After
    public void tearDown() throws Exception {
        AppTest.reset();
    }

    /** Home, with the phone's camera and location allowed, a location fix and its address. */
    static HomeActivity home() throws Exception {
        Address place = new Address(Locale.US);
        place.setAddressLine(0, "12 Anna Salai, Chennai 600002");
        // Cleared first so the geocoder answers with this one address only; business() later
        // expects its first line in the location field.
        HostGeocoder.PLACES.clear();
        HostGeocoder.PLACES.add(place);
        // Logs in through HomeTest and comes back on Home; permissions and location are set
        // afterwards, on the running application.
        HomeActivity home = HomeTest.home("ramesh", "ramesh@123");
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        // Enables GPS and stores a last known fix for it, which together with the queued geocoder
        // address is what business() finds shown as the shop location.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(13.0604);
        fix.setLongitude(80.2496);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        return home;
    }

    // Empties the queue of screens Home already started, runs the tap, waits until a new activity
    // is queued, follows it as the wizard and waits for its first page. The cast fails if the tap
    // started anything other than AddUserWizard.
    static AddUserWizard open(HomeActivity home, Runnable tap) throws Exception {
        // getNextStartedActivity removes one entry per call, so this empty loop empties the queue;
        // without it the peek and follow below could pick up an earlier screen, such as the
        // camera's.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens started before (the camera's) are done with
        }
        tap.run();
        // peek only looks at the queue and leaves the entry in place for AppTest.follow.
        AppTest.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        AddUserWizard wizard = (AddUserWizard) AppTest.follow(home);
        // page() returns null until a page fragment is resumed with a view, so this waits for the
        // first page to be ready.
        AppTest.waitFor(() -> page(wizard) != null);
        return wizard;
    }

    /** From Home's menu Add user, the wizard of a new registration. */
    static AddUserWizard newUser() throws Exception {
        HomeActivity home = home();
        return open(home, () -> shadowOf(home).clickMenuItem(R.id.action_add_user));
    }

    /** The view of the page the wizard shows. */
    static View page(AddUserWizard wizard) {
        // Idling first lets pending fragment transactions and page changes finish, so the lookup
        // sees the current page.
        AppTest.idle();
        // Takes the first fragment that is menu-visible, resumed and has a view. Pages kept alive
        // off screen must fail one of these checks for the shown page to be picked. Returns null
        // when none qualifies, which open() polls on.
        for (Fragment f : wizard.getSupportFragmentManager().getFragments()) {
            if (f.isMenuVisible() && f.isResumed() && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    static String title(AddUserWizard wizard) {
        // Each page layout carries its heading in android.R.id.title; tests use it to check which
        // page is shown.
        return ((TextView) page(wizard).findViewById(android.R.id.title)).getText().toString();
    }

    static void type(AddUserWizard wizard, int id, String text) {
        ((EditText) page(wizard).findViewById(id)).setText(text);
    }

    static void select(AddUserWizard wizard, int id, int position) {
        ((Spinner) page(wizard).findViewById(id)).setSelection(position);
        // Idles so the spinner's selection listener has run before the next step reads or
        // validates the choice.
        AppTest.idle();
    }

    static void next(AddUserWizard wizard) throws Exception {
        // Removes snackbars from earlier steps so a later shows() check only matches a message
        // this Next produces.
        AppTest.clearSnackbars();
        // The Next button belongs to the activity, not to the page, so it is looked up on the
        // wizard itself.
        wizard.findViewById(R.id.next_button).performClick();
        AppTest.idle();
    }

    /** Taps a picture view and answers the camera request with the camera stand-in's picture. */
    static void photo(Activity host, View tap) {
        tap.performClick();
        AppTest.idle();
        // The tap must have started an activity for result; the assertion below pins it to
        // CameraActivity.
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), request.intent.getComponent().getClassName());
        // Runs CameraActivity through its lifecycle with the request's intent; whatever result it
        // sets is handed back to the host below.
        Activity camera = Robolectric.buildActivity(CameraActivity.class, request.intent).setup().get();
        // receiveResult matches the result to the request by its intent, so the host's
        // onActivityResult sees the camera's result code and data.
        shadowOf(host).receiveResult(request.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        AppTest.idle();
    }

    /** Taps a picture that offers gallery or camera, picks the camera and answers it. */
    static void pictureFromCamera(AddUserWizard w, int id) {
        page(w).findViewById(id).performClick();
        AppTest.idle();
        // Item 1 is the second entry in the latest alert dialog's list. Unlike photo(), the class
        // of the started intent is not asserted here.
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AppTest.idle();
        ShadowActivity.IntentForResult request = shadowOf(w).getNextStartedActivityForResult();
        Activity camera = Robolectric.buildActivity(CameraActivity.class, request.intent).setup().get();
        shadowOf(w).receiveResult(request.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        AppTest.idle();
    }

    /** Fills every page of a new registration up to the review. */
    static void fillNewUser(AddUserWizard w) throws Exception {
        // Page order is General, Business, Workshop address, Communication address, Relationships,
        // Bank, PAN and Purpose. Each next() moves on one page, and only once the current page
        // validates.
        general(w);
        next(w);
        business(w);
        next(w);
        workshopAddress(w);
        next(w);

        communicationAddress(w);
        next(w);

        // Relationships is passed with nothing entered, so that page must accept an empty form.
        assertEquals("Relationships", title(w));
        next(w);
        bank(w);
        next(w);

        // The PAN page is also passed as it opens, with nothing typed.
        assertEquals("Pan Card Information", title(w));
        next(w);
        purpose(w);
        // The last next() leaves Purpose for the review list, where review() and indexOfPage()
        // read the rows.
        next(w);
    }

    static void general(AddUserWizard w) {
        assertEquals("General info", title(w));
        type(w, R.id.add_retailer_name_edit_text, "Ravi");
        type(w, R.id.etLastName, "Shankar");
        type(w, R.id.add_retailer_mobile_edit_text, "9000000099");
        type(w, R.id.add_retailer_email_id, "ravi@example.com");
        // Position 1 on both spinners; generalInfoRules shows Next refuses the page before a
        // language is picked.
        select(w, R.id.spPrefLang, 1);
        select(w, R.id.spUserType, 1);
        // A profile photo is required on this page: generalInfoRules gets the photo message until
        // one is taken.
        photo(w, page(w).findViewById(R.id.ivIcon));
    }

    static void business(AddUserWizard w) {
        assertEquals("Business Information", title(w));
        type(w, R.id.etvShopName, "Ravi Motors");
        type(w, R.id.etvNoofEmployees, "3");
        type(w, R.id.etvLandlineNumStd, "044");
        type(w, R.id.etvLandlineNum, "24681357");
        // Counts stay small and ordered. businessRules shows that eleven digits are refused, that
        // the first count may not exceed the second, and that both at zero is refused.
        type(w, R.id.etvAllVehiclesPerJob, "12");
        type(w, R.id.etvTotalVehiclesPerJob, "40");
        // Both shop pictures are needed; businessRules gets the all-images message while they are
        // missing.
        photo(w, page(w).findViewById(R.id.ivShop1));
        photo(w, page(w).findViewById(R.id.ivShop2));
        // This text comes from the GPS fix and the geocoder answer set up in home().
        assertEquals("12 Anna Salai, Chennai 600002", ((TextView) page(w).findViewById(R.id.tvLocation)).getText().toString());
    }

    static void workshopAddress(AddUserWizard w) throws Exception {
        assertEquals("Work shop address", title(w));
        // The state spinner fills after the page opens, so typing waits until it holds its three
        // entries.
        AppTest.waitFor(() -> ((Spinner) page(w).findViewById(R.id.spState)).getCount() == 3);
        type(w, R.id.retailer_address_edit_text, "5 Mount Road");
        type(w, R.id.etAddressLine2, "Guindy");
        type(w, R.id.retailer_address_city_edittext, "Chennai");
        type(w, R.id.etDistrict, "Chennai");
        // addressRules shows that a code starting with 0, or one shorter than six digits, is
        // refused.
        type(w, R.id.retailer_address_zip_edittext, "600032");
    }

    /** The address for communication, copied from the workshop's. */
    static void communicationAddress(AddUserWizard w) throws Exception {
        assertEquals("Address for communication", title(w));
        AppTest.waitFor(() -> ((Spinner) page(w).findViewById(R.id.spState)).getCount() == 3);
        // Ticking cbAddress copies the workshop address onto this page; the assertion checks that
        // the first line arrived.
        page(w).findViewById(R.id.cbAddress).performClick();
        AppTest.idle();
        assertEquals("5 Mount Road", ((EditText) page(w).findViewById(R.id.retailer_address_edit_text)).getText().toString());
    }

    static void bank(AddUserWizard w) {
        assertEquals("Bank Details", title(w));
        ((ToggleButton) page(w).findViewById(R.id.tbtnUseBank)).setChecked(true);
        // etvNameAsInBank takes the bank's name and bank_name_edit_text the account holder's name.
        // The review's Bank Name row and the stored bank account name in registerANewMechanic both
        // rely on this pairing.
        type(w, R.id.etvNameAsInBank, "State Bank");
        type(w, R.id.bank_name_edit_text, "Ravi Shankar");
        type(w, R.id.bank_acno_edittext, "30099988877");
        // bankPanAndPurposeRules shows that each of these is refused: a ten-character code, a
        // digit among the first four characters, and a fifth character other than 0.
        type(w, R.id.bank_ifsc_code_edittext, "SBIN0004321");
        type(w, R.id.bank_branch_edittext, "Guindy");
        type(w, R.id.etvBankCity, "Chennai");
        // The account book picture goes through the gallery-or-camera chooser rather than a direct
        // camera request.
        pictureFromCamera(w, R.id.ivAccountBook);
    }

    static void purpose(AddUserWizard w) throws Exception {
        assertEquals("Purpose of SR", title(w));
        // Purpose options load after the page opens; waiting for five entries keeps select() from
        // hitting a short list.
        AppTest.waitFor(() -> ((Spinner) page(w).findViewById(R.id.spPurposeOfSR)).getCount() == 5);
        // purposeRules shows that position 0 is refused with a select-purpose message, and that a
        // remark of only a space is refused.
        select(w, R.id.spPurposeOfSR, 1);
        type(w, R.id.sr_remark, "Walk-in at hub");
    }

    /** The review's rows as "title=value". */
    static List<String> review(AddUserWizard w) {
        // Rows come from the adapter's ReviewItems, so values are in their display form rather
        // than the raw field values.
        ListView list = page(w).findViewById(R.id.lvReview);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            com.al.mdbank.wizard.ReviewItem item = (com.al.mdbank.wizard.ReviewItem) list.getAdapter().getItem(i);
            // The title=value form lets tests find a row with contains() and its position with
            // indexOf().
            rows.add(item.getTitle() + "=" + item.getDisplayValue());
        }
        return rows;
    }

    @Test
    public void registerANewMechanic() throws Exception {
        HomeActivity home = home();
        AddUserWizard w = open(home, () -> shadowOf(home).clickMenuItem(R.id.action_add_user));
        // The action bar title tells the modes apart: Register user here, Edit user and User
        // details in the other tests.
        assertEquals("Register user", w.getSupportActionBar().getTitle().toString());
        fillNewUser(w);

        List<String> rows = review(w);
        assertTrue(rows.toString(), rows.contains("First name=Ravi"));
        assertTrue(rows.contains("Bank Name=State Bank"));
        assertTrue(rows.contains("IFSC Code=SBIN0004321"));

        // A row goes back to its page; Next there returns to the review with the change.
        ListView list = page(w).findViewById(R.id.lvReview);
        // indexOf supplies the First name row's position; performItemClick is given no view, only
        // the position.
        list.performItemClick(null, rows.indexOf("First name=Ravi"), 0);
        AppTest.idle();
        assertEquals("General info", title(w));
        type(w, R.id.add_retailer_name_edit_text, "Ravindra");
        next(w);
        assertTrue(review(w).contains("First name=Ravindra"));

        // Next on the review submits, and a dialog carrying the success string follows.
        next(w);
        AlertDialog saved = HomeTest.waitForDialog();
        assertEquals(w.getString(R.string.register_success), HomeTest.message(saved));
        // The test doesn't know the new user's id, so it is found by mobile number among ids 1 to
        // 99.
        User stored = findByMobile(server, "9000000099");
        assertNotNull(stored);
        assertEquals(Long.valueOf(1), stored.getParentId());
        assertEquals("Ravindra", stored.getFirstName());
        assertEquals("Ravi Motors", stored.getCompanyName());
        assertEquals("Ravi Shankar", EncryptUtil.INSTANCE.decrypt(stored.getBankAccountName()));
        // The account number is stored encrypted: it differs from the typed digits yet decrypts
        // back to them.
        assertTrue(!"30099988877".equals(stored.getAccountNo()));
        assertEquals("30099988877", EncryptUtil.INSTANCE.decrypt(stored.getAccountNo()));
        assertEquals("5 Mount Road", stored.getWorkshops().get(0).getAddressLine1());
        // Each picture URL on the stored user must resolve to an upload on the server, covering
        // the profile, shop and cheque pictures.
        assertNotNull(server.upload(stored.getProfileUrl()));
        assertNotNull(server.upload(stored.getWorkshops().get(0).getPhotoUrl1()));
        assertNotNull(server.upload(stored.getBankChqeueUrl()));

        // Confirming the success dialog finishes the wizard; a sync from Home must then list the
        // new shop name.
        saved.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTest.idle();
        assertTrue(w.isFinishing());
        shadowOf(AppTest.current(HomeActivity.class)).clickMenuItem(R.id.action_sync);
        AppTest.waitFor(() -> HomeTest.titles(AppTest.current(HomeActivity.class)).contains("Ravi Motors"));
    }

    // Null when the field has no error, otherwise the error text as a String for assertEquals.
    private static String error(AddUserWizard w, int id) {
        CharSequence error = ((EditText) page(w).findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    private static boolean shows(AddUserWizard w, int text) throws InterruptedException {
        return shows(w, w.getString(text));
    }

    /** Whether the screen shows the text (a snackbar appears on the main looper), within 10 s. */
    private static boolean shows(AddUserWizard w, String text) throws InterruptedException {
        // Searches every text under the window's decor view, so messages outside the page, such as
        // snackbars, count too.
        AppTest.waitFor(() -> AppTest.texts(w.getWindow().getDecorView()).contains(text));
        return true;
    }

    @Test
    public void editAUserReplacesTheStoredUser() throws Exception {
        HomeActivity home = home();
        // The edit button on stored user 11's row opens the wizard with that user's data already
        // filled in.
        AddUserWizard w = open(home, () -> HomeTest.row(home, "[M1001] Murugan Motors").findViewById(R.id.ibEditUser).performClick());
        assertEquals("Edit user", w.getSupportActionBar().getTitle().toString());
        assertEquals("Murugan", ((EditText) page(w).findViewById(R.id.add_retailer_name_edit_text)).getText().toString());
        // Next from General reaches Business, where the stored shop name is already present.
        next(w);
        assertEquals("Murugan Motors", ((EditText) page(w).findViewById(R.id.etvShopName)).getText().toString());
        type(w, R.id.etvShopName, "Murugan Motors & Sons");
        // Four Nexts go from Business through Workshop address, Communication address and
        // Relationships to Bank Details.
        for (int i = 0; i < 4; i++) {
            next(w);
        }
        assertEquals("Bank Details", title(w));
        assertEquals("State Bank", ((EditText) page(w).findViewById(R.id.etvNameAsInBank)).getText().toString());
        assertEquals("SBIN0001234", ((EditText) page(w).findViewById(R.id.bank_ifsc_code_edittext)).getText().toString());
        // Two more reach Purpose by way of the PAN page.
        next(w);
        next(w);
        assertEquals("Purpose of SR", title(w));
        AppTest.waitFor(() -> ((Spinner) page(w).findViewById(R.id.spPurposeOfSR)).getCount() == 5);
        // Position 2 is stored as the purpose text checked below.
        select(w, R.id.spPurposeOfSR, 2);
        type(w, R.id.sr_remark, "Renamed shop");
        // The first Next opens the review; the second submits.
        next(w);
        next(w);
        assertEquals(w.getString(R.string.register_success), HomeTest.message(HomeTest.waitForDialog()));
        // User 11 is replaced on the server: the new shop name and purpose are there, and the
        // account number still decrypts to its earlier value.
        User stored = server.findUser(11);
        assertEquals("Murugan Motors & Sons", stored.getCompanyName());
        assertEquals("Change of address", stored.getPurposeOfSR());
        assertEquals("30012345678", EncryptUtil.INSTANCE.decrypt(stored.getAccountNo()));

        // A user the server holds with no workshop list opens for editing too.
        server.findUser(13).setWorkshops(null);
        // With both lists null on the server, the next edit must still open and fill the first
        // page.
        server.findUser(13).setRelationships(null);
        AddUserWizard anwar = open(AppTest.current(HomeActivity.class),
                () -> HomeTest.row(AppTest.current(HomeActivity.class), "Anwar Garage").findViewById(R.id.ibEditUser).performClick());
        assertEquals("Anwar", ((EditText) page(anwar).findViewById(R.id.add_retailer_name_edit_text)).getText().toString());
    }

    @Test
    public void viewAUserReadOnlyAndFinishSavesNothing() throws Exception {
        // Set before home() so Home loads user 11 already approved; tapping the row body then
        // opens the read-only view.
        server.findUser(11).setBitApproved("true");
        HomeActivity home = home();
        AddUserWizard w = open(home, () -> HomeTest.row(home, "[M1001] Murugan Motors").findViewById(R.id.llUser).performClick());
        assertEquals("User details", w.getSupportActionBar().getTitle().toString());
        assertFalse(page(w).findViewById(R.id.add_retailer_name_edit_text).isEnabled());
        // Six Nexts pass General, Business, both address pages, Relationships and Bank to reach
        // the PAN page.
        for (int i = 0; i < 6; i++) {
            next(w);
        }
        assertEquals("Pan Card Information", title(w));
        assertFalse(page(w).findViewById(R.id.etvNameASInPan).isEnabled());
        next(w);
        assertEquals("Purpose of SR", title(w));
        AppTest.waitFor(() -> ((Spinner) page(w).findViewById(R.id.spPurposeOfSR)).getCount() == 5);
        // The stored purpose and remark show in the disabled Purpose page.
        assertEquals("New registration", ((Spinner) page(w).findViewById(R.id.spPurposeOfSR)).getSelectedItem().toString());
        assertEquals("Walk-in", ((EditText) page(w).findViewById(R.id.sr_remark)).getText().toString());
        // Past the review, Next finishes the wizard without a submit, and the server copy keeps
        // its shop name.
        next(w);
        next(w);
        assertTrue(w.isFinishing());
        assertEquals("Murugan Motors", server.findUser(11).getCompanyName());
    }

    @Test
    public void leavingWithDataEnteredAsksAndDropsTheEntries() throws Exception {
        AddUserWizard w = newUser();
        // One photo counts as entered data, enough for Back to ask before leaving.
        photo(w, page(w).findViewById(R.id.ivIcon));
        w.onBackPressed();
        AlertDialog leave = HomeTest.waitForDialog();
        assertEquals(w.getString(R.string.data_loss), HomeTest.message(leave));
        // Back only opens the dialog; the wizard keeps running until the positive button is
        // pressed.
        assertFalse(w.isFinishing());
        leave.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTest.idle();
        assertTrue(w.isFinishing());
        // Leaving also clears the user held in ApplicationInstance, so the entries don't carry
        // into the next wizard.
        assertNull(com.al.mdbank.utils.ApplicationInstance.getInstance().getUser());
    }

    @Test
    public void aMobileNumberTheServerKnowsShowsItsMessage() throws Exception {
        AddUserWizard w = newUser();
        fillNewUser(w);
        // Back to the first page from the review, a number already registered.
        ListView list = page(w).findViewById(R.id.lvReview);
        // Row 0 leads to the General page, where the mobile number is changed to one the server
        // already holds.
        list.performItemClick(null, 0, 0);
        AppTest.idle();
        type(w, R.id.add_retailer_mobile_edit_text, "9000000011");
        // The first Next returns to the review and the second submits. The server's refusal comes
        // back as the dialog message, and the wizard stays open.
        next(w);
        next(w);
        assertEquals("A user with mobile number 9000000011 already exists.", HomeTest.message(HomeTest.waitForDialog()));
        assertFalse(w.isFinishing());
    }

    @Test
    public void generalInfoRules() throws Exception {
        AddUserWizard w = newUser();
        // Next on an empty page stops at the first name before any other check.
        next(w);
        assertEquals(w.getString(R.string.lbl_first_name_error), error(w, R.id.add_retailer_name_edit_text));
        type(w, R.id.add_retailer_name_edit_text, "Ravi");
        type(w, R.id.etLastName, "Shankar");
        // Five digits are refused as a mobile number.
        type(w, R.id.add_retailer_mobile_edit_text, "90000");
        next(w);
        assertEquals(w.getString(R.string.lbl_mobile_error), error(w, R.id.add_retailer_mobile_edit_text));
        type(w, R.id.add_retailer_mobile_edit_text, "9000000099");
        // An alternate number equal to the main one is refused; blanking it clears the check.
        type(w, R.id.add_retailer_alternaive_mobile_edit_text, "9000000099");
        next(w);
        assertEquals(w.getString(R.string.lbl_valid_alternate_mobile_same_number), error(w, R.id.add_retailer_alternaive_mobile_edit_text));
        type(w, R.id.add_retailer_alternaive_mobile_edit_text, "");
        // An email with nothing after the @ is refused, while an empty email passes on to the
        // language check.
        type(w, R.id.add_retailer_email_id, "ravi@");
        next(w);
        assertEquals(w.getString(R.string.error_invalid_email), error(w, R.id.add_retailer_email_id));
        type(w, R.id.add_retailer_email_id, "");
        next(w);
        // A missing language shows as a snackbar, not a field error, so shows() is used instead of
        // error().
        assertTrue(shows(w, R.string.select_pref_lang));
        select(w, R.id.spPrefLang, 1);
        select(w, R.id.spUserType, 1);
        next(w);
        // With both spinners set, the missing photo still holds the page on General info.
        assertTrue(shows(w, R.string.select_mechanic_photo));
        assertEquals("General info", title(w));
        photo(w, page(w).findViewById(R.id.ivIcon));
        next(w);
        assertEquals("Business Information", title(w));
    }

    @Test
    public void businessRules() throws Exception {
        AddUserWizard w = newUser();
        general(w);
        next(w);
        type(w, R.id.etvShopName, "Ravi Motors");
        type(w, R.id.etvNoofEmployees, "3");
        // Eleven digits give the required-field error rather than a size message; the same holds
        // for the total below.
        type(w, R.id.etvAllVehiclesPerJob, "12345678901");
        type(w, R.id.etvTotalVehiclesPerJob, "40");
        next(w);
        assertEquals(w.getString(R.string.error_field_required), error(w, R.id.etvAllVehiclesPerJob));
        type(w, R.id.etvAllVehiclesPerJob, "12");
        type(w, R.id.etvTotalVehiclesPerJob, "99999999999");
        next(w);
        assertEquals(w.getString(R.string.error_field_required), error(w, R.id.etvTotalVehiclesPerJob));
        // 50 against a total of 40 fails because the first count may not exceed the total.
        type(w, R.id.etvAllVehiclesPerJob, "50");
        type(w, R.id.etvTotalVehiclesPerJob, "40");
        next(w);
        assertEquals(w.getString(R.string.error_al_count_greater_than_total_vehicle), error(w, R.id.etvAllVehiclesPerJob));
        // With both at 0 the error lands on the total field. Setting the total to 40 leaves 0 for
        // the first count, which passes.
        type(w, R.id.etvAllVehiclesPerJob, "0");
        type(w, R.id.etvTotalVehiclesPerJob, "0");
        next(w);
        assertEquals(w.getString(R.string.error_al_count_zero), error(w, R.id.etvTotalVehiclesPerJob));
        type(w, R.id.etvTotalVehiclesPerJob, "40");
        next(w);
        // The counts now pass; without shop pictures the page stays put with the images message.
        assertTrue(shows(w, R.string.all_images_mandatory));
        assertEquals("Business Information", title(w));
        // business() retypes every field and takes both pictures.
        business(w);
        next(w);
        assertEquals("Work shop address", title(w));
    }

    @Test
    public void addressRules() throws Exception {
        AddUserWizard w = newUser();
        general(w);
        next(w);
        business(w);
        next(w);
        next(w);
        assertEquals(w.getString(R.string.error_address_line1), error(w, R.id.retailer_address_edit_text));
        workshopAddress(w);
        // A code beginning with 0 gets the valid-pincode error, and a five-digit one gets the zip
        // error.
        type(w, R.id.retailer_address_zip_edittext, "060032");
        next(w);
        assertEquals(w.getString(R.string.error_pincode_valid), error(w, R.id.retailer_address_zip_edittext));
        type(w, R.id.retailer_address_zip_edittext, "60003");
        next(w);
        assertEquals(w.getString(R.string.error_zip), error(w, R.id.retailer_address_zip_edittext));
        type(w, R.id.retailer_address_zip_edittext, "600032");
        // District is checked after the code, and its message is a literal rather than a string
        // resource.
        type(w, R.id.etDistrict, "");
        next(w);
        assertEquals("Please enter district", error(w, R.id.etDistrict));
        type(w, R.id.etDistrict, "Chennai");
        next(w);
        assertEquals("Address for communication", title(w));
        // Passing the page writes the code into the workshop held by ApplicationInstance.
        assertEquals("600032", com.al.mdbank.utils.ApplicationInstance.getInstance().getUserWorkshop().getPin_code());
    }

    @Test
    public void bankPanAndPurposeRules() throws Exception {
        AddUserWizard w = newUser();
        fillNewUser(w);
        ListView list = page(w).findViewById(R.id.lvReview);
        // The IFSC row's position in the review opens the Bank page.
        list.performItemClick(null, review(w).indexOf("IFSC Code=SBIN0004321"), 0);
        AppTest.idle();
        assertEquals("Bank Details", title(w));
        // Each pair holds a bad code and the name of the string resource it should show;
        // getIdentifier turns the name into an id.
        String[][] ifsc = {{"SBIN000432", "error_ifsc"}, {"SB1N0004321", "error_ifsc_validate"}, {"SBIN1004321", "error_ifsc_validate_0"}};
        for (String[] c : ifsc) {
            type(w, R.id.bank_ifsc_code_edittext, c[0]);
            next(w);
            // The resource name is the assertion message, so a failure names the case that broke;
            // every bad code must keep the page on Bank Details.
            assertTrue(c[1], shows(w, w.getResources().getIdentifier(c[1], "string", w.getPackageName())));
            assertEquals("Bank Details", title(w));
        }
        type(w, R.id.bank_ifsc_code_edittext, "SBIN0004321");
        // A blank branch name gives the general all-mandatory snackbar.
        type(w, R.id.bank_branch_edittext, "");
        next(w);
        assertTrue(shows(w, R.string.all_mandatory));
        type(w, R.id.bank_branch_edittext, "Guindy");
        next(w);
        // Once valid again, Next goes straight back to the review, which holds the new branch row.
        assertTrue(review(w).contains("Branch Name=Guindy"));

        list = page(w).findViewById(R.id.lvReview);
        // indexOfPage finds the first review row belonging to the PAN page.
        list.performItemClick(null, indexOfPage(w, "Pan Card Information"), 0);
        AppTest.idle();
        assertEquals("Pan Card Information", title(w));
        ((ToggleButton) page(w).findViewById(R.id.tbtnUsePan)).setChecked(true);
        // Nine characters, one short of the ten the page accepts below.
        type(w, R.id.etvNameASInPan, "ABCDE1234");
        // Leaving the app for a moment keeps what was entered.
        AppTest.returnTo(AddUserWizard.class);
        // The typed text and the toggle's on label both survive the pause and resume done by
        // AppTest.returnTo.
        assertEquals("ABCDE1234", ((EditText) page(w).findViewById(R.id.etvNameASInPan)).getText().toString());
        assertEquals(w.getString(R.string.lbl_yes), ((ToggleButton) page(w).findViewById(R.id.tbtnUsePan)).getText().toString());
        // With the picture present, only the short number stops Next.
        pictureFromCamera(w, R.id.ivPanCard);
        next(w);
        assertTrue(shows(w, R.string.pan_validate));
        type(w, R.id.etvNameASInPan, "ABCDE1234F");
        next(w);
        // Ten characters pass and are written to the user held in ApplicationInstance.
        assertEquals("ABCDE1234F", com.al.mdbank.utils.ApplicationInstance.getInstance().getUser().getPanNo());
    }

    // Matches on each ReviewItem's page key, and tests pass page titles as keys. Returns the first
    // match's position, or -1 when no row has that key.
    private static int indexOfPage(AddUserWizard w, String pageKey) {
        ListView list = page(w).findViewById(R.id.lvReview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((com.al.mdbank.wizard.ReviewItem) list.getAdapter().getItem(i)).getPageKey().equals(pageKey)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void purposeRules() throws Exception {
        AddUserWizard w = newUser();
        fillNewUser(w);
        ListView list = page(w).findViewById(R.id.lvReview);
        list.performItemClick(null, indexOfPage(w, "Purpose of SR"), 0);
        AppTest.idle();
        assertEquals("Purpose of SR", title(w));
        // Position 0 is refused with a select-purpose snackbar.
        select(w, R.id.spPurposeOfSR, 0);
        next(w);
        assertTrue(shows(w, "Select purpose of SR"));
        select(w, R.id.spPurposeOfSR, 3);
        // A remark of one space counts as empty.
        type(w, R.id.sr_remark, " ");
        next(w);
        assertTrue(shows(w, "Please enter SR remark"));
        type(w, R.id.sr_remark, "Bank change");
        next(w);
        // Position 3 is stored on the held user as its label text.
        assertEquals("Bank details update", com.al.mdbank.utils.ApplicationInstance.getInstance().getUser().getPurposeOfSR());
    }

    static User findByMobile(StubServer server, String mobile) {
        // Scans ids 1 to 99 and returns the first user with that contact number. Users with higher
        // ids are never found, and null means none matched.
        for (long id = 1; id < 100; id++) {
            User u = server.findUser(id);
            if (u != null && mobile.equals(u.getContactNo())) {
                return u;
            }
        }
        return null;
    }
}
