/*
 * Handles font selection the same way as FontSpinnerListener, for the TextDialog constructor that
 * reopens with a saved colour, text and font. On each selection it updates the dialog's fontName,
 * skipping the prompt at index 0, and sets the matching typeface on the dialog's text input. This
 * keeps the spinner, the stored name and the visible text in step.
 */
package com.ralvenix.spidermanphotoframes.Constants;

import android.view.View;
import android.widget.AdapterView;

/**
 * Applies the font chosen in the spinner to the dialog's text input.
 */
final class FontSpinnerSelectListener implements AdapterView.OnItemSelectedListener {

    /**
     * Dialog whose fontNames, fontName and textInput this listener reads and writes. textInput
     * must already be found before the spinner reports a selection.
     */
    private TextDialog dialog;

    /**
     * FontSpinnerSelectListener constructor
     * @param dialog TextDialog object
     */
    FontSpinnerSelectListener(TextDialog dialog) {
    	this.dialog = dialog;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapter,
                                     View view, int position, long id) {

        // When the reopening constructor calls setSelection(n) for a saved font, a report of
        // position n replaces the saved string with fontNames[n], so "heather" becomes "Heather".
        // Position 0 keeps whatever name is stored, including a saved name that matches no entry.
        if (!dialog.fontNames[position].equalsIgnoreCase(dialog.fontNames[0])) {
            dialog.fontName = dialog.fontNames[position];
        }
        // The names differ, so at most one test matches; a stored name outside fontNames[1..15]
        // sets no typeface.
        if (dialog.fontName.equalsIgnoreCase(dialog.fontNames[1])) {
            dialog.textInput.setTypeface(Fonts.circleOfLove(dialog.getContext()));
        }
        if (dialog.fontName.equalsIgnoreCase(dialog.fontNames[2])) {
            dialog.textInput.setTypeface(Fonts.evelynsHeart(dialog.getContext()));
        }
        if (dialog.fontName.equalsIgnoreCase(dialog.fontNames[3])) {
            dialog.textInput.setTypeface(Fonts.filxgirl(dialog.getContext()));
        }
        if (dialog.fontName.equalsIgnoreCase(dialog.fontNames[4])) {
            dialog.textInput.setTypeface(Fonts.heartsNormal(dialog.getContext()));
        }
        if (dialog.fontName.equalsIgnoreCase(dialog.fontNames[5])) {
            dialog.textInput.setTypeface(Fonts.heather(dialog.getContext()));
        }
        if (dialog.fontName.equalsIgnoreCase(dialog.fontNames[6])) {
            dialog.textInput.setTypeface(Fonts.jeanSunHoBold(dialog.getContext()));
        }
        if (dialog.fontName.equalsIgnoreCase(dialog.fontNames[7])) {
            dialog.textInput.setTypeface(Fonts.kissMeQuick(dialog.getContext()));
        }
        if (dialog.fontName.equalsIgnoreCase(dialog.fontNames[8])) {
            dialog.textInput.setTypeface(Fonts.loveLetters(dialog.getContext()));
        }
        if (dialog.fontName.equalsIgnoreCase(dialog.fontNames[9])) {
            dialog.textInput.setTypeface(Fonts.piny(dialog.getContext()));
        }
        if (dialog.fontName.equalsIgnoreCase(dialog.fontNames[10])) {
            dialog.textInput.setTypeface(Fonts.queenLeela(dialog.getContext()));
        }
        if (dialog.fontName.equalsIgnoreCase(dialog.fontNames[11])) {
            dialog.textInput.setTypeface(Fonts.romentic(dialog.getContext()));
        }
        if (dialog.fontName.equalsIgnoreCase(dialog.fontNames[12])) {
            dialog.textInput.setTypeface(Fonts.times(dialog.getContext()));
        }
        if (dialog.fontName.equalsIgnoreCase(dialog.fontNames[13])) {
            dialog.textInput.setTypeface(Fonts.valentine(dialog.getContext()));
        }
        if (dialog.fontName.equalsIgnoreCase(dialog.fontNames[14])) {
            dialog.textInput.setTypeface(Fonts.vanessasValentine(dialog.getContext()));
        }
        if (dialog.fontName.equalsIgnoreCase(dialog.fontNames[15])) {
            dialog.textInput.setTypeface(Fonts.wordSoftLove(dialog.getContext()));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapter) {
    }
}
