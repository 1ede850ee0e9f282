/*
 * Holds a wizard's fixed page list, built once by the subclass, and fans page events out to
 * registered listeners. Pages call the model as their ModelCallbacks, and the model forwards each
 * call to every listener. save and load round-trip each page's Bundle under the page key; load
 * matches keys back to pages through findByKey.
 */
package com.al.mdbank.wizard;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * A wizard's pages and the listeners that hear of their changes. Each page's data is saved and
 * restored under its key.
 */
public abstract class AbstractWizardModel implements ModelCallbacks {

    protected final Context mContext;
    private final List<ModelCallbacks> mListeners = new ArrayList<>();
    private final List<Page> mRootPageList;

    public AbstractWizardModel(Context context) {
        mContext = context;
        // This is called from the constructor, so a subclass's onNewRootPageList runs before that
        // subclass's own fields are initialised. It may use only the context and this.
        mRootPageList = onNewRootPageList();
    }

    protected abstract List<Page> onNewRootPageList();

    @Override
    public void onPageDataChanged(Page page) {
        // Iterates over a copy, so a listener may register or unregister during the callback
        // without causing a ConcurrentModificationException.
        for (ModelCallbacks listener : new ArrayList<>(mListeners)) {
            listener.onPageDataChanged(page);
        }
    }

    @Override
    public void onPageTreeChanged() {
        for (ModelCallbacks listener : new ArrayList<>(mListeners)) {
            listener.onPageTreeChanged();
        }
    }

    public Page findByKey(String key) {
        for (Page page : mRootPageList) {
            // A linear search in which the first page with an equal key wins, so duplicate keys
            // hide later pages. A page whose key is null would throw here.
            if (page.getKey().equals(key)) {
                return page;
            }
        }
        return null;
    }

    public void load(Bundle savedValues) {
        // Saved keys with no matching page are skipped. Each page that is found gets its data
        // replaced, and through resetData its listeners are notified.
        for (String key : savedValues.keySet()) {
            Page page = findByKey(key);
            if (page != null) {
                page.resetData(savedValues.getBundle(key));
            }
        }
    }

    public Bundle save() {
        Bundle bundle = new Bundle();
        for (Page page : mRootPageList) {
            bundle.putBundle(page.getKey(), page.getData());
        }
        return bundle;
    }

    public void registerListener(ModelCallbacks listener) {
        mListeners.add(listener);
    }

    public void unregisterListener(ModelCallbacks listener) {
        mListeners.remove(listener);
    }

    public List<Page> getCurrentPageSequence() {
        // Returns a copy, so callers may change the list without touching the model's pages.
        return new ArrayList<>(mRootPageList);
    }
}
