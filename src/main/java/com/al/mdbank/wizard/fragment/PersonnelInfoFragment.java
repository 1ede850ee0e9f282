/*
 * Shows a wizard page's title on a screen with no inputs, and always reports itself as valid. The
 * host activity must implement PageFragmentCallbacks; onAttach stores that activity before
 * onCreate uses it to resolve the page for the key passed to create(). The page is resolved once
 * in onCreate, and onActivityCreated then fills in the title bound in onCreateView.
 */
package com.al.mdbank.wizard.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.mdbank.R;
import com.al.mdbank.wizard.PageFragmentCallbacks;
import com.al.mdbank.wizard.PersonnelInfoPage;
import com.al.mdbank.wizard.WizardFragment;

public class PersonnelInfoFragment extends Fragment implements WizardFragment {
    private static final String ARG_KEY = "key";
    @BindView(android.R.id.title)
   TextView title;
    private PersonnelInfoPage mPage;
    private PageFragmentCallbacks mCallbacks;
    private String mKey;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_personal_info, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        mKey = args.getString(ARG_KEY);
        // This relies on onAttach having run first to set mCallbacks. A page that is not a
        // PersonnelInfoPage throws a ClassCastException.
        mPage = (PersonnelInfoPage) mCallbacks.onGetPage(mKey);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        // The title view is bound in onCreateView, which runs before this callback, so it is
        // non-null here.
        title.setText(mPage.getTitle());
        title.setVisibility(View.VISIBLE);
    }

    public static PersonnelInfoFragment create(String key) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);

        PersonnelInfoFragment fragment = new PersonnelInfoFragment();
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
    public boolean isValidSetup() {
        return true;
    }
}
