package com.ralvenix.spidermanphotoframes.Constants;

/**
 * Requests a new layout pass of the list.
 */
final class ListLayoutRunner implements Runnable {

    private HorizontalListView listView;

    /**
     * ListLayoutRunner
     * @param view list view
     */
    ListLayoutRunner(HorizontalListView view) {
        this.listView = view;
    }

    @Override
    public void run() {
        // Wrapping this in a Runnable lets a layout request be queued and run later instead of
        // immediately.
        listView.requestLayout();
    }
}
