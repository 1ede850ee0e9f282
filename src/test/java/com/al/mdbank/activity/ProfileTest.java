/*
 * Robolectric tests that open the profile, check-points and redemption screens from the Home list
 * against a stub server, then check what each screen shows and what the server records. Each test
 * logs in as the same user and reaches a screen through helpers that tap a Home row, follow the
 * activity it starts and wait for the asynchronous load to fill the views. setUp keeps the stub
 * server so tests can change users before a screen opens and read back what was saved, and
 * tearDown resets the shared app state between tests.
 */
package com.al.mdbank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.al.mdbank.AppTest;
import com.al.mdbank.R;
import com.al.mdbank.ShadowRootBeer;
import com.al.mdbank.model.User;
import com.al.mdbank.server.StubServer;
import com.desmond.squarecamera.CameraActivity;
import com.google.gson.Gson;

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
import java.util.Set;

/**
 * The tall screen lets every list and grid row be laid out, which matters because the helpers read
 * rows through getChildCount, and that counts only laid-out views. ShadowRootBeer stands in for
 * classes of the rootbeer package, which is instrumented so the shadow can apply.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp", shadows = ShadowRootBeer.class, instrumentedPackages = "com.scottyab.rootbeer")
public class ProfileTest {

    /**
     * Stub backend taken fresh in setUp. Tests edit its users before opening a screen, and
     * afterwards read its recorded ticks, redemptions and uploads.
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

    private static String text(Activity a, int id) {
        // Throws a ClassCastException if the id names a view that is not a TextView, and a
        // NullPointerException if the activity has no such view.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** From Home, a row's name opens the profile. */
    private static Activity profile(String title) throws Exception {
        HomeActivity home = HomeTest.home("ramesh", "ramesh@123");
        HomeTest.row(home, title).findViewById(R.id.tvTitle).performClick();
        // The click may start the profile asynchronously, so the test waits for a queued start
        // before following it. peek leaves the intent in the queue for follow.
        AppTest.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity profile = AppTest.follow(home);
        // The previous-total-points field is used as the sign that the profile data has arrived.
        // Reading the other fields before it is filled would race the load.
        AppTest.waitFor(() -> profile.findViewById(R.id.tvPreviousTotalPoints) != null
                && text(profile, R.id.tvPreviousTotalPoints).length() > 0);
        return profile;
    }

    /**
     * Builds one "label=value" string per laid-out grid cell, in child order. Cells not yet bound
     * are missing, so callers first wait for the expected size.
     */
    private static List<String> grid(Activity profile) {
        RecyclerView grid = profile.findViewById(R.id.gridView);
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            cells.add(((TextView) grid.getChildAt(i).findViewById(R.id.text1)).getText() + "="
                    + ((TextView) grid.getChildAt(i).findViewById(R.id.text2)).getText());
        }
        return cells;
    }

    @Test
    public void profileShowsTheUserPointsAndCheckPoints() throws Exception {
        Activity profile = profile("[M1001] Murugan Motors");
        assertEquals("MURUGAN S", text(profile, R.id.tvName));
        assertEquals("MURUGAN MOTORS", text(profile, R.id.tvGarageName));
        assertEquals("M1001", text(profile, R.id.tvCode));
        assertEquals("CHENNAI (CHN)", text(profile, R.id.tvHubName));
        assertEquals("GOLD", text(profile, R.id.ivCategoryIcon));
        assertEquals("12000", text(profile, R.id.tvPreviousTotalPoints));
        assertEquals("2000", text(profile, R.id.tvCurrentCashRedemption));
        assertEquals("700", text(profile, R.id.tvPreviousCampaignPoints));
        assertEquals("500", text(profile, R.id.tvPreviousCampaignPointsRedeem));
        assertEquals("2250", text(profile, R.id.tvCurrentBalancePoints));
        // The check-point grid fills after the text fields, so the test waits until all four cells
        // exist before comparing them.
        AppTest.waitFor(() -> grid(profile).size() == 4);
        assertEquals(List.of("WORKSHOP SIGNAGE=Yes", "USES GENUINE PARTS=No", "TRAINED TECHNICIANS=Yes",
                "ATTENDS SERVICE CAMPS=No"), grid(profile));
        assertEquals(View.GONE, profile.findViewById(R.id.btnMoreCheckPoints).getVisibility());

        // Turned, the restored screen has no user: its check-points button opens nothing.
        AppTest.recreate(ProfileViewActivity.class);
        Activity turned = AppTest.current(ProfileViewActivity.class);
        // The sleep gives background work on the rebuilt screen time to finish, and idle then runs
        // whatever it posted to the main looper before the click.
        Thread.sleep(300);
        AppTest.idle();
        turned.findViewById(R.id.btnMoreCheckPoints).performClick();
        AppTest.idle();
        // getNextStartedActivity returns null when the click started nothing. This is how the test
        // sees that the restored screen, which has no user, opens nothing.
        assertNull(shadowOf(turned).getNextStartedActivity());
    }

    @Test
    public void aUserWithNoPointsShowsZero() throws Exception {
        // Clearing user 13's hub code turns the hub text into "CHENNAI (N.A)". Clearing the
        // contact number shows the profile still loads without it.
        server.findUser(13).setHubCode(null);
        server.findUser(13).setContactNo(null);
        Activity profile = profile("Anwar Garage");
        assertEquals("CHENNAI (N.A)", text(profile, R.id.tvHubName));
        assertEquals("0", text(profile, R.id.tvPreviousTotalPoints));
        assertEquals("0", text(profile, R.id.tvCurrentBalancePoints));
        // The label and the value share one TextView, with four spaces between them.
        assertEquals("Points available    0", text(profile, R.id.tvPointsAvailable));
    }

    /**
     * Opens the check-points dialog directly instead of through a Home row. It logs in first so
     * the app has a session, then passes the server's copy of the user as JSON and waits until all
     * four check-point rows are laid out.
     */
    private Activity checkpoints(long id) throws Exception {
        HomeTest.home("ramesh", "ramesh@123");
        User user = server.profile(id);
        // A refId of 0 marks an unsynced user later in this file, so copying the id in gives the
        // dialog a synced user.
        user.setRefId(user.getId());
        Intent intent = new Intent(AppTest.current(HomeActivity.class), CheckpointsDialogActivity.class)
                .putExtra("user", new Gson().toJson(user));
        Activity activity = Robolectric.buildActivity(CheckpointsDialogActivity.class, intent).setup().get();
        ListView list = activity.findViewById(android.R.id.list);
        AppTest.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 4);
        return activity;
    }

    private static CheckBox box(Activity activity, int row) {
        // The row index counts laid-out children of the list, which all four are once checkpoints
        // has returned.
        return ((ListView) activity.findViewById(android.R.id.list)).getChildAt(row).findViewById(R.id.checkbox);
    }

    @Test
    public void tickCheckPointsSavesThemAndTheProfileShowsThem() throws Exception {
        Activity activity = checkpoints(11);
        assertTrue(box(activity, 0).isChecked());
        assertTrue(!box(activity, 1).isChecked());
        // Each click toggles a box, so row 0 goes from ticked to unticked and row 1 from unticked
        // to ticked.
        box(activity, 0).performClick();
        box(activity, 1).performClick();
        shadowOf(activity).clickMenuItem(R.id.action_done);
        AlertDialog saved = HomeTest.waitForDialog();
        assertEquals("Emotional Benefits Updated.", HomeTest.message(saved));
        // The grid started as Yes, No, Yes, No. If the ids follow row order (1 to 4), that is ids
        // 1 and 3 ticked. After toggling rows 0 and 1, rows 1 and 2 are ticked, which gives {2,
        // 3}.
        assertEquals(Set.of(2L, 3L), server.ticks(11));
        // Saved again after one more change: only what is ticked now is sent.
        box(activity, 1).performClick();
        // Clears Robolectric's record of shown dialogs so the wait below picks up the new
        // confirmation, not the first one.
        ShadowDialog.reset();
        shadowOf(activity).clickMenuItem(R.id.action_done);
        saved = HomeTest.waitForDialog();
        // Row 1 is unticked again, which leaves only row 2 ticked, so only id 3 is sent.
        assertEquals(Set.of(3L), server.ticks(11));
        saved.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        AppTest.idle();
        assertTrue(activity.isFinishing());

        // The reopened profile's grid now shows Yes only for the third check point, the one still
        // ticked. This shows the saved ticks come back from the server.
        Activity profile = profile("[M1001] Murugan Motors");
        AppTest.waitFor(() -> grid(profile).size() == 4);
        assertEquals(List.of("WORKSHOP SIGNAGE=No", "USES GENUINE PARTS=No", "TRAINED TECHNICIANS=Yes",
                "ATTENDS SERVICE CAMPS=No"), grid(profile));
    }

    @Test
    public void untickingEveryCheckPointSendsThemAllAsNo() throws Exception {
        Activity activity = checkpoints(12);
        box(activity, 1).performClick();
        shadowOf(activity).clickMenuItem(R.id.action_done);
        assertEquals("Emotional Benefits Updated.", HomeTest.message(HomeTest.waitForDialog()));
        // An empty set shows that the save still reaches the server when every box is unticked.
        // This relies on row 1 being user 12's only tick at the start.
        assertEquals(Set.of(), server.ticks(12));
    }

    /**
     * Taps the row's redeem button rather than its title. Unlike profile, it returns as soon as
     * the screen starts, so callers wait for the list themselves.
     */
    private static Activity redemptions(String title) throws Exception {
        HomeActivity home = HomeTest.home("ramesh", "ramesh@123");
        HomeTest.row(home, title).findViewById(R.id.ibRedeem).performClick();
        AppTest.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return AppTest.follow(home);
    }

    @Test
    public void redemptionsListGiftAndCashRowsAndAGiftIsPhotographed() throws Exception {
        Activity activity = redemptions("[M1001] Murugan Motors");
        ListView list = activity.findViewById(android.R.id.list);
        // Murugan Motors has one gift redemption and one cash redemption, laid out in that order.
        AppTest.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        View gift = list.getChildAt(0);
        View cash = list.getChildAt(1);
        assertEquals("Tool kit", ((TextView) gift.findViewById(R.id.tvProductName)).getText().toString());
        assertEquals("Quantity 1", ((TextView) gift.findViewById(R.id.tvNoOfQty)).getText().toString());
        assertEquals("Docket number BD123456", ((TextView) gift.findViewById(R.id.tvDocketNo)).getText().toString());
        // A gift row hides the amount. The cash row below hides the icon and quantity, and shows a
        // masked account number in the docket field.
        assertEquals(View.GONE, gift.findViewById(R.id.tvAmount).getVisibility());
        assertEquals("Account number XXXX5678", ((TextView) cash.findViewById(R.id.tvDocketNo)).getText().toString());
        assertEquals("2000", ((TextView) cash.findViewById(R.id.tvAmount)).getText().toString());
        assertEquals(View.GONE, cash.findViewById(R.id.ivIcon).getVisibility());
        assertEquals(View.GONE, cash.findViewById(R.id.tvNoOfQty).getVisibility());

        // The camera permission is granted first so that tapping the gift icon can start the
        // camera straight away.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        gift.findViewById(R.id.ivIcon).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // The camera activity is built from the captured intent, and whatever result it set is
        // handed back to the redemptions screen through receiveResult. That result triggers the
        // save prompt.
        Activity shot = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        shadowOf(activity).receiveResult(camera, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        AlertDialog save = HomeTest.waitForDialog();
        assertEquals("Do you want to save this image?", HomeTest.message(save));
        save.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTest.waitFor(() -> "Gift image saved.".equals(ShadowToast.getTextOfLatestToast()));
        // The redemption's giftImageUrl holds the id the image was uploaded under, and the server
        // must hold an upload for it.
        String uid = server.redemption("ORD-1101").get("giftImageUrl").getAsString();
        assertNotNull(server.upload(uid));
    }

    @Test
    public void noRedemptionsShowTheNoDataViewAndAnUnsyncedUserHasNone() throws Exception {
        Activity activity = redemptions("Anwar Garage");
        // Anwar Garage has no redemptions, so the screen shows its no-data frame instead of rows.
        AppTest.waitFor(() -> activity.findViewById(R.id.flNodata).getVisibility() == View.VISIBLE);

        HomeActivity home = AppTest.current(HomeActivity.class);
        User unsynced = server.profile(13);
        // A refId of 0 marks the user as unsynced, so the fragment shows a toast and starts no
        // activity.
        unsynced.setRefId(0L);
        HomeTest.fragment(home).openRedeemptionStatus(unsynced);
        assertEquals(home.getString(R.string.redemption_summary_check), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(home).peekNextStartedActivity());
    }
}
