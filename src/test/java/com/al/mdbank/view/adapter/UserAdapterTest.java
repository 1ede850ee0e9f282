/*
 * Robolectric tests of UserAdapter's row binding and search. bind creates one holder for a single
 * user and binds it. visible turns the visibility of five action buttons into a digit string, and
 * the first test checks how the status and isSynced values choose those buttons and the block
 * text. The second test checks that getFilteredResults matches a query against name, company,
 * sapcode and contact number, ignoring case. The adapter gets a UserService proxy, so any service
 * call made during binding returns null.
 */
package com.al.mdbank.view.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.al.mdbank.R;
import com.al.mdbank.model.User;
import com.al.mdbank.service.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserAdapterTest {

    /**
     * Every test user has the remarks "remarks" and an empty profileUrl, so only the arguments
     * vary between cases.
     */
    private static User user(String userName, String company, String sapcode, String contact, String status, String synced) {
        User u = new User();
        u.setUserName(userName);
        u.setCompanyName(company);
        u.setSapcode(sapcode);
        u.setContactNo(contact);
        u.setStatus(status);
        u.setIsSynced(synced);
        u.setBlockRemarks("remarks");
        u.setProfileUrl("");
        return u;
    }

    /**
     * This dynamic proxy's handler returns null for every method. A call to a method with a
     * primitive return type would therefore throw a NullPointerException.
     */
    private static final UserService NONE = (UserService) java.lang.reflect.Proxy.newProxyInstance(
            UserService.class.getClassLoader(), new Class<?>[]{UserService.class}, (p, m, a) -> null);

    private static View bind(User u) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        UserAdapter adapter = new UserAdapter(activity, new ArrayList<>(Arrays.asList(u)), NONE);
        // The holder is inflated into a throwaway FrameLayout parent with view type 0, then bound
        // at position 0.
        UserAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder.itemView;
    }

    private static String visible(View row) {
        StringBuilder out = new StringBuilder();
        // Digits are in the order offline, redeem, block, unblock, edit. For example, "10101"
        // means the offline, block and edit buttons are visible.
        for (int id : new int[]{R.id.ibOffline, R.id.ibRedeem, R.id.ibBlockUser, R.id.ibUnBlockUser, R.id.ibEditUser}) {
            out.append(row.findViewById(id).getVisibility() == View.VISIBLE ? "1" : "0");
        }
        return out.toString();
    }

    private static String blockText(View row) {
        return ((android.widget.TextView) row.findViewById(R.id.tvBlocked)).getText().toString();
    }

    @Test
    public void rowStateFollowsStatusAndIsSynced() {
        // Status "0" with isSynced "N" shows the offline icon together with block and edit, and
        // the block text is the user's own remarks.
        View offline = bind(user("a", "A", "S1", "1", "0", "N"));
        assertEquals("10101", visible(offline));
        assertEquals("remarks", blockText(offline));
        // Status "1" with isSynced "Y" shows only redeem, and the text is fixed to the
        // requested-block wording.
        View requested = bind(user("a", "A", "S1", "1", "1", "Y"));
        assertEquals("01000", visible(requested));
        assertEquals("Requested for block", blockText(requested));
        // Status "2" with isSynced "0" shows offline and unblock, and the text reads "Blocked".
        View blocked = bind(user("a", "A", "S1", "1", "2", "0"));
        assertEquals("10010", visible(blocked));
        assertEquals("Blocked", blockText(blocked));
        // An empty status with a null isSynced must still bind without throwing, showing redeem
        // and edit.
        assertEquals("01001", visible(bind(user("a", "A", "S1", "1", "", null))));
    }

    @Test
    public void searchMatchesUserNameCompanySapcodeOrContactIgnoringCase() {
        List<User> users = Arrays.asList(user("Murugan", "Murugan Motors", "M1001", "9000000011", "0", "Y"),
                user("Karthik", "Auto Works", "M1002", "9000000012", "0", "Y"),
                user("Anwar", "Anwar Garage", null, "9000000013", "0", "Y"));
        UserAdapter adapter = new UserAdapter(Robolectric.buildActivity(AppCompatActivity.class).get(), users, NONE);
        assertEquals(1, adapter.getFilteredResults("karTHIK").size());
        assertEquals(1, adapter.getFilteredResults("works").size());
        // "m100" matches the sapcodes M1001 and M1002 ignoring case. Anwar's null sapcode must be
        // passed over without failing.
        assertEquals(2, adapter.getFilteredResults("m100").size());
        // "0013" appears only in Anwar's contact number.
        assertEquals(1, adapter.getFilteredResults("0013").size());
        assertEquals(0, adapter.getFilteredResults("xyz").size());
        // An empty query keeps all three users.
        assertEquals(3, adapter.getFilteredResults("").size());
    }
}
