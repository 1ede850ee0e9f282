/*
 * Shows three summary tables fetched from the server. On create it binds views, sets the toolbar
 * with an up arrow and sends one getSummary request for each type code: SC, TC and RC. Each
 * response fills its own table or shows its own no-data label. displayTable turns the returned
 * list of string rows into table rows, treating the first row as the header and the first column
 * as a hidden row key, and it turns chosen cells into links. Clicking a link serializes a
 * SummaryInputs describing that cell to JSON and opens MechanicListActivity, or shows a Snackbar
 * when offline.
 */
package com.al.mdbank.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.mdbank.R;
import com.al.mdbank.model.SummaryInputs;
import com.al.mdbank.model.User;
import com.al.mdbank.network.RestAPI;
import com.al.mdbank.utils.AppUtils;
import com.al.mdbank.utils.DynamicTableUtils;
import com.al.mdbank.utils.ProgressUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import io.paperdb.Paper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SummaryActivity extends BasicActivity {
    /**
     * ButterKnife.bind fills these fields in onCreate. Each type code has a HorizontalScrollView
     * that wraps its TableLayout, plus a TextView shown instead when there is no data.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.llSummary)
    LinearLayout llSummary;

    @BindView(R.id.tableSummary)
    ScrollView tableSummary;

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    @BindView(R.id.tlStatus)
    TableLayout tlStatus;

    @BindView(R.id.tlTier)
    TableLayout tlTier;

    @BindView(R.id.tlRedemption)
    TableLayout tlRedemption;

    @BindView(R.id.tv_no_data_status)
    TextView tv_no_data_status;

    @BindView(R.id.tv_no_data_tier)
    TextView tv_no_data_tier;

    @BindView(R.id.tv_no_data_redemption)
    TextView tv_no_data_redemption;

    @BindView(R.id.tableStatus)
    HorizontalScrollView tableStatus;

    @BindView(R.id.tableTier)
    HorizontalScrollView tableTier;

    @BindView(R.id.tableRedemption)
    HorizontalScrollView tableRedemption;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_summary);
        // Binding must follow setContentView because views are looked up in the inflated layout;
        // without it mToolbar would still be null below.
        ButterKnife.bind(SummaryActivity.this);

        setSupportActionBar(mToolbar);
        // setSupportActionBar was just called, so the action bar is present here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSummaryData();
    }

    /**
     * Fires the three requests one after another without waiting. Their callbacks may arrive in
     * any order, and each one updates only the views for its own type.
     */
    private void getSummaryData() {
        final ArrayList<String> types = new ArrayList<>();

        types.add("SC");
        types.add("TC");
        types.add("RC");

        int i = 0;
        for (final String type : types) {
            SummaryInputs summaryInputs = new SummaryInputs();
            summaryInputs.setType(type);
            // The stored user is read again for each type, and a missing user falls back to a new
            // User. An id of zero or less ends the loop before that type's request, leaving its
            // views as laid out.
            User user = Paper.book().read("user", new User());
            if (user.getId() <= 0) {
                return;
            }
            // A captured copy of the loop index, since the callbacks need an effectively final
            // value; it is 0, 1 and 2 for SC, TC and RC.
            final int finalI = i;

            // The progress indicator is shown once per request but stopped only in the callback
            // whose index is 2, which is the RC request.
            ProgressUtil.show(this);

            RestAPI.service(user).getSummary(summaryInputs).enqueue(new Callback<ArrayList<ArrayList<String>>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<ArrayList<String>>> call, @NonNull Response<ArrayList<ArrayList<String>>> response) {
                    if(finalI == types.size() - 1) {
                        ProgressUtil.stop(SummaryActivity.this);
                    }
                    ArrayList<ArrayList<String>> resultList = response.body();
                    // A null body, which Retrofit gives for an unsuccessful status, is handled the
                    // same way as an empty list.
                    if (resultList != null && !resultList.isEmpty()) {
                        displayTable(resultList, type);

                    } else {
                        setNoData(type);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<ArrayList<String>>> call, @NonNull Throwable t) {
                    if(finalI == types.size() - 1) {
                        ProgressUtil.stop(SummaryActivity.this);
                    }
                    // The error dialog appears only when the device is online; when offline, a
                    // failure just falls through to the no-data label.
                    if (AppUtils.isNetworkAvailable(SummaryActivity.this)) {
                        ProgressUtil.showDialogMessageOK(SummaryActivity.this, getString(R.string.lbl_login), getString(R.string.problem_occured), false);
                    }

                    setNoData(type);
                }
            });

            i++;
        }
    }

    /**
     * Hides the table and shows the matching label; a type other than the three codes changes
     * nothing.
     */
    private void setNoData(String type) {
        switch (type) {
            case "SC":
                tableStatus.setVisibility(View.GONE);
                tv_no_data_status.setVisibility(View.VISIBLE);
                break;
            case "TC":
                tableTier.setVisibility(View.GONE);
                tv_no_data_tier.setVisibility(View.VISIBLE);
                break;
            case "RC":
                tableRedemption.setVisibility(View.GONE);
                tv_no_data_redemption.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The first row of resultList is the header: its cells are shown as row 0 and also supply the
     * column value for every data cell below.
     */
    private void displayTable(ArrayList<ArrayList<String>> resultList, String type) {
        TableLayout tableLayout = null;
        switch (type) {
            case "SC":
                tableStatus.setVisibility(View.VISIBLE);
                tv_no_data_status.setVisibility(View.GONE);
                tableLayout = tlStatus;
                break;
            case "TC":
                tableTier.setVisibility(View.VISIBLE);
                tv_no_data_tier.setVisibility(View.GONE);
                tableLayout = tlTier;
                break;
            case "RC":
                tableRedemption.setVisibility(View.VISIBLE);
                tv_no_data_redemption.setVisibility(View.GONE);
                tableLayout = tlRedemption;
                break;
        }

        TableLayout finalTableLayout = tableLayout;

        // Rows are appended to whatever the table already holds; nothing here removes earlier
        // rows.
        runOnUiThread(() -> {

            int j = 0;
            for (ArrayList<String> row : resultList) {
                int k = 0;
                TableRow tableRow = DynamicTableUtils.createTableRow(this, finalTableLayout, j);

                // k counts columns in the source row, including the skipped first one, so it
                // matches the header index used for the column value.
                for (String cell : row) {
                    // Column 0 is never displayed; it only becomes the row value of clickable
                    // cells.
                    if (k == 0) {
                        k++;
                        continue;
                    }

                    TextView tv = DynamicTableUtils.createCellTextView(this, tableRow, cell, j, k);

                    // A new SummaryInputs is built for every cell, so each click listener keeps
                    // its own row, column and title. Example: with header
                    // ["id","Name","Open","Closed"] and row ["12","Active","5","3"], the SC cell
                    // "3" at k = 3 carries row value "12", column value "Closed", title "Active"
                    // and type "SD".
                    SummaryInputs summaryInputs = new SummaryInputs();
                    summaryInputs.setRowValue(row.get(0));
                    summaryInputs.setColumnValue(resultList.get(0).get(k));
                    summaryInputs.setTypeTitle(row.get(1));

                    // Only data rows (j not 0) get links. For SC and TC the link is the last
                    // column; for RC it is the last two columns, so a four-column RC row links the
                    // cells at k = 2 and 3.
                    if (type.equals("SC")) {
                        if (k == row.size() - 1) {
                            if(j != 0) {
                                tv.setTextColor(ContextCompat.getColor(SummaryActivity.this, R.color.primary_dark));
                                tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                summaryInputs.setType("SD");
                                tv.setOnClickListener(view -> navigateToDetailsScreen(summaryInputs));
                            }
                        }

                    }  else if (type.equals("TC")) {
                        if (k == row.size() - 1) {
                            if(j != 0) {
                                tv.setTextColor(ContextCompat.getColor(SummaryActivity.this, R.color.primary_dark));
                                tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                summaryInputs.setType("TD");
                                tv.setOnClickListener(view -> navigateToDetailsScreen(summaryInputs));
                            }
                        }

                    } else if (type.equals("RC")) {
                        if (k == row.size() - 1 || k == row.size() - 2) {
                            if(j != 0) {
                                tv.setTextColor(ContextCompat.getColor(SummaryActivity.this, R.color.primary_dark));
                                tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                summaryInputs.setType("RD");
                                tv.setOnClickListener(view -> navigateToDetailsScreen(summaryInputs));
                            }
                        }
                    }
                    k++;
                    tableRow.addView(tv);
                }
                j++;

                // On API 21 and 22 columns are neither shrunk nor stretched; on other versions
                // every column is fitted to the table width. These flags are set again for each
                // row, always with the same values.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                        || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                    finalTableLayout.setShrinkAllColumns(false);
                    finalTableLayout.setStretchAllColumns(false);

                } else {
                    finalTableLayout.setShrinkAllColumns(true);
                    finalTableLayout.setStretchAllColumns(true);
                }
                finalTableLayout.addView(tableRow);
            }
        });
    }

    /**
     * Sends the cell's SummaryInputs as a JSON string under the "summaryInputs" extra, so the
     * receiving screen must parse it back using the same field names.
     */
    private void navigateToDetailsScreen(SummaryInputs summaryInputs) {
        if (AppUtils.isNetworkAvailable(SummaryActivity.this)) {
            Gson gson = new Gson();

            String data = gson.toJson(summaryInputs);
            Intent intent = new Intent(SummaryActivity.this, MechanicListActivity.class);
            intent.putExtra("summaryInputs", data);

            startActivity(intent);

        } else {
            // The dismiss action has an empty listener because tapping a Snackbar action already
            // dismisses the Snackbar.
            Snackbar.make(llSummary,
                    getString(R.string.lbl_network), Snackbar.LENGTH_LONG)
                    .setAction(R.string.dis_miss, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow closes this screen; the item is still passed to the superclass, and its
        // return value is used.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Hands this activity to BasicActivity.
     */
    @Override
    protected Activity getChildActivity() {
        return SummaryActivity.this;
    }
}
