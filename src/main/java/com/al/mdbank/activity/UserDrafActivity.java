/*
 * Loads the logged-in user's drafts from the server when the screen opens. A progress dialog is
 * shown while the call runs. The result either fills the list through UserDraftAdapter or shows
 * the no-data text, and a failure shows a snackbar.
 */
package com.al.mdbank.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.mdbank.R;
import com.al.mdbank.model.User;
import com.al.mdbank.model.UserDraft;
import com.al.mdbank.network.RestAPI;
import com.al.mdbank.utils.AppUtils;
import com.al.mdbank.utils.ToastUtil;
import com.al.mdbank.view.adapter.UserDraftAdapter;

import java.util.List;

import io.paperdb.Paper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The logged-in user's drafts (user updates) from the server.
 */
public class UserDrafActivity extends BasicActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private ListView lvDrafts;
    private TextView tvNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_draf);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lvDrafts = findViewById(R.id.lvDrafts);
        tvNoData = findViewById(R.id.tvNoData);
        loadDrafts();
    }

    private void loadDrafts() {
        // With no network, no request is made and no progress dialog is shown. Only a snackbar
        // appears.
        if (!AppUtils.isNetworkAvailable(this)) {
            ToastUtil.showSnack(lvDrafts, getString(R.string.lbl_network));
            return;
        }
        showProgress(getString(R.string.please_wait_loading));
        // The service is built for the user stored in Paper under "user", or an empty User if none
        // is stored. The call runs asynchronously, and Retrofit delivers both callbacks on the
        // main thread.
        RestAPI.service(Paper.book().read("user", new User())).getUserDraftsByParentId()
                .enqueue(new Callback<List<UserDraft>>() {
                    @Override
                    public void onResponse(Call<List<UserDraft>> call, Response<List<UserDraft>> response) {
                        // The progress dialog is closed in both callbacks, so it never stays up
                        // after the call ends.
                        stopProgress();
                        List<UserDraft> drafts = response.body();
                        // A null body, as Retrofit gives for a non-success status, counts as no
                        // data, just like an empty list.
                        boolean empty = drafts == null || drafts.isEmpty();
                        tvNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                        // With no data the list adapter is left as it was, and only the no-data
                        // text changes.
                        if (!empty) {
                            lvDrafts.setAdapter(new UserDraftAdapter(UserDrafActivity.this, drafts));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<UserDraft>> call, Throwable t) {
                        // A network or parsing failure shows a generic problem message, and the
                        // list is left unchanged.
                        stopProgress();
                        ToastUtil.showSnack(lvDrafts, getString(R.string.problem_occured));
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected Activity getChildActivity() {
        return this;
    }
}
