/*
 * Lists every page's review rows and rebuilds them whenever the model reports a change. On attach
 * it takes the model from its host activity and registers as a listener; on detach it unregisters.
 * onPageTreeChanged rebuilds the rows by asking each page, in sequence order, to append its items.
 * The rebuild runs on resume, whenever the fragment becomes the visible pager page, and on every
 * model event. It is skipped until onCreateView has made the adapter.
 */
package com.al.mdbank.wizard;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.al.mdbank.R;
import com.al.mdbank.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The wizard's last step: every page's review rows, pictures included. A tapped row takes the
 * user back to its page.
 */
public class ReviewFragment extends Fragment implements ModelCallbacks {

    private Callbacks mCallbacks;
    private AbstractWizardModel mWizardModel;
    private ReviewAdapter mAdapter;

    /**
     * The host contract: the activity hands over the model, and it handles a row tap by moving to
     * the page with that key.
     */
    public interface Callbacks {
        AbstractWizardModel onGetModel();

        void onEditScreenAfterReview(String pageKey);
    }

    public ReviewFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast on a host that lacks the callbacks, before any field is set.
        if (!(activity instanceof Callbacks)) {
            throw new ClassCastException("Activity must implement fragment's callbacks");
        }
        mCallbacks = (Callbacks) activity;
        // The model is fetched once here. The listener added here must be removed in onDetach, or
        // the model keeps a reference to this fragment.
        mWizardModel = mCallbacks.onGetModel();
        mWizardModel.registerListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_review, container, false);
        ((TextView) rootView.findViewById(android.R.id.title)).setText(R.string.review);
        ListView listView = rootView.findViewById(R.id.lvReview);
        // The adapter starts empty; rows arrive in onPageTreeChanged, which onResume calls.
        mAdapter = new ReviewAdapter(new ArrayList<ReviewItem>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the row's page key is passed up, so the host decides which page to show.
                mCallbacks.onEditScreenAfterReview(mAdapter.getItem(position).getPageKey());
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageTreeChanged();
    }

    /** The pager shows this step: a page's Next has just written its values onto the user. */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // The rows are rebuilt only when the fragment becomes visible; hiding it does not rebuild
        // them.
        if (menuVisible) {
            onPageTreeChanged();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // This pairs with registerListener in onAttach.
        mWizardModel.unregisterListener(this);
        mCallbacks = null;
    }

    @Override
    public void onPageDataChanged(Page page) {
        onPageTreeChanged();
    }

    @Override
    public void onPageTreeChanged() {
        // Model events can arrive after onAttach but before onCreateView, and until then there is
        // no adapter to fill.
        if (mAdapter == null) {
            return;
        }
        // Rows are collected into a fresh list and then swapped in, one page's items after
        // another; for example, three pages of two rows give six rows.
        ArrayList<ReviewItem> items = new ArrayList<>();
        for (Page page : mWizardModel.getCurrentPageSequence()) {
            page.getReviewItems(items);
        }
        mAdapter.clear();
        mAdapter.addAll(items);
    }

    private class ReviewAdapter extends ArrayAdapter<ReviewItem> {

        ReviewAdapter(List<ReviewItem> items) {
            // getActivity() is passed here, so the adapter must be built while the fragment is
            // attached, as it is in onCreateView.
            super(getActivity(), R.layout.list_item_review, items);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A recycled row view is reused when the list offers one.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_review, parent, false);
            }
            ReviewItem item = getItem(position);
            ((TextView) view.findViewById(R.id.tvReviewTitle)).setText(item.getTitle());
            ((TextView) view.findViewById(R.id.tvReviewValue)).setText(item.getDisplayValue());
            ImageView image = view.findViewById(R.id.ivReview);
            // Rows without a picture hide the image view. Because views are reused, a picture row
            // must set it back to VISIBLE.
            if (TextUtils.isEmpty(item.getImageUrl())) {
                image.setVisibility(View.GONE);
            } else {
                image.setVisibility(View.VISIBLE);
                FileUtils.loadFile(getContext(), image, item.getImageUrl(), R.drawable.image_placeholder);
            }
            return view;
        }
    }
}
