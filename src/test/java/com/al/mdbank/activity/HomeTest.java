package com.al.mdbank.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.al.mdbank.AppTest;
import com.al.mdbank.R;
import com.al.mdbank.ShadowRootBeer;
import com.al.mdbank.fragment.UserListFragment;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A tall screen, so all seed rows are laid out as RecyclerView children; titles and row only see
 * laid-out children. RootBeer is shadowed so login is not refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp", shadows = ShadowRootBeer.class, instrumentedPackages = "com.scottyab.rootbeer")
public class HomeTest {

    /**
     * Reset to seed data before each test; tests add users and read back statuses, remarks and
     * uploads through it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTest.server();
    }

    @After
    public void tearDown() throws Exception {
        AppTest.reset();
    }

    /** Logs in from the launcher and waits for Home's list. */
    static HomeActivity home(String user, String password) throws Exception {
        Activity login = LoginTest.logIn(user, password);
        // follow starts whatever the login screen started last, whether it finished straight Home
        // or after the login click.
        AppTest.follow(login);
        // A login screen opened while signed in also starts Home; only the newest Home counts.
        while (shadowOf(login).getNextStartedActivity() != null) {
            AppTest.idle();
        }
        HomeActivity home = AppTest.current(HomeActivity.class);
        // Reads the current Home on each pass and stops on either outcome: an adapter set on the
        // list, or the no-data frame shown.
        AppTest.waitFor(() -> list(AppTest.current(HomeActivity.class)).getAdapter() != null
                || AppTest.current(HomeActivity.class).findViewById(R.id.flNodata).getVisibility() == View.VISIBLE);
        return home;
    }

    static RecyclerView list(Activity home) {
        return home.findViewById(R.id.recyclerView);
    }

    /** The first text of each row on screen. */
    static List<String> titles(Activity home) {
        RecyclerView list = list(home);
        AppTest.idle();
        List<String> titles = new ArrayList<>();
        // A null adapter yields an empty list; only rows laid out on screen are read, in child
        // order.
        for (int i = 0; list.getAdapter() != null && i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }

    static View row(Activity home, String title) {
        RecyclerView list = list(home);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Titles must match exactly, sap-code prefix included; the error lists what is on
            // screen.
            if (((TextView) list.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString().equals(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title + " in " + titles(home));
    }

    static AlertDialog waitForDialog() throws InterruptedException {
        // A one-slot array lets the lambda hand out its find; the last showing AlertDialog in the
        // shown list wins, so tests call ShadowDialog.reset to keep an earlier dialog from being
        // returned.
        AlertDialog[] shown = new AlertDialog[1];
        AppTest.waitFor(() -> {
            for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof AlertDialog && dialog.isShowing()) {
                    shown[0] = (AlertDialog) dialog;
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static UserListFragment fragment(HomeActivity home) {
        return (UserListFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void homeListsTheUsersRegisteredUnderMe() throws Exception {
        HomeActivity home = home("ramesh", "ramesh@123");
        // Seed data for ramesh: three rows, with the sap code in brackets in front of the company
        // name where a row has one.
        assertEquals(List.of("[M1001] Murugan Motors", "[M1002] Karthik Auto Works", "Anwar Garage"), titles(home));
        View murugan = row(home, "[M1001] Murugan Motors");
        assertEquals("Murugan\n9000000011", ((TextView) murugan.findViewById(R.id.tvTitle2)).getText().toString());
        assertEquals("12 Anna Salai", ((TextView) murugan.findViewById(R.id.tvDesc)).getText().toString());
        assertEquals("Blocked", ((TextView) row(home, "[M1002] Karthik Auto Works").findViewById(R.id.tvBlocked)).getText().toString());

        // A fifth user under parent 1 exists only on the server until sync fetches it, which takes
        // the list from three rows to four.
        User added = new User();
        added.setId(14L);
        added.setParentId(1L);
        added.setUserName("Ravi");
        added.setCompanyName("Ravi Motors");
        added.setStatus("0");
        server.addUser(added);
        shadowOf(home).clickMenuItem(R.id.action_sync);
        AppTest.waitFor(() -> titles(home).size() == 4);
    }

    @Test
    public void aFieldUserWithNobodyUnderHimSeesAnEmptyList() throws Exception {
        HomeActivity home = home("latha", "latha@123");
        // The adapter is set even with nothing to show; this needs home() to have returned through
        // its adapter branch.
        assertEquals(0, list(home).getAdapter().getItemCount());
    }

    @Test
    public void searchKeepsMatchingRowsAndClosingBringsAllBack() throws Exception {
        HomeActivity home = home("ramesh", "ramesh@123");
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        SearchView search = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // Upper-case "MOTORS" keeps only Murugan Motors, so the match ignores case; the
        // phone-number query shows numbers are searched too.
        search.setQuery("MOTORS", true);
        AppTest.waitFor(() -> titles(home).size() == 1);
        assertEquals("[M1001] Murugan Motors", titles(home).get(0));
        search.setQuery("9000000013", true);
        AppTest.waitFor(() -> titles(home).equals(List.of("Anwar Garage")));
        // The query is emptied before the close button is tapped; all three rows must then come
        // back.
        search.setQuery("", false);
        search.findViewById(R.id.search_close_btn).performClick();
        AppTest.waitFor(() -> titles(home).size() == 3);
    }

    @Test
    public void blockAUserRecordsTheRequestAndTheListShowsIt() throws Exception {
        HomeActivity home = home("ramesh", "ramesh@123");
        // One tap opens the block panel and hides the floating button, a second closes it and
        // brings the button back, a third opens it again with the user's name and company in
        // front.
        row(home, "[M1001] Murugan Motors").findViewById(R.id.ibBlockUser).performClick();
        AppTest.waitFor(() -> home.findViewById(R.id.llBlockUser).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.floatingActionButton).getVisibility());
        row(home, "[M1001] Murugan Motors").findViewById(R.id.ibBlockUser).performClick();
        AppTest.waitFor(() -> home.findViewById(R.id.llBlockUser).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.floatingActionButton).getVisibility());
        row(home, "[M1001] Murugan Motors").findViewById(R.id.ibBlockUser).performClick();
        AppTest.waitFor(() -> home.findViewById(R.id.llBlockUser).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) home.findViewById(R.id.tvSelectedUser)).getText().toString().startsWith("Murugan S,Murugan Motors"));

        // Empty remarks get the block-comments dialog; reset keeps it from being returned by the
        // next wait.
        home.findViewById(R.id.fabBlock).performClick();
        assertEquals(home.getString(R.string.block_comments), message(waitForDialog()));
        ShadowDialog.reset();

        ((EditText) home.findViewById(R.id.etvdesc)).setText("Shop closed");
        // With remarks the request goes through: user 11's status becomes "1" on the server and
        // the remarks are stored.
        home.findViewById(R.id.fabBlock).performClick();
        AlertDialog done = waitForDialog();
        assertEquals(home.getString(R.string.block_user_success), message(done));
        assertEquals("1", server.findUser(11).getStatus());
        assertEquals("Shop closed", server.findUser(11).getBlockRemarks());

        // The dialog's neutral button brings up a new Home instance, whose row for the user now
        // reads "Requested for block".
        done.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        AppTest.waitFor(() -> AppTest.current(HomeActivity.class) != home);
        HomeActivity again = AppTest.current(HomeActivity.class);
        AppTest.waitFor(() -> titles(again).size() == 3);
        assertEquals("Requested for block", ((TextView) row(again, "[M1001] Murugan Motors").findViewById(R.id.tvBlocked)).getText().toString());
    }

    @Test
    public void unblockABlockedUser() throws Exception {
        HomeActivity home = home("ramesh", "ramesh@123");
        View karthik = row(home, "[M1002] Karthik Auto Works");
        // A blocked user's row has no block button; the unblock button opens the same panel, and a
        // successful request sets status "0".
        assertEquals(View.GONE, karthik.findViewById(R.id.ibBlockUser).getVisibility());
        karthik.findViewById(R.id.ibUnBlockUser).performClick();
        AppTest.waitFor(() -> home.findViewById(R.id.llBlockUser).getVisibility() == View.VISIBLE);
        ((EditText) home.findViewById(R.id.etvdesc)).setText("Cleared");
        home.findViewById(R.id.fabBlock).performClick();
        assertEquals(home.getString(R.string.un_block_user_success), message(waitForDialog()));
        assertEquals("0", server.findUser(12).getStatus());
    }

    @Test
    public void blockRefusals() throws Exception {
        HomeActivity home = home("ramesh", "ramesh@123");
        // Anwar Garage, the row without a sap code, is refused before any panel opens.
        row(home, "Anwar Garage").findViewById(R.id.ibBlockUser).performClick();
        assertEquals(home.getString(R.string.sap_code_block_error), message(waitForDialog()));

        // Each case is refId, isBlocked and the expected message: refId 0 gets the sync-offline
        // message, isBlocked 1 and 2 get two different already-blocked messages.
        String[][] cases = {{"0", "0", home.getString(R.string.sync_offline_users)},
                {"11", "1", home.getString(R.string.user_already_blocked_msg)},
                {"11", "2", home.getString(R.string.user_already_blocked)}};
        for (String[] c : cases) {
            ShadowDialog.reset();
            User user = server.profile(11);
            user.setRefId(Long.parseLong(c[0]));
            user.setIsBlocked(Integer.parseInt(c[1]));
            // block is called directly on a server profile with those fields set, and the panel
            // must stay hidden for every case.
            fragment(home).block(user);
            assertEquals(c[2], message(waitForDialog()));
            assertEquals(View.GONE, home.findViewById(R.id.llBlockUser).getVisibility());
        }

        ShadowDialog.reset();
        User notBlocked = server.profile(11);
        notBlocked.setIsBlocked(0);
        // Unblocking a user whose isBlocked is 0 is refused with its own message.
        fragment(home).unBlock(notBlocked);
        assertEquals(home.getString(R.string.error_un_blocked_user), message(waitForDialog()));
    }

    @Test
    public void seeAUsersPictureAndReplaceIt() throws Exception {
        HomeActivity home = home("ramesh", "ramesh@123");
        row(home, "[M1001] Murugan Motors").findViewById(R.id.imageView).performClick();
        AppTest.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity picture = AppTest.follow(home);
        assertEquals("Murugan S\n9000000011", ((TextView) picture.findViewById(R.id.tvUserDet)).getText().toString());

        // Done before taking a picture only toasts the profile-update error.
        shadowOf(picture).clickMenuItem(R.id.action_done);
        assertEquals(picture.getString(R.string.error_profile_update), ShadowToast.getTextOfLatestToast());

        // With camera permission granted, tapping the picture starts CameraActivity for a result;
        // that activity is built here and its result code and intent are handed back to the
        // picture screen.
        shadowOf(picture.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        picture.findViewById(R.id.ivProfile).performClick();
        Intent camera = shadowOf(picture).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        Activity shot = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        shadowOf(picture).receiveResult(camera, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());

        // Done now uploads: the server records the user's profile url, and the upload stored under
        // it must be more than 100 bytes.
        shadowOf(picture).clickMenuItem(R.id.action_done);
        assertEquals(picture.getString(R.string.profile_pic_success), message(waitForDialog()));
        String uid = server.findUser(11).getProfileUrl();
        assertNotNull(server.upload(uid));
        assertTrue(server.upload(uid).length > 100);
    }

    @Test
    public void seeMyDraftsWithTheirStatus() throws Exception {
        HomeActivity home = home("ramesh", "ramesh@123");
        shadowOf(home).clickMenuItem(R.id.action_user_updates);
        Activity drafts = AppTest.follow(home);
        ListView list = drafts.findViewById(R.id.lvDrafts);
        // Waits for three rows on screen; the first shows company and code, "Pending" in holoblue
        // and its service number, and the statuses read Pending, Approved, Rejected in that order.
        AppTest.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 3);
        View first = list.getChildAt(0);
        assertEquals("Murugan Motors  ( M1001 )", ((TextView) first.findViewById(R.id.tvSapcode)).getText().toString());
        assertEquals("Pending", ((TextView) first.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals(drafts.getColor(R.color.holoblue), ((TextView) first.findViewById(R.id.tvStatus)).getCurrentTextColor());
        assertEquals("SR No.: SR-1001", ((TextView) first.findViewById(R.id.tvServiceNumber)).getText().toString());
        String[] statuses = new String[3];
        for (int i = 0; i < 3; i++) {
            statuses[i] = ((TextView) list.getChildAt(i).findViewById(R.id.tvStatus)).getText().toString();
        }
        assertArrayEquals(new String[]{"Pending", "Approved", "Rejected"}, statuses);
    }

    @Test
    public void draftsOfflineShowTheNetworkMessage() throws Exception {
        HomeActivity home = home("ramesh", "ramesh@123");
        // No active network means offline: no activity is started and the network message is shown
        // instead.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf(home).clickMenuItem(R.id.action_user_updates);
        AppTest.idle();
        assertEquals(null, shadowOf(home).peekNextStartedActivity());
        assertTrue(AppTest.texts(home.getWindow().getDecorView()).contains(home.getString(R.string.lbl_network)));
    }

    @Test
    public void theFilterButtonOpensTheFilterScreenAndUpReturns() throws Exception {
        HomeActivity home = home("ramesh", "ramesh@123");
        // The floating filter button opens FilterScreen, and tapping up finishes it.
        home.findViewById(R.id.fabFab).performClick();
        Activity filter = AppTest.follow(home);
        assertTrue(filter instanceof FilterScreen);
        shadowOf(filter).clickMenuItem(android.R.id.home);
        assertTrue(filter.isFinishing());
    }

    @Test
    public void logOutReturnsToLoginAndANewStartShowsLogin() throws Exception {
        HomeActivity home = home("ramesh", "ramesh@123");
        // Logging out finishes Home and starts Login; a fresh launch then stays on the login
        // screen instead of skipping straight to Home.
        shadowOf(home).clickMenuItem(R.id.action_logout);
        assertTrue(home.isFinishing());
        assertTrue(AppTest.follow(home) instanceof LoginActivity);
        Activity again = AppTest.launch();
        assertEquals(null, shadowOf(again).peekNextStartedActivity());
        assertNotNull(again.findViewById(R.id.btnLogin));
    }
}
