package com.ralvenix.spidermanphotoframes.Constants;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards touch events to the list's gesture detector.
 */
final class ListTouchListener implements View.OnTouchListener {
    private HorizontalListView listView;

    /**
     * ListTouchListener
     * @param view list view
     */
    ListTouchListener(HorizontalListView view) {
        this.listView = view;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The detector's result is returned, so the event counts as consumed only when the
        // detector handled it.
        return listView.mGestureDetector.onTouchEvent(event);
    }
}
