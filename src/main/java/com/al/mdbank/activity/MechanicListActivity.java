/*
 * Shows a table of mechanics matching the criteria passed in the launching intent, and opens a
 * profile when a mechanic's name is tapped. onCreate parses the JSON "summaryInputs" extra into
 * summaryInputs, which getMechanicDetails sends to the summary endpoint. The rows that come back
 * are drawn by displayTable; otherwise the no-data message is shown. Tapping a name passes that
 * row's hidden id to getUser, which fetches the full user. openProfileView then stores the user on
 * the ApplicationInstance singleton and starts ProfileViewActivity, which reads it back from
 * there.
 */
package com.al.mdbank.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.mdbank.R;
import com.al.mdbank.model.SummaryInputs;
import com.al.mdbank.model.User;
import com.al.mdbank.network.RestAPI;
import com.al.mdbank.utils.AppUtils;
import com.al.mdbank.utils.ApplicationInstance;
import com.al.mdbank.utils.DynamicTableUtils;
import com.al.mdbank.utils.ProgressUtil;
import com.google.gson.Gson;

import io.paperdb.Paper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MechanicListActivity extends BasicActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tlMechanicList)
    TableLayout tlMechanicList;
    @BindView(R.id.tlMechanicListHead)
    TableLayout tlMechanicListHead;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tableMechanicList)
    LinearLayout tableMechanicList;

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * Parsed in onCreate and used both as the request body for the summary call and for the title
     * text; Gson gives null here when the extra is absent.
     */
    private SummaryInputs summaryInputs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mechanic_list);

        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The launching activity must put the criteria under the "summaryInputs" key as JSON.
        String summaryInputsJson = getIntent().getStringExtra("summaryInputs");
        summaryInputs = new Gson().fromJson(summaryInputsJson,SummaryInputs.class);
        // The views are bound above this call, so the callbacks can safely show the table or the
        // no-data message.
        getMechanicDetails();
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads the stored user from the Paper book under "user", defaulting to an empty User; with an
     * id of zero or less it returns before any request, leaving both views as the layout set them.
     */
    private void getMechanicDetails() {
        User user = Paper.book().read("user", new User());
        if (user.getId() <= 0) {
            return;
        }

        // The progress indicator stays up until either callback stops it.
        ProgressUtil.show(this);
        RestAPI.service(user).getSummary(summaryInputs).enqueue(new Callback<ArrayList<ArrayList<String>>>() {
            @Override
            public void onResponse(Call<ArrayList<ArrayList<String>>> call, Response<ArrayList<ArrayList<String>>> response) {
                ProgressUtil.stop(MechanicListActivity.this);
                // Retrofit gives a null body for non-success responses, so an error status ends in
                // the no-data message just as an empty result does.
                ArrayList<ArrayList<String>> userSummary = response.body();
                if (userSummary != null) {
                    displayTable(userSummary);
                } else {
                    setNoData();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ArrayList<String>>> call, Throwable t) {
                ProgressUtil.stop(MechanicListActivity.this);
                // The error dialog only appears while a network is reported available; offline
                // failures just show the no-data message.
                if (AppUtils.isNetworkAvailable(MechanicListActivity.this)) {
                    ProgressUtil.showDialogMessageOK(MechanicListActivity.this, getString(R.string.lbl_login), getString(R.string.problem_occured), false);
                }
                setNoData();
            }
        });
    }

    /**
     * Row 0 becomes the header in tlMechanicListHead and the remaining rows go to tlMechanicList.
     * For example, with rows ["id","Name","Count"] and ["42","A","3"], the header shows Name and
     * Count, while the body shows "A" as an underlined link that calls getUser("42"), followed by
     * a plain "3".
     */
    private void displayTable(ArrayList<ArrayList<String>> userSummary) {
        // Gives, for example, "<typeTitle> Mechanics".
        tvTitle.setText(summaryInputs.getTypeTitle() + " Mechanics");
        tableMechanicList.setVisibility(View.VISIBLE);
        tv_no_data.setVisibility(View.GONE);

        // All the rows and cells are built inside a single UI-thread runnable.
        runOnUiThread(() -> {
            int index = 0;
            for (ArrayList<String> rowData : userSummary) {
                TableRow tableRow;
                if (index == 0) {
                    tableRow = DynamicTableUtils.createTableRow(MechanicListActivity.this, tlMechanicListHead, index);
                } else {
                    tableRow = DynamicTableUtils.createTableRow(MechanicListActivity.this, tlMechanicList, index);
                }

                // The first column holds the mechanic id and is not displayed
                int col = 0;
                for (String text : rowData) {
                    if (col == 0) {
                        col++;
                        continue;
                    }

                    // col still counts the hidden column, so the first visible cell is passed as
                    // column 1.
                    TextView tv = DynamicTableUtils.createCellTextView(MechanicListActivity.this, tableRow, text, index, col);

                    // Only body rows get the link; the header's first visible cell stays plain.
                    if (col == 1 && index != 0) {
                        tv.setTextColor(ContextCompat.getColor(this,R.color.primary_dark));
                        tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        // Each lambda captures its own rowData, so every link sends the id from
                        // its own row.
                        tv.setOnClickListener(view -> getUser(rowData.get(0)));
                    }

                    // TextView.setWidth takes pixels, so every cell is fixed at 200 px wide.
                    tv.setWidth(200);

                    col++;

                    tableRow.addView(tv);
                }

                // On API levels 21 and 22 the columns neither shrink nor stretch; on other levels
                // both tables shrink and stretch all columns. This is repeated for every row with
                // the same result.
                if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.LOLLIPOP || android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                    tlMechanicListHead.setShrinkAllColumns(false);
                    tlMechanicListHead.setStretchAllColumns(false);
                    tlMechanicList.setShrinkAllColumns(false);
                    tlMechanicList.setStretchAllColumns(false);
                } else {
                    tlMechanicListHead.setShrinkAllColumns(true);
                    tlMechanicListHead.setStretchAllColumns(true);
                    tlMechanicList.setShrinkAllColumns(true);
                    tlMechanicList.setStretchAllColumns(true);
                }

                if (index == 0) {
                    tlMechanicListHead.addView(tableRow);
                } else {
                    tlMechanicList.addView(tableRow);
                }

                index++;
            }
        });
    }

    /**
     * Uses the same stored-user guard as getMechanicDetails, then fetches the user whose id is the
     * hidden first column of the tapped row.
     */
    private void getUser(String mechanicId) {
        User user = Paper.book().read("user", new User());
        if (user.getId() <= 0) {
            return;
        }

        ProgressUtil.show(this);
        RestAPI.service(user).getUserData(mechanicId).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                ProgressUtil.stop(MechanicListActivity.this);
                User localUser = response.body();
                if (localUser != null) {
                    // refId is set to the fetched user's own id before the user is handed to the
                    // profile screen.
                    localUser.setRefId(localUser.getId());
                    openProfileView(localUser);
                } else {
                    // A null body means no navigation, only the generic problem dialog.
                    ProgressUtil.showDialogMessageOK(MechanicListActivity.this, getString(R.string.lbl_login), getString(R.string.problem_occured), false);
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                ProgressUtil.stop(MechanicListActivity.this);
                if (AppUtils.isNetworkAvailable(MechanicListActivity.this)) {
                    ProgressUtil.showDialogMessageOK(MechanicListActivity.this, getString(R.string.lbl_login), getString(R.string.problem_occured), false);
                }
            }
        });
    }

    /**
     * Leaves view mode off and places the user, its relationships and only its first workshop on
     * the singleton. ProfileViewActivity reads these values and then clears them. A null or empty
     * workshop list leaves whatever workshop the singleton already held.
     */
    private void openProfileView(User localUser) {
        ApplicationInstance applicationInstance = ApplicationInstance.getInstance();
        applicationInstance.setViewMode(false);
        applicationInstance.setUser(localUser);

        if (localUser != null && localUser.getRelationships() != null) {
            applicationInstance.setUserRelationships(localUser.getRelationships());
        }

        if (localUser != null && localUser.getWorkshops() != null && localUser.getWorkshops().size() > 0) {
            applicationInstance.setUserWorkshop(localUser.getWorkshops().get(0));
        }

        if (localUser != null && localUser.getRelationships() != null && !localUser.getRelationships().isEmpty()) {
            applicationInstance.setUserRelationships(localUser.getRelationships());
        }

        startActivity(new Intent(MechanicListActivity.this, ProfileViewActivity.class));
    }

    /**
     * Hides the table container and shows the message in its place.
     */
    private void setNoData() {
        tableMechanicList.setVisibility(View.GONE);
        tv_no_data.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen, but the item is still passed on to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hands this activity itself to the base class hook.
     */
    @Override
    protected Activity getChildActivity() {
        return this;
    }
}
