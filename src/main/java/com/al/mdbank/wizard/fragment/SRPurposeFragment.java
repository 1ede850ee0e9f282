/*
 * Shows a spinner of SR purposes and a remark field as one wizard page. The purpose list is
 * fetched from the server by a loader started in onActivityCreated. The result fills the spinner
 * with a prompt entry first and, in view mode, selects the stored purpose and fills the remark.
 * The spinner and remark are linked to the page through TextWatcherUtil. isValidSetup checks both
 * before saving them onto the shared user and the page data.
 */
package com.al.mdbank.wizard.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.al.mdbank.R;
import com.al.mdbank.model.User;
import com.al.mdbank.network.RestAPI;
import com.al.mdbank.utils.ApplicationInstance;
import com.al.mdbank.utils.TextWatcherUtil;
import com.al.mdbank.utils.ToastUtil;
import com.al.mdbank.utils.ViewUtil;
import com.al.mdbank.utils.WrappedAsyncTaskLoader;
import com.al.mdbank.wizard.PageFragmentCallbacks;
import com.al.mdbank.wizard.WizardFragment;
import com.al.mdbank.wizard.page.SRPurposePage;

import io.paperdb.Paper;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Wizard page that captures the purpose of SR and an SR remark.
 * The purpose is chosen from a list loaded from the server.
 */
public class SRPurposeFragment extends Fragment implements WizardFragment,
        LoaderManager.LoaderCallbacks<ArrayList<String>> {

    private static final String ARG_KEY = "key";

    /**
     * Host activity from onAttach; onCreate uses it to fetch the page, so it must be attached
     * first.
     */
    private PageFragmentCallbacks mCallbacks;
    private String mKey;
    private SRPurposePage mPage;

    private LinearLayout mMainLayout;
    private EditText mSREditText;
    private TextView title;
    private Spinner mSRSpinner;

    /**
     * Set in both onCreateView and onActivityCreated; true disables input and makes isValidSetup
     * pass without checks.
     */
    private boolean viewMode;

    /**
     * Holds the cached list, or an empty list when none is cached; after a successful load it
     * holds the list shown in the spinner, prompt entry included.
     */
    private ArrayList<String> purposeList;

    public SRPurposeFragment() {
        // Required empty public constructor
    }

    public static SRPurposeFragment create(String key) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);

        SRPurposeFragment fragment = new SRPurposeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof PageFragmentCallbacks)) {
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }

        mCallbacks = (PageFragmentCallbacks) activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Links the spinner and remark to the page under these keys; isValidSetup also writes the
        // remark key directly.
        TextWatcherUtil.addSpinnerTextInfoToPage(mSRSpinner, mPage, "Purpose of SR");
        TextWatcherUtil.addEditableTextInfoToPage(mSREditText, mPage, "SR Remark");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        mKey = args.getString(ARG_KEY);
        // The cast expects the callbacks to return an SRPurposePage for this key; any other page
        // type throws ClassCastException here.
        mPage = (SRPurposePage) mCallbacks.onGetPage(mKey);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View rootView = inflater.inflate(R.layout.fragment_s_r_purpose, container, false);

        title = (TextView) rootView.findViewById(android.R.id.title);
        title.setText(mPage.getTitle());

        mSRSpinner = (Spinner) rootView.findViewById(R.id.spPurposeOfSR);
        mSREditText = (EditText) rootView.findViewById(R.id.sr_remark);
        mMainLayout = (LinearLayout) rootView.findViewById(R.id.ll_purpose);

        viewMode = ApplicationInstance.getInstance().isViewMode();

        if (viewMode) {
            disableViews();
        } else {
            enableViews();
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // forceLoad makes the loader fetch now even when a loader with id 0 already exists; the
        // result arrives in onLoadFinished.
        getLoaderManager().initLoader(0, getArguments(), this).forceLoad();
        // A list cached in ApplicationInstance is preferred. When that list is null or empty,
        // the loader's fetch above fills it off the main thread.
        purposeList = ApplicationInstance.getInstance().getPurposeList();
        if (purposeList == null || purposeList.isEmpty()) {
            purposeList = new ArrayList<>();
        }

        mSRSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Repeats the view-mode check from onCreateView, so a change in the shared flag since then
        // still applies.
        viewMode = ApplicationInstance.getInstance().isViewMode();

        if (viewMode) {
            disableViews();
        } else {
            enableViews();
        }
    }

    /**
     * Runs on the loader's background thread. It reads the saved user from Paper, or a new empty
     * User if none is saved, to build the service, then makes a blocking call. An IOException
     * yields an empty list, and an unsuccessful response gives null from body(); setSpinnerData
     * ignores both.
     */
    private ArrayList<String> getPurposeOfSRData() {
        User user = Paper.book().read("user", new User());
        ArrayList<String> purposeList = new ArrayList<>();
        try {
            purposeList = RestAPI.service(user).getPurposeOfSR("purposeOfSR").execute().body();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return purposeList;
    }

    @Override
    public Loader<ArrayList<String>> onCreateLoader(int id, Bundle bundle) {
        // loadInBackground runs off the main thread, which the blocking network call in
        // getPurposeOfSRData needs.
        return new WrappedAsyncTaskLoader<ArrayList<String>>(getActivity()) {

            @Override
            public ArrayList<String> loadInBackground() {
                return getPurposeOfSRData();
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<ArrayList<String>> loader, ArrayList<String> arrayList) {
        setSpinnerData(arrayList);
    }

    @Override
    public void onLoaderReset(Loader<ArrayList<String>> loader) {

    }

    /**
     * Null or empty results leave the spinner untouched. The prompt is added to the front of the
     * given list unless it is already there: [Loan, Deposit] becomes [Select purpose of SR, Loan,
     * Deposit], and a list that already starts with the prompt gets no second copy.
     */
    private void setSpinnerData(ArrayList<String> arrayList) {
        if (arrayList != null && !arrayList.isEmpty()) {
            purposeList = arrayList;
            if (!arrayList.get(0).equalsIgnoreCase("Select purpose of SR")) {
                arrayList.add(0, "Select purpose of SR");
            }
            ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, arrayList);
            mSRSpinner.setAdapter(arrayAdapter);

            // Only in view mode are the stored purpose selected and the remark filled, and only
            // when the user has a purpose.
            if (ApplicationInstance.getInstance().isViewMode()) {
                User user = ApplicationInstance.getInstance().getUser();
                if (user != null && !TextUtils.isEmpty(user.getPurposeOfSR())) {
                    String[] list = arrayList.toArray(new String[arrayList.size()]);
                    ViewUtil.setSpinnerText(getActivity(), list, user.getPurposeOfSR(), mSRSpinner);
                    mSREditText.setText(user.getSrRemark());
                }
            }
        }
    }

    private void enableViews() {
        ViewUtil.enableView(mSREditText);
        ViewUtil.enableView(mSRSpinner);
    }

    private void disableViews() {
        ViewUtil.disableView(mSREditText);
        ViewUtil.disableView(mSRSpinner);
        ViewUtil.disableEdiTextColor(getActivity(), mSREditText);
    }

    @Override
    public boolean isValidSetup() {
        if (viewMode) {
            return true;
        } else {
            Object object = mSRSpinner.getSelectedItem();
            // Before the loader fills the adapter there is no selected item, which counts as no
            // choice.
            if (object == null) {
                ToastUtil.showSnack(mMainLayout, "Select purpose of SR");
                return false;
            }
            String purposeOfSR = object.toString();
            // Any item whose text contains the R.string.select text, such as a prompt entry,
            // counts as no choice.
            if (TextUtils.isEmpty(purposeOfSR) || purposeOfSR.contains(getString(R.string.select))) {
                ToastUtil.showSnack(mMainLayout, "Select purpose of SR");
                return false;
            } else {

                String srRemark = mSREditText.getText().toString();
                // A remark of spaces only is rejected, but the untrimmed text is what gets stored.
                if (TextUtils.isEmpty(srRemark.trim())) {
                    ToastUtil.showSnack(mMainLayout, "Please enter SR remark");
                    return false;
                }

                User user = ApplicationInstance.getInstance().getUser();
                // With no shared user yet, a new one is created and registered so the values are
                // kept.
                if (user == null) {
                    user = new User();
                    ApplicationInstance.getInstance().setUser(user);
                }
                user.setSrRemark(srRemark);
                user.setPurposeOfSR(purposeOfSR);
                // The remark is also written into the page data directly, and the page is notified
                // of the change.
                mPage.getData().putString("SR Remark", srRemark);
                mPage.notifyDataChanged();
                return true;
            }
        }
    }
}
