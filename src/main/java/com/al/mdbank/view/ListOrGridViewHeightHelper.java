/*
 * Sizes a ListView or GridView to the total height of its adapter's items, so the view is as tall
 * as its content. Both methods follow the same path. They read the adapter, build and measure
 * every item with an unconstrained height, and add up the measured heights. They then write the
 * total into the view's existing layout params and request a new layout. The list version also
 * adds one divider between each pair of items. Call them after the adapter is set, and after a
 * layout pass, since getWidth() returns 0 before the view is laid out.
 */
package com.al.mdbank.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListOrGridViewHeightHelper {
    public static void setListViewHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter there is nothing to measure, and the view's height is left as it was.
        if (listAdapter == null) {
            // pre-condition
            return;
        }
        int totalHeight = 0;
        View listItem = null;
        // UNSPECIFIED: the width is a hint and not a limit.
        int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Passing the previous item back as convertView lets the adapter reuse one view for
            // every position instead of inflating a new one each time.
            listItem = listAdapter.getView(i, listItem, listView);
            if (i==0){
                listItem.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The height spec UNSPECIFIED is mode 0 with size 0, so each item reports its full
            // natural height.
            listItem.measure(width, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // For example, 3 items of 100 px with a 2 px divider give 300 + 2 * 2 = 304. With 0 items,
        // Math.max keeps the divider term at 0 instead of -2.
        params.height = totalHeight +listView.getDividerHeight() * Math.max(0, listAdapter.getCount()-1);

        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Measures each item like setListViewHeight, then sets the grid's height to their sum and asks
     * for a new layout.
     */
    public static void setGridViewHeight(GridView gridView) {
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        View listItem = null;
        int width = View.MeasureSpec.makeMeasureSpec(gridView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < listAdapter.getCount(); i++) {
            listItem = listAdapter.getView(i, listItem, gridView);
            if (i==0){
                listItem.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            listItem.measure(width, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // The grid height is the plain sum of every item's height, with no divider or spacing
        // term.
        params.height = totalHeight;
        gridView.setLayoutParams(params);
        gridView.requestLayout();
    }
}
