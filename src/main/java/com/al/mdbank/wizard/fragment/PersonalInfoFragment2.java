/*
 * Lets the user build a family list of Self, Spouse and Child entries and shows it as a list in a
 * fixed Self, Spouse, Child order. On each resume the fragment reads the shared list from
 * ApplicationInstance, decrypts and reorders it, writes the ordered copy back and puts it in the
 * ListView. The floating buttons run guard checks before opening an entry screen: Self must come
 * first, Self and Spouse may each appear once, and at most two children are allowed. The
 * fragment's key, passed through create(), picks its wizard page from the host activity, which
 * must implement PageFragmentCallbacks.
 */
package com.al.mdbank.wizard.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.al.mdbank.R;
import com.al.mdbank.activity.RelationshipActivity;
import com.al.mdbank.activity.RelationshipChildActivity;
import com.al.mdbank.activity.RelationshipSpouseActivity;
import com.al.mdbank.model.UserRelationship;
import com.al.mdbank.utils.AppUtils;
import com.al.mdbank.utils.ApplicationInstance;
import com.al.mdbank.utils.Constants;
import com.al.mdbank.utils.ProgressUtil;
import com.al.mdbank.utils.WrappedAsyncTaskLoader;
import com.al.mdbank.view.adapter.UserRelationshipAdapter;
import com.al.mdbank.wizard.PageFragmentCallbacks;
import com.al.mdbank.wizard.WizardFragment;
import com.al.mdbank.wizard.page.PersonnelInfoPage2;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoFragment2 extends Fragment implements LoaderManager.LoaderCallbacks<List<UserRelationship>>, WizardFragment {
    private static final String ARG_KEY = "key";
    @BindView(R.id.list)
   ListView listView;
    @BindView(android.R.id.title)
   TextView title;
    @BindView(R.id.floatingActionButton)
    FloatingActionsMenu floatingActionButton;
    private PersonnelInfoPage2 mPage;
    private PageFragmentCallbacks mCallbacks;
    /**
     * Wizard page key, read from the arguments in onCreate and used on every resume to look up
     * mPage.
     */
    private String mKey;
    /**
     * Snapshot of the shared relationship list taken in onResume; it is null before the first
     * resume, and the guard checks in canOpen and clickOnChild read it.
     */
    private List<UserRelationship> userRelationships;
    private UserRelationshipAdapter userRelationshipAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_personal_health_info, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        mKey = args.getString(ARG_KEY);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        // In view mode the whole add menu is hidden, so none of the three add handlers can be
        // reached.
        if (ApplicationInstance.getInstance().isViewMode()) {
            floatingActionButton.setVisibility(View.GONE);
        }
    }

    /**
     * The key goes into the arguments Bundle so onCreate can read it back; a fragment built
     * without this method has no arguments, and onCreate would throw a NullPointerException on
     * args.getString.
     */
    public static PersonalInfoFragment2 create(String key) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);

        PersonalInfoFragment2 fragment = new PersonalInfoFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.fabSpouse)
    void clickOnSpouse() {
        boolean canProceed = canOpen(getString(R.string.lbl_spouse));
        if (!canProceed) {
            return;
        }
        // Spouse is opened with request code RELATION_ACTION; the Self and Child screens are opened
        // without expecting a result.
        Intent intent = new Intent(getActivity(), RelationshipSpouseActivity.class);
        intent.putExtra("relation_type", getString(R.string.lbl_spouse));
        startActivityForResult(intent, Constants.RELATION_ACTION);
    }

    @OnClick(R.id.fabSelf)
    void clickOnSelf() {
        boolean canProceed = canOpen(getString(R.string.lbl_self));
        if (!canProceed) {
            return;
        }
        Intent intent = new Intent(getActivity(), RelationshipActivity.class);
        intent.putExtra("relation_type", getString(R.string.lbl_self));
        startActivity(intent);
    }

    /**
     * Returns false and shows a toast in two cases: the list is empty and type is not Self, or an
     * entry already has this relationship, compared without case. For example, with [Self] and
     * type Spouse it returns true, but with [Self, Spouse] and Spouse it returns false. Self and
     * Spouse are therefore each limited to one entry.
     */
    private boolean canOpen(String type) {
        ProgressUtil.show(getActivity());
        if (userRelationships == null || userRelationships.size() == 0) {
            if (!type.equals(getString(R.string.lbl_self))) {
                ProgressUtil.stop(getActivity());
                Toast.makeText(getActivity(), getString(R.string.lbl_add_self_and_proceed), Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (userRelationships != null && userRelationships.size() > 0) {
            for (UserRelationship userRelationship : userRelationships) {
                if (userRelationship.getRelationship().equalsIgnoreCase(type)) {
                    ProgressUtil.stop(getActivity());
                    Toast.makeText(getActivity(), getString(R.string.lbl_selected_type_exist_error), Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        ProgressUtil.stop(getActivity());
        return true;
    }

    @OnClick(R.id.fabChild)
    void clickOnChild() {
        // Child needs an existing entry first, checked here directly rather than through canOpen,
        // because canOpen would reject a second child as a duplicate type.
        ProgressUtil.show(getActivity());
        if (userRelationships == null || userRelationships.size() == 0) {
            ProgressUtil.stop(getActivity());
            Toast.makeText(getActivity(), getString(R.string.lbl_add_self_and_proceed), Toast.LENGTH_SHORT).show();
            return;
        }
        boolean isValid = canAddChild();
        if (!isValid) {
            ProgressUtil.stop(getActivity());
            Toast.makeText(getActivity(), "Sorry! you cannot add more than two children", Toast.LENGTH_SHORT).show();
            return;
        }
        ProgressUtil.stop(getActivity());
        Intent intent = new Intent(getActivity(), RelationshipChildActivity.class);
        intent.putExtra("relation_type", getString(R.string.lbl_child));
        startActivity(intent);
    }

    /**
     * Callers must first make sure userRelationships is non-null. The count is checked after each
     * element, so the method returns false as soon as a second "Child" is seen. For example,
     * [Self, Child, Child] gives false at index 2, while [Self, Child] gives true.
     */
    private boolean canAddChild() {
        int count = 0;
        for (int i = 0; i < userRelationships.size(); i++) {
            if (userRelationships.get(i).getRelationship().equalsIgnoreCase("Child")) {
                count++;
            }
            if (count == 2) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails early, because onResume relies on mCallbacks to resolve the page.
        if (!(activity instanceof PageFragmentCallbacks)) {
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }
        mCallbacks = (PageFragmentCallbacks) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page and the list are fetched again on every resume, so entries added in the
        // relationship activities appear when the user returns here.
        mPage = (PersonnelInfoPage2) mCallbacks.onGetPage(mKey);
        title.setText(mPage.getTitle());
        title.setVisibility(View.VISIBLE);
        ProgressUtil.show(getActivity());
        userRelationships = ApplicationInstance.getInstance().getUserRelationships();
        // With a null or empty list no adapter is set, and the ListView keeps whatever it showed
        // before.
        if (userRelationships != null && !userRelationships.isEmpty()) {
            setRelationAdapterOrder(userRelationships);
        }
        ProgressUtil.stop(getActivity());
    }

    /**
     * Builds the ordered list in three passes, one each for Self, Spouse and Child, decrypting
     * every entry in each pass. Entries keep their original order within a group, and entries with
     * any other relationship are dropped. For example, [Child A, Self, Child B, Spouse] becomes
     * [Self, Spouse, Child A, Child B].
     */
    private void setRelationAdapterOrder(List<UserRelationship> userRelationships) {
        // Clears the ListView before the reordered adapter is built.
        setEmptyAdapter();
        List<UserRelationship> updatedUserRelationship = new ArrayList<>();
        for (UserRelationship userRelationship : userRelationships) {
            UserRelationship userRel = AppUtils.decryptUserRelationships(userRelationship);
            if (userRel.getRelationship().equalsIgnoreCase("Self")) {
                updatedUserRelationship.add(userRel);
            }
        }

        for (UserRelationship userRelationship : userRelationships) {
            UserRelationship userRel = AppUtils.decryptUserRelationships(userRelationship);
            if (userRel.getRelationship().equalsIgnoreCase("Spouse")) {
                updatedUserRelationship.add(userRel);
            }
        }

        for (UserRelationship userRelationship : userRelationships) {
            UserRelationship userRel = AppUtils.decryptUserRelationships(userRelationship);
            if (userRel.getRelationship().equalsIgnoreCase("Child")) {
                updatedUserRelationship.add(userRel);
            }
        }
        // Replaces the shared list with the decrypted, ordered copy, so later reads of
        // ApplicationInstance get this order.
        ApplicationInstance.getInstance().setUserRelationships(updatedUserRelationship);
        ApplicationInstance.getInstance().getUserRelationships();
        userRelationshipAdapter = new UserRelationshipAdapter(getActivity(), updatedUserRelationship);
        listView.setAdapter(userRelationshipAdapter);
        userRelationshipAdapter.notifyDataSetChanged();
    }

    private void setEmptyAdapter() {
        userRelationshipAdapter = new UserRelationshipAdapter(getActivity(), new ArrayList<UserRelationship>());
        listView.setAdapter(userRelationshipAdapter);
        userRelationshipAdapter.notifyDataSetChanged();
    }

    @Override
    public Loader<List<UserRelationship>> onCreateLoader(int id, Bundle args) {
        // The loader reads the same shared list as onResume, but on a background thread.
        return new WrappedAsyncTaskLoader<List<UserRelationship>>(getActivity()) {
            @Override
            public List<UserRelationship> loadInBackground() {
                List<UserRelationship> userRelations = ApplicationInstance.getInstance().getUserRelationships();
                return userRelations;
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<List<UserRelationship>> loader, List<UserRelationship> data) {
        // Empty or null results are ignored, which leaves the current adapter in place.
        if (data != null && !data.isEmpty()) {
            setRelationAdapterOrder(data);
        }
    }

    @Override
    public void onLoaderReset(Loader<List<UserRelationship>> loader) {

    }

    @Override
    public boolean isValidSetup() {
        return true;
    }
}
