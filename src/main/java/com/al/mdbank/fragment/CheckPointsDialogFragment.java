/*
 * Shows one selected user's check points in a list, lets the user tick or untick them, and posts
 * the result to the server. The user must be supplied through start or setUser before
 * onActivityCreated, because both the loader's request and the save read it. onLoadFinished builds
 * the adapter, which reports ticks through the CheckPointsService callbacks that edit
 * checkPointsMasterMap. The done menu item turns that map into YES records, or every loaded item
 * into NO records, and enqueues the save.
 */
package com.al.mdbank.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.al.mdbank.R;
import com.al.mdbank.model.CheckPoints;
import com.al.mdbank.model.Status;
import com.al.mdbank.model.User;
import com.al.mdbank.network.RestAPI;
import com.al.mdbank.service.CheckPointsService;
import com.al.mdbank.utils.AppUtils;
import com.al.mdbank.utils.MarshalUtils;
import com.al.mdbank.utils.ProgressUtil;
import com.al.mdbank.utils.ToastUtil;
import com.al.mdbank.utils.WrappedAsyncTaskLoader;
import com.al.mdbank.view.adapter.CheckPointsMasterAdapter;

import io.paperdb.Paper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckPointsDialogFragment extends Fragment implements LoaderManager.LoaderCallbacks<List<CheckPoints>>,
        CheckPointsService {


    private static final String TAG = "CheckPointsDialogFragment";
    @BindView(android.R.id.list)
    ListView listView;
    @BindView(android.R.id.text2)
    TextView text2;

    @BindView(R.id.llCheckpointDialog)
    LinearLayout llCheckpointDialog;
    /**
     * The user whose check points are shown. It is restored from saved state in onCreate and read
     * by the loader, the adapter and every save.
     */
    private User mSelectedUser;

    /**
     * The full list from the last successful load. Only the all-NO fallback in saveCheckPoints
     * reads it.
     */
    private ArrayList<CheckPoints> checkPointsMasters = new ArrayList<>();
    /**
     * The request body for the save. It is cleared and rebuilt on each save, so repeated saves do
     * not pile up records.
     */
    private final List<CheckPoints> checkPointses = new ArrayList<>();
    /**
     * Ticked check points keyed by id. A second entry with the same id replaces the first, so each
     * id is sent at most once.
     */
    private final Map<Long, CheckPoints> checkPointsMasterMap = new HashMap<>();
    private ArrayList<Parcelable> checkPoints;

    /**
     * The list and user are set on fields, not in the argument Bundle; the user is kept in the
     * saved state, so a recreated instance has it too.
     */
    public static void start(final int container, final FragmentManager fragmentManager,
                             final ArrayList<Parcelable> chechPointsMaster, final User selectedUser) {
        CheckPointsDialogFragment checkPointsDialogFragment = newInstance();
        checkPointsDialogFragment.setCheckPoints(chechPointsMaster);
        checkPointsDialogFragment.setUser(selectedUser);
        fragmentManager.beginTransaction().replace(container, checkPointsDialogFragment, "CheckPointsDialogFragment").commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates gets its user back from the saved state.
        if (mSelectedUser == null && savedInstanceState != null)
            mSelectedUser = (User) MarshalUtils.fromJson(savedInstanceState.getString("user"), User.class);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as JSON so onCreate can rebuild the user when the fragment is recreated.
        outState.putString("user", MarshalUtils.toJson(mSelectedUser));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_checkpoints_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnItemClick(android.R.id.list)
    void onItemClick(final int position) {
        CheckPoints item = (CheckPoints) listView.getAdapter().getItem(position);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        // initLoader reuses an existing loader with id 0 after a configuration change, and
        // forceLoad starts the background request now.
        getLoaderManager().initLoader(0, getArguments(), this).forceLoad();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            saveCheckPoints();
        }

        return super.onOptionsItemSelected(item);
    }

    private void saveCheckPoints() {
        // Without a network connection, only a snackbar is shown and nothing is built or sent.
        boolean validNetwork = AppUtils.isNetworkAvailable(getContext());
        if (!validNetwork) {
            ToastUtil.showSnack(llCheckpointDialog, getString(R.string.lbl_network));
            return;
        }

        checkPointses.clear();
        Set<Map.Entry<Long, CheckPoints>> entries = checkPointsMasterMap.entrySet();
        CheckPoints master;
        // Each ticked entry becomes a YES record carrying the selected user's ref id, type and
        // tier, the master id and the device's Android release.
        for (Map.Entry<Long, CheckPoints> entry : entries) {
            master = entry.getValue();
            CheckPoints checkPoints = new CheckPoints();
            checkPoints.setTitle(master.getTitle());
            checkPoints.setUserId(mSelectedUser.getRefId());
            checkPoints.setUserType(mSelectedUser.getUserType());
            checkPoints.setUserTier(mSelectedUser.getTier());
            checkPoints.setValue("YES");
            checkPoints.setId(master.getId());
            checkPoints.setOsVersion(String.valueOf(Build.VERSION.RELEASE));
            checkPointses.add(checkPoints);
        }

        // Nothing checked: send every master check point as "NO"
        if (entries.size() == 0) {
            // For example, with three loaded items and none ticked, the request holds three NO
            // records with a null user id. If nothing was loaded, the request is empty.
            for (int k = 0; k < checkPointsMasters.size(); k++) {
                CheckPoints checkPoints = new CheckPoints();
                master = checkPointsMasters.get(k);
                checkPoints.setTitle(master.getTitle());
                checkPoints.setUserId(null);
                checkPoints.setUserType(mSelectedUser.getUserType());
                checkPoints.setUserTier(mSelectedUser.getTier());
                checkPoints.setValue("NO");
                checkPoints.setId(master.getId());
                checkPoints.setOsVersion(String.valueOf(Build.VERSION.RELEASE));
                checkPointses.add(checkPoints);
            }
        }
        // The progress indicator is stopped in both callbacks, but only while the fragment is
        // still added.
        ProgressUtil.show(getActivity());
        User dummyUser = new User();
        // The service is built from the user kept in the Paper store, or from an empty User when
        // none is stored.
        RestAPI.service(Paper.book().read("user", dummyUser))
                .saveCheckPoints(mSelectedUser.getRefId(), checkPointses).enqueue(new Callback<Status>() {
            @Override
            public void onResponse(final Call<Status> call, final Response<Status> response) {
                // The response can arrive after the fragment is detached, when getActivity and
                // getString could not be used.
                if (!isAdded()) return;
                Status status = response.body();
                ProgressUtil.stop(getActivity());
                // A missing body, as on an unsuccessful response, or a body without a message
                // counts as failure.
                if (status == null || status.getMessage() == null) {
                    ProgressUtil.showDialogMessage(getActivity(), getString(R.string.master_kit),
                            getString(R.string.check_points_failed), false);
                } else {
                    // Only this exact message, ignoring case, counts as success and goes to the OK
                    // dialog. Any other server message is shown through the failure dialog.
                    if (status.getMessage().equalsIgnoreCase("Emotional Benefits Updated.")) {
                        ProgressUtil.showDialogMessageOK(getActivity(), getString(R.string.master_kit),
                                status.getMessage(), true);
                    } else
                        ProgressUtil.showDialogMessage(getActivity(), getString(R.string.master_kit),
                                status.getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                if (!isAdded()) return;
                ProgressUtil.stop(getActivity());
                ProgressUtil.showDialogMessage(getActivity(), getString(R.string.master_kit),
                        getString(R.string.problem_occured), false);
            }
        });
    }

    public CheckPointsDialogFragment() {
    }

    public static CheckPointsDialogFragment newInstance() {
        final Bundle args = new Bundle();
        CheckPointsDialogFragment fragment = new CheckPointsDialogFragment();
        // An empty argument Bundle is attached so that getArguments is non-null when it is passed
        // to initLoader.
        fragment.setArguments(args);
        return fragment;
    }

    public void setCheckPoints(final ArrayList<Parcelable> pCheckPoints) {
        checkPoints = pCheckPoints;
    }

    @Override
    public Loader<List<CheckPoints>> onCreateLoader(int id, Bundle args) {
        return new WrappedAsyncTaskLoader<List<CheckPoints>>(getActivity()) {
            @Override
            public List<CheckPoints> loadInBackground() {
                List<CheckPoints> checkPoints = new ArrayList<>();
                User dummyUser = new User();
                User user = Paper.book().read("user", dummyUser);
                try {
                    Log.d(TAG, "From line 204 mSelectedUser : " + mSelectedUser);
                    // Runs off the main thread and calls the service synchronously for the
                    // selected user. An unsuccessful response has a null body, so null is returned
                    // and onLoadFinished shows the empty text.
                    checkPoints = RestAPI.service(user)
                            .checkPoints(mSelectedUser).execute().body();
                } catch (IOException e) {
                    Log.d(TAG, "From line 208 exception is : " + e.getMessage());
                    e.printStackTrace();
                }
                return checkPoints;
            }
        };

    }

    @Override
    public void onLoadFinished(Loader<List<CheckPoints>> loader, List<CheckPoints> list) {
        // A null or empty result hides the list and shows the empty-state text instead.
        if (list != null && !list.isEmpty()) {
            CheckPointsMasterAdapter checkPointsMasterAdapter = new CheckPointsMasterAdapter(getActivity(),
                    list, this, mSelectedUser);
            listView.setAdapter(checkPointsMasterAdapter);
            // Seeds the ticked map from the loaded items, then keeps the list for the NO fallback.
            fillCheckPointHashMap(list);
            checkPointsMasters = (ArrayList<CheckPoints>) list;
        } else {
            listView.setVisibility(View.GONE);
            text2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoaderReset(Loader<List<CheckPoints>> loader) {
    }

    private void fillCheckPointHashMap(final List<CheckPoints> list) {
        for (CheckPoints checkPoints : list) {
            // An item that already carries a user id counts as ticked. For example, loaded ids 1,
            // 2 and 3 with a user id only on 2 leave the map holding just 2.
            if (checkPoints.getUserId() != null) {
                checkPointsMasterMap.put(checkPoints.getId(), checkPoints);
            }
        }

    }

    public void setUser(final User pUser) {
        mSelectedUser = pUser;
    }

    @Override
    public void onChecked(final CheckPoints pCheckPoints) {
        if (checkPointsMasterMap.containsKey(pCheckPoints.getId())) {
            checkPointsMasterMap.put(pCheckPoints.getId(), pCheckPoints);
        } else {
            checkPointsMasterMap.put(pCheckPoints.getId(), pCheckPoints);
        }

    }

    @Override
    public void addCheckPoints(final CheckPoints pCheckPoints) {
        // Marks the item with the selected user's id so it counts as ticked, then stores it for
        // the next save.
        pCheckPoints.setUserId(mSelectedUser.getId());
        checkPointsMasterMap.put(pCheckPoints.getId(), pCheckPoints);
    }

    @Override
    public void removeCheckPoints(final CheckPoints pCheckPoints) {
        // Clearing the user id marks the item as unticked. Once the map is empty, a save falls
        // back to NO for every loaded item.
        pCheckPoints.setUserId(null);
        checkPointsMasterMap.remove(pCheckPoints.getId());
    }
}
