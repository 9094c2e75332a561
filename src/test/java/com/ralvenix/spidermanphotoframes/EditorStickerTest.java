/*
 * Drives the editor's frame and sticker tools through clicks and touch events on one activity per
 * test. A picked frame or sticker is checked by comparing a pixel of what the editor shows with
 * the same pixel of the decoded drawable resource. Stickers are found as the last child of the
 * main frame, and their selection is read from selectedViewIds and from whether the sticker's
 * child 1 is visible.
 */
package com.ralvenix.spidermanphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralvenix.spidermanphotoframes.stickers.StickerImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The frame and sticker panels, their horizontal lists, and stickers.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorStickerTest {
    /**
     * Kept as a field so one test can pause and resume the same editor it clicked through.
     */
    private final ActivityController<ImageEditingActivity> controller = Robolectric.buildActivity(ImageEditingActivity.class).setup();
    private final ImageEditingActivity editor = controller.get();
    private final FrameLayout mainFrame = editor.findViewById(R.id.main_frm);

    /** A tap, as a finger gives it, at x on the list. */
    private static void tap(View list, float x) {
        // Down and up at one point, 50 ms apart and with no move between, so the list sees a tap
        // rather than a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, 10, 0));
    }

    private static boolean controlsShown(View sticker) {
        // Any visibility but VISIBLE, whether GONE or INVISIBLE, counts as hidden.
        return ((ViewGroup) sticker).getChildAt(1).getVisibility() == View.VISIBLE;
    }

    private StickerImageView pickSticker(float x) {
        editor.findViewById(R.id.llSticker).performClick();
        // Idled so the sticker list is laid out before the tap lands on an item.
        shadowOf(Looper.getMainLooper()).idle();
        tap(editor.findViewById(R.id.grid_Sticker), x);
        // A picked sticker is added on top of the main frame, so its last child is the new one.
        return (StickerImageView) mainFrame.getChildAt(mainFrame.getChildCount() - 1);
    }

    @Test
    public void framesButtonTogglesThePanelAndAPickedFrameLiesOverThePhoto() {
        View frames = editor.findViewById(R.id.grid_Frame);
        editor.findViewById(R.id.llFrame).performClick();
        assertEquals(View.VISIBLE, frames.getVisibility());
        // Idled so the opened frame list lays out its items before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        // Frame items are 120 px wide: x = 150 is the second frame, whose full frame is sframe2.
        tap(frames, 150);
        ImageView frame = editor.findViewById(R.id.iv_frm);
        int border = BitmapFactory.decodeResource(editor.getResources(), R.drawable.sframe2).getPixel(0, 0);
        assertEquals(border, ((BitmapDrawable) frame.getDrawable()).getBitmap().getPixel(0, 0));
        // A second click hides the panel, so the button toggles rather than only opening.
        editor.findViewById(R.id.llFrame).performClick();
        assertEquals(View.GONE, frames.getVisibility());
    }

    @Test
    public void aDragScrollsTheListSoATapPicksTheItemThen() {
        editor.findViewById(R.id.llSticker).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View list = editor.findViewById(R.id.grid_Sticker);
        // Two moves carry the finger from 300 to 100, a 200 px drag to the left, before it lifts.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 200, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_MOVE, 100, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 100, 10, 0));
        // Idled so the scroll settles before the tap is matched against the moved items.
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolled 200 px, or a little less for the touch slop: x = 10 is now the third sticker.
        tap(list, 10);
        ImageView content = (ImageView) ((ViewGroup) mainFrame.getChildAt(mainFrame.getChildCount() - 1)).getChildAt(0);
        int color = BitmapFactory.decodeResource(editor.getResources(), R.drawable.s3).getPixel(48, 48);
        assertEquals(color, ((BitmapDrawable) content.getDrawable()).getBitmap().getPixel(48, 48));
    }

    @Test
    public void aPickedStickerIsSelectedOnTheFrameUntilATapOfTheFrameAnotherToolOrAResume() {
        StickerImageView sticker = pickSticker(10);
        assertTrue(editor.selectedViewIds.contains(sticker.getId()));
        assertTrue(controlsShown(sticker));

        mainFrame.performClick();
        assertTrue(!controlsShown(sticker));

        // Dragging a sticker selects it again and moves it by the finger's travel: x from 30 to 70
        // gives a translation of 40.
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30, 30, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 70, 50, 0));
        assertTrue(controlsShown(sticker));
        assertEquals(40f, sticker.getTranslationX(), 0.01f);
        // Picking another tool, here the frame button, hides the sticker's controls.
        editor.findViewById(R.id.llFrame).performClick();
        assertTrue(!controlsShown(sticker));

        // Selected again first, so hidden controls after the pause and resume come from the resume
        // and not from the frame click.
        editor.onStickerSelected(sticker, sticker.getId());
        controller.pause().resume();
        assertTrue(!controlsShown(sticker));
    }

    @Test
    public void theDeleteControlRemovesTheSticker() {
        StickerImageView sticker = pickSticker(10);
        // Clicking the sticker's child 1 deletes it; indexOfChild then gives -1.
        sticker.getChildAt(1).performClick();
        assertEquals(-1, mainFrame.indexOfChild(sticker));
    }
}
