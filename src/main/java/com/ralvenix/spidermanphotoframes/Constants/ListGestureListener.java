/*
 * Adapts GestureDetector callbacks to the HorizontalListView it was built with: scroll distances
 * go to scrollList and single taps go to tapAt.
 */
package com.ralvenix.spidermanphotoframes.Constants;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Scrolls the list sideways and picks the tapped item.
 */
final class ListGestureListener extends GestureDetector.SimpleOnGestureListener {
    private HorizontalListView listView;

    ListGestureListener(HorizontalListView view) {
        this.listView = view;
    }

    /**
     * Returning true claims the gesture from its first event, because GestureDetector.onTouchEvent
     * passes onDown's result back to its caller.
     */
    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent first, MotionEvent event, float distanceX, float distanceY) {
        listView.scrollList(distanceX);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        listView.tapAt(event.getX());
        return true;
    }
}
