/*
 * Subclasses build only the content view; this constructor insets it, lays the X square over it
 * and installs the touch handling. setControlItemsHidden shows or hides the border and the X
 * together. Every touch-down is reported to the listener before children or the touch listener see
 * it.
 */
package com.ralvenix.spidermanphotoframes.stickers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvenix.spidermanphotoframes.Constants.MultiTouchListener;

/**
 * A sticker on the editor's frame: its content, with a border and a delete control as its control
 * items. It moves, zooms and rotates by touch, and a touch selects it.
 */
abstract class StickerView extends FrameLayout {
    private StickerSelectionListener listener;
    /**
     * Used only as the foreground while control items show; it is never added as a child.
     */
    private GradientDrawable border = new GradientDrawable();
    private TextView deleteControl;

    StickerView(Context context, StickerSelectionListener listener, View content) {
        super(context);
        this.listener = listener;
        // 12 dp in pixels, e.g. 24 at density 2; the content is inset by this on every side, so
        // the X square, 2 × margin wide at the top-left, straddles the content's corner.
        int margin = (int) (12 * getResources().getDisplayMetrics().density);
        LayoutParams contentParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        contentParams.setMargins(margin, margin, margin, margin);
        addView(content, contentParams);
        border.setStroke(2, Color.WHITE);
        deleteControl = new TextView(context);
        deleteControl.setText("X");
        deleteControl.setTextColor(Color.WHITE);
        deleteControl.setBackgroundColor(0xFFC62828);
        deleteControl.setGravity(Gravity.CENTER);
        deleteControl.setOnClickListener(new StickerDeleteListener(this));
        // Added after the content, so it is drawn above it and gets touches in its area first.
        addView(deleteControl, new LayoutParams(2 * margin, 2 * margin));
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnTouchListener(new MultiTouchListener());
    }

    public void setControlItemsHidden(boolean hidden) {
        // INVISIBLE keeps the X in the layout, but it neither draws nor takes clicks.
        setForeground(hidden ? null : border);
        deleteControl.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Fires only on ACTION_DOWN, ahead of super, so a touch that starts on the X still selects
        // the sticker first; getId() is View.NO_ID unless an id was set.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            listener.onStickerSelected(this, getId());
        }
        return super.dispatchTouchEvent(event);
    }
}
