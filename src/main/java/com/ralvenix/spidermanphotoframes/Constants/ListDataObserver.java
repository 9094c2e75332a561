/*
 * Relays adapter data notifications to a HorizontalListView. onChanged sets mDataChanged and keeps
 * the list's state, while onInvalidated calls reset instead. Both clear mDataNotified, run
 * prepareForDataChange, then invalidate and request a new layout.
 */
package com.ralvenix.spidermanphotoframes.Constants;

import android.database.DataSetObserver;

/**
 * Redraws the list when its adapter data changes.
 */
final class ListDataObserver extends DataSetObserver {

    private HorizontalListView listView;

    /**
     * ListDataObserver
     * @param _listView list view
     */
    ListDataObserver(HorizontalListView _listView) {
        this.listView = _listView;
    }

    @Override
    public void onChanged() {
        listView.mDataChanged = true;
        listView.mDataNotified = false;
        listView.prepareForDataChange();
        listView.invalidate();
        listView.requestLayout();
    }

    @Override
    public void onInvalidated() {
        listView.mDataNotified = false;
        listView.prepareForDataChange();
        listView.reset();
        listView.invalidate();
        listView.requestLayout();
    }
}
