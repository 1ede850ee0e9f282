package com.al.mdbank.wizard;

/**
 * What a wizard model hears from its pages.
 */
public interface ModelCallbacks {
    void onPageDataChanged(Page page);

    void onPageTreeChanged();
}
