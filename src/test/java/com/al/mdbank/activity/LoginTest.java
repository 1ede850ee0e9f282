package com.al.mdbank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.al.mdbank.AppTest;
import com.al.mdbank.R;
import com.al.mdbank.ShadowRootBeer;
import com.al.mdbank.server.StubServer;
import com.al.mdbank.utils.PrefUtils;
import com.scottyab.rootbeer.RootBeer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRootBeer.class, instrumentedPackages = "com.scottyab.rootbeer")
public class LoginTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTest.server();
    }

    @After
    public void tearDown() throws Exception {
        AppTest.reset();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Idles after the click so the work the handler posted to the main looper runs before the
     * caller checks.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppTest.idle();
    }

    /**
     * Success and failure both end the wait, a started activity or a toast, so callers must check
     * which one happened.
     */
    static Activity logIn(String user, String password) throws Exception {
        Activity login = AppTest.launch();
        if (login.isFinishing()) {
            return login; // signed in already: the login screen went straight Home
        }
        type(login, R.id.etvEmail, user);
        type(login, R.id.etvPwd, password);
        click(login, R.id.btnLogin);
        AppTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        return login;
    }

    @Test
    public void launcherShowsTheLoginScreenWithTheVersion() throws Exception {
        Activity login = AppTest.launch();
        assertTrue(login instanceof LoginActivity);
        assertEquals("Version 23.9", ((TextView) login.findViewById(R.id.tvVersion)).getText().toString());
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_login).getVisibility());
    }

    @Test
    public void aSignedInUserGoesStraightHome() throws Exception {
        Activity first = logIn("ramesh", "ramesh@123");
        // After a login the sign_out pref is false; its default of true means a missing value
        // counts as signed out.
        assertFalse(PrefUtils.getFromPrefs(first, "sign_out", true));
        Activity again = AppTest.launch();
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logInOpensHomeWithTheUsersName() throws Exception {
        Activity login = logIn("ramesh", "ramesh@123");
        assertTrue(login.isFinishing());
        Activity home = AppTest.follow(login);
        // The toolbar title is the user's full name; the phone number appears only after data
        // arrives, hence the wait.
        assertEquals("Ramesh Kumar", ((AppCompatActivity) home).getSupportActionBar().getTitle().toString());
        AppTest.waitFor(() -> AppTest.texts(home.getWindow().getDecorView()).contains("9876543210"));
        assertTrue(AppTest.texts(home.getWindow().getDecorView()).contains("ramesh"));
    }

    @Test
    public void loginRulesEmptyFieldsAndAWrongPassword() throws Exception {
        Activity login = AppTest.launch();
        // Empty fields are checked in order: the user name first, then the password on the next
        // click.
        click(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.error_field_required), ((EditText) login.findViewById(R.id.etvEmail)).getError().toString());
        type(login, R.id.etvEmail, "ramesh");
        click(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.error_field_required), ((EditText) login.findViewById(R.id.etvPwd)).getError().toString());

        // A wrong password only toasts invalid credentials, and no activity is started.
        type(login, R.id.etvPwd, "wrong");
        click(login, R.id.btnLogin);
        AppTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(login.getString(R.string.invalid_credentials), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordIsResetByOtpAndTheNewOneLogsIn() throws Exception {
        Activity login = AppTest.launch();
        click(login, R.id.btn_forgot_password);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_forgot_password).getVisibility());
        type(login, R.id.etvEmail_fgtpwd, "suresh");
        type(login, R.id.etvPwd_fgtpwd, "9123456780");
        click(login, R.id.btnOTP);
        AppTest.waitFor(() -> login.findViewById(R.id.ll_validateotp).getVisibility() == View.VISIBLE);
        // After the OTP is sent the name and number fields are disabled, so the pair cannot change
        // mid-reset.
        assertFalse(login.findViewById(R.id.etvEmail_fgtpwd).isEnabled());
        assertFalse(login.findViewById(R.id.etvPwd_fgtpwd).isEnabled());

        // Prefixing "x" to the server's real OTP gives a code that surely differs, so the
        // set-password panel must stay hidden.
        type(login, R.id.etv_otp, "x" + server.lastOtp("suresh"));
        click(login, R.id.validateOTP);
        AppTest.waitFor(() -> "Invalid OTP.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, login.findViewById(R.id.set_password).getVisibility());

        type(login, R.id.etv_otp, server.lastOtp("suresh"));
        click(login, R.id.validateOTP);
        AppTest.waitFor(() -> login.findViewById(R.id.set_password).getVisibility() == View.VISIBLE);
        type(login, R.id.et_set_password, "new@456");
        click(login, R.id.btnSetPassword);
        // Setting the password returns to the login panel and the server stores the new one, which
        // then logs in.
        AppTest.waitFor(() -> login.findViewById(R.id.ll_login).getVisibility() == View.VISIBLE);
        assertEquals("new@456", server.findUser("suresh").getPassword());

        type(login, R.id.etvEmail, "suresh");
        type(login, R.id.etvPwd, "new@456");
        click(login, R.id.btnLogin);
        AppTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
    }

    @Test
    public void otpRequestRulesRequiredFieldsAndAnUnknownUser() throws Exception {
        Activity login = AppTest.launch();
        click(login, R.id.btn_forgot_password);
        click(login, R.id.btnOTP);
        assertEquals(login.getString(R.string.error_field_required), ((EditText) login.findViewById(R.id.etvEmail_fgtpwd)).getError().toString());
        type(login, R.id.etvEmail_fgtpwd, "suresh");
        click(login, R.id.btnOTP);
        assertEquals(login.getString(R.string.error_field_required), ((EditText) login.findViewById(R.id.etvPwd_fgtpwd)).getError().toString());

        // A number that does not match the user is refused by toast, no OTP is recorded, and the
        // OTP panel stays hidden.
        type(login, R.id.etvPwd_fgtpwd, "9000000000");
        click(login, R.id.btnOTP);
        AppTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("User name and contact number do not match.", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastOtp("suresh"));
        assertEquals(View.GONE, login.findViewById(R.id.ll_validateotp).getVisibility());
    }

    @Test
    public void aNewerVersionPromptsOnLoginAndHomeAndBackClosesTheApp() throws Exception {
        // The server advertises version 38 with a message; launching shows it, and backing out of
        // the prompt finishes the activity.
        server.setAppVersion(38, "Version 24.0 is out.");
        Activity login = AppTest.launch();
        AppTest.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Version 24.0 is out.", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        prompt.onBackPressed();
        AppTest.idle();
        assertTrue(login.isFinishing());

        Activity again = logIn("ramesh", "ramesh@123");
        // Clears the login screen's prompt so the wait below picks up Home's own.
        ShadowDialog.reset();
        Activity home = AppTest.follow(again);
        AppTest.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog homePrompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Version 24.0 is out.", ((TextView) homePrompt.findViewById(android.R.id.message)).getText().toString());
        homePrompt.onBackPressed();
        AppTest.idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void theSameVersionDoesNotPrompt() throws Exception {
        Activity login = AppTest.launch();
        // The sleep and idle give the version check time to answer before asserting that no dialog
        // appeared.
        Thread.sleep(300);
        AppTest.idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(login.isFinishing());
    }

    @Implements(RootBeer.class)
    public static class ShadowRootedPhone {
        @Implementation
        public boolean isRooted() {
            return true;
        }
    }

    /**
     * This method-level Config replaces the class's shadow, so RootBeer reports rooted for this
     * test alone.
     */
    @Test
    @Config(shadows = ShadowRootedPhone.class, instrumentedPackages = "com.scottyab.rootbeer")
    public void aRootedPhoneIsRefused() throws Exception {
        Activity login = AppTest.launch();
        assertEquals("Not supported on a rooted device", ShadowToast.getTextOfLatestToast());
        // The login button is never found: a rooted phone gets the toast and no login screen.
        assertNull(login.findViewById(R.id.btnLogin));
    }
}
