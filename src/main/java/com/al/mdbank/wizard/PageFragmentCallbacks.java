package com.al.mdbank.wizard;

/**
 * What a wizard page's fragment asks of its host activity.
 */
public interface PageFragmentCallbacks {
    Page onGetPage(String key);
}
