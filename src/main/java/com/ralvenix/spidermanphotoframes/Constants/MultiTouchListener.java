/*
 * Moves, scales and rotates whatever view it is attached to. It keeps the last raw finger position
 * for dragging and the last vector between the first two fingers for pinching. Each move applies
 * only the change since the previous event and then stores the new values. Every event is
 * consumed.
 */
package com.ralvenix.spidermanphotoframes.Constants;

import android.view.MotionEvent;
import android.view.View;

/**
 * One finger drags the view; two fingers zoom and rotate it. Screen coordinates are used, so the
 * view's own movement does not feed back into the gesture.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private float lastX;
    private float lastY;
    /**
     * Vector from finger 0 to finger 1 at the last event; null while no pinch is in progress.
     */
    private Vector2D lastSpan;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = span(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays goes on dragging from where it is.
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getRawX(stays);
                lastY = event.getRawY(stays);
                // Clearing the span ends the pinch, so the next moves drag.
                lastSpan = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastSpan != null && event.getPointerCount() > 1) {
                    Vector2D span = span(event);
                    // Scale follows the span's growth: scaleX 1 and a span growing from 100 to 150
                    // pixels gives 1.5. X and Y are set alike from scaleX, so the view keeps its
                    // proportions.
                    float scale = view.getScaleX() * span.length() / lastSpan.length();
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    // angleBetween normalizes both vectors, so the lengths are read first.
                    view.setRotation(view.getRotation() + Vector2D.angleBetween(lastSpan, span));
                    // A fresh span is taken rather than reusing the one just passed to
                    // angleBetween, since that one has been normalized.
                    lastSpan = span(event);
                } else if (event.getPointerCount() == 1) {
                    // Adds the raw movement since the last event to the translation. A finger
                    // moving 20 pixels right shifts the view 20 pixels right, whatever the view's
                    // own scale or rotation.
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
        }
        return true;
    }

    /**
     * Only pointers 0 and 1 are used; any further fingers are ignored.
     */
    private static Vector2D span(MotionEvent event) {
        Vector2D span = new Vector2D();
        span.set(event.getRawX(1) - event.getRawX(0), event.getRawY(1) - event.getRawY(0));
        return span;
    }
}
