/*
 * Robolectric tests of the summary screen's three count tables (status, tier and redemption), the
 * no-data views shown when a user has no mechanics, and drilling from a count to a list of
 * mechanics and then to a profile. rows turns a table into strings so a whole table can be
 * compared in one assertion. The summary helper opens the screen from Home and waits until the
 * status and redemption tables have either filled or shown no data.
 */
package com.al.mdbank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.al.mdbank.AppTest;
import com.al.mdbank.R;
import com.al.mdbank.ShadowRootBeer;
import com.al.mdbank.model.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses a shorter screen than the other test files; these tables fit in it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp", shadows = ShadowRootBeer.class, instrumentedPackages = "com.scottyab.rootbeer")
public class SummaryTest {

    @Before
    public void setUp() throws Exception {
        AppTest.server();
    }

    @After
    public void tearDown() throws Exception {
        AppTest.reset();
    }

    /** Each row of a table as "cell|cell", links marked with a leading '*'. */
    static List<String> rows(TableLayout table) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            StringBuilder line = new StringBuilder();
            for (int j = 0; j < row.getChildCount(); j++) {
                TextView cell = (TextView) row.getChildAt(j);
                line.append(j > 0 ? "|" : "").append(cell.hasOnClickListeners() ? "*" : "").append(cell.getText());
            }
            rows.add(line.toString());
        }
        return rows;
    }

    /**
     * Row and column are zero-based, and in the count tables row 0 is the header.
     */
    static TextView cell(TableLayout table, int row, int column) {
        return (TextView) ((TableRow) table.getChildAt(row)).getChildAt(column);
    }

    private static SummaryActivity summary(String user, String password) throws Exception {
        HomeActivity home = HomeTest.home(user, password);
        shadowOf(home).clickMenuItem(R.id.action_summary);
        SummaryActivity summary = (SummaryActivity) AppTest.follow(home);
        TableLayout redemption = summary.findViewById(R.id.tlRedemption);
        // Both tables load asynchronously, and a user with no data gets no rows, only the no-data
        // view. Each wait therefore accepts either outcome.
        AppTest.waitFor(() -> redemption.getChildCount() > 0
                || summary.findViewById(R.id.tv_no_data_redemption).getVisibility() == View.VISIBLE);
        AppTest.waitFor(() -> ((TableLayout) summary.findViewById(R.id.tlStatus)).getChildCount() > 0
                || summary.findViewById(R.id.tv_no_data_status).getVisibility() == View.VISIBLE);
        return summary;
    }

    @Test
    public void summaryTablesAreCountedFromMyUsersWithTheirLinks() throws Exception {
        // A user under parent 1 with no tier and status "0". The tier table below still shows
        // three tiers with one mechanic each, so this user adds no tier row.
        User withoutTier = new User();
        withoutTier.setId(14L);
        withoutTier.setParentId(1L);
        withoutTier.setUserName("Ravi");
        withoutTier.setStatus("0");
        AppTest.server().addUser(withoutTier);
        SummaryActivity summary = summary("ramesh", "ramesh@123");
        assertEquals(List.of("Status|Mechanics", "Active|*3", "Blocked|*1"), rows(summary.findViewById(R.id.tlStatus)));
        assertEquals(List.of("Tier|Mechanics", "Bronze|*1", "Gold|*1", "Silver|*1"), rows(summary.findViewById(R.id.tlTier)));
        // Each count is a link. For example, Gift has 2 redeemed and 2 not redeemed.
        assertEquals(List.of("Type|Redeemed|Not redeemed", "Cash|*1|*3", "Gift|*2|*2"), rows(summary.findViewById(R.id.tlRedemption)));
    }

    @Test
    public void emptyTablesShowTheirNoDataText() throws Exception {
        SummaryActivity summary = summary("latha", "latha@123");
        assertEquals(View.VISIBLE, summary.findViewById(R.id.tv_no_data_status).getVisibility());
        assertEquals(View.VISIBLE, summary.findViewById(R.id.tv_no_data_tier).getVisibility());
        assertEquals(View.VISIBLE, summary.findViewById(R.id.tv_no_data_redemption).getVisibility());
        // With no status data, the whole status table is hidden, not just left empty.
        assertEquals(View.GONE, summary.findViewById(R.id.tableStatus).getVisibility());
    }

    @Test
    public void drillDownListsTheMechanicsBehindACountAndOpensAProfile() throws Exception {
        SummaryActivity summary = summary("ramesh", "ramesh@123");
        // Row 1, column 1 is the Active count, and tapping it opens the list of those mechanics.
        cell(summary.findViewById(R.id.tlStatus), 1, 1).performClick();
        Activity list = AppTest.follow(summary);
        TableLayout body = list.findViewById(R.id.tlMechanicList);
        AppTest.waitFor(() -> body.getChildCount() > 0);
        assertEquals("Active Mechanics", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(List.of("Name|Code|Mobile"), rows(list.findViewById(R.id.tlMechanicListHead)));
        // Anwar Ali has no code, so his middle cell is empty. Only the name cell is a link.
        assertEquals(List.of("*Murugan S|M1001|9000000011", "*Anwar Ali||9000000013"), rows(body));

        // Row 2, column 2 is Gift's not-redeemed count. Its list shows only Anwar Ali.
        cell(summary.findViewById(R.id.tlRedemption), 2, 2).performClick();
        Activity notRedeemed = AppTest.follow(summary);
        TableLayout gifts = notRedeemed.findViewById(R.id.tlMechanicList);
        AppTest.waitFor(() -> gifts.getChildCount() > 0);
        assertEquals(List.of("*Anwar Ali||9000000013"), rows(gifts));

        // Tapping a mechanic's name opens that mechanic's profile.
        cell(body, 0, 0).performClick();
        AppTest.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Activity profile = AppTest.follow(list);
        assertTrue(profile instanceof ProfileViewActivity);


        // The profile counts as loaded once the mechanic's name appears anywhere in its window.
        AppTest.waitFor(() -> AppTest.texts(profile.getWindow().getDecorView()).contains("MURUGAN S"));
        assertFalse(profile.isFinishing());
    }
}
