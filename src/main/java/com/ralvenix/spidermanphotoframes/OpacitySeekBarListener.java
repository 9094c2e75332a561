/*
 * Maps the seek bar straight to themeImageView's alpha, updating live while dragging; the start
 * and end of a drag need no handling.
 */
package com.ralvenix.spidermanphotoframes;

import android.widget.SeekBar;

/**
 * The seek bar's progress, 0 to 100, sets the theme image's opacity.
 */
final class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private ImageEditingActivity editor;

    OpacitySeekBarListener(ImageEditingActivity editor) {
        this.editor = editor;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Float division gives a value from 0.0 to 1.0: progress 40 gives alpha 0.4.
        editor.themeImageView.setAlpha(progress / 100f);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
