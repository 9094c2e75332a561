/*
 * Reacts to a font choice in the TextDialog spinner by storing the chosen name in the dialog's
 * fontName and setting the matching typeface on its text input. It writes dialog state that
 * TextDialog later returns through its callback. It relies on the spinner's rows being the
 * dialog's fontNames array, so that a position indexes that array directly.
 */
package com.ralvenix.spidermanphotoframes.Constants;

import android.view.View;
import android.widget.AdapterView;

final class FontSpinnerListener implements AdapterView.OnItemSelectedListener {

    private TextDialog dialog;
    FontSpinnerListener(TextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapter,
            View view, int position, long id) {

        // Index 0 is the prompt row, so picking it leaves fontName unchanged. The chain below then
        // reapplies the previous choice, or, while fontName is still the default "NexaLight",
        // matches nothing and keeps the current typeface. position must be below fontNames.length,
        // which is 16.
        if (!dialog.fontNames[position].equalsIgnoreCase(dialog.fontNames[0])) {
            dialog.fontName = dialog.fontNames[position];
        }
        // fontName now holds the list's spelling, so for positions 1 to 15 exactly one of these
        // case-insensitive tests matches. For example, position 12 stores "Times" and applies
        // Fonts.times.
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

    /**
     * An empty selection changes nothing, so fontName and the typeface stay as they were.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapter) {
    }
}
