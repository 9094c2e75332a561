/*
 * Drives the editor's text dialog: blank input is refused, Done adds a selected text sticker, a
 * font pick changes the input's typeface, and the colour swatch swaps the dialog for a colour list
 * whose pick opens a new dialog keeping the text, font and colour. Each test opens the dialog with
 * the text button and takes it from ShadowDialog as the latest one shown.
 */
package com.ralvenix.spidermanphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralvenix.spidermanphotoframes.stickers.StickerTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The text dialog, its fonts and colours, and text stickers.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorTextTest {
    private final ImageEditingActivity editor = Robolectric.buildActivity(ImageEditingActivity.class).setup().get();

    private Dialog openText() {
        editor.findViewById(R.id.llText).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static EditText input(Dialog dialog) {
        return dialog.findViewById(R.id.text_edittext);
    }

    @Test
    public void doneOnBlankTextAsksForTextAndDoneWithTextAddsASticker() {
        Dialog dialog = openText();
        // Spaces alone count as blank: Done sets an error on the input and leaves the dialog open.
        input(dialog).setText("  ");
        dialog.findViewById(R.id.done_txt).performClick();
        assertEquals("Please enter text.", input(dialog).getError().toString());
        assertTrue(dialog.isShowing());

        input(dialog).setText("Hello");
        dialog.findViewById(R.id.done_txt).performClick();
        assertFalse(dialog.isShowing());
        FrameLayout mainFrame = editor.findViewById(R.id.main_frm);
        StickerTextView sticker = (StickerTextView) mainFrame.getChildAt(mainFrame.getChildCount() - 1);
        TextView text = (TextView) sticker.getChildAt(0);
        assertEquals("Hello", text.getText().toString());
        // With no colour picked, the new text starts in 0xFF4488CC.
        assertEquals(0xFF4488CC, text.getCurrentTextColor());
        assertTrue(editor.selectedViewIds.contains(sticker.getId()));
    }

    @Test
    public void pickingAFontSetsItsTypefaceAndTheSwatchReopensWithTheChosenColourTextAndFont() {
        Dialog dialog = openText();
        // "Hearts Normal" is a copy of a bold face; the default is not bold.
        assertFalse(input(dialog).getTypeface().isBold());
        ((Spinner) dialog.findViewById(R.id.font)).setSelection(4);
        // Idled so the spinner's selection callback runs and sets the input's typeface.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(input(dialog).getTypeface().isBold());

        input(dialog).setText("Hi");
        dialog.findViewById(R.id.color).performClick();
        // The swatch closes the text dialog before showing the colour list.
        assertFalse(dialog.isShowing());
        AlertDialog colors = ShadowAlertDialog.getLatestAlertDialog();
        // Item 2 matches TextColorListener.colors[2], which the reopened input and then the
        // sticker must show.
        shadowOf(colors).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();

        Dialog reopened = ShadowDialog.getLatestDialog();
        // A new dialog is built, not the old one shown again, yet it carries the text, the colour
        // and font position 4.
        assertNotSame(dialog, reopened);
        assertEquals("Hi", input(reopened).getText().toString());
        assertEquals(TextColorListener.colors[2], input(reopened).getCurrentTextColor());
        assertEquals(4, ((Spinner) reopened.findViewById(R.id.font)).getSelectedItemPosition());

        // Done on the reopened dialog adds the sticker with the carried colour and bold font.
        reopened.findViewById(R.id.done_txt).performClick();
        FrameLayout mainFrame = editor.findViewById(R.id.main_frm);
        TextView text = (TextView) ((ViewGroup) mainFrame.getChildAt(mainFrame.getChildCount() - 1)).getChildAt(0);
        assertEquals(TextColorListener.colors[2], text.getCurrentTextColor());
        assertTrue(text.getTypeface().isBold());
    }

    @Test
    public void cancelClosesTheDialog() {
        Dialog dialog = openText();
        dialog.findViewById(R.id.cancel_txt).performClick();
        assertFalse(dialog.isShowing());
    }
}
