/*
 * Feeds a TextDialog's font-name array to its spinner and draws every row, in the closed spinner
 * and in the dropdown, with the row's name shown in that font. Rows are matched to typefaces by
 * comparing their text with the dialog's fontNames. The adapter therefore reads the dialog's array
 * and the dialog's layout inflater on every bind.
 */
package com.ralvenix.spidermanphotoframes.Constants;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralvenix.spidermanphotoframes.R;

public final class FontAdapter extends ArrayAdapter<String> {

    private String[] fonts;
    private TextDialog dialog;

    /**
     * objects is kept as the row source and also handed to ArrayAdapter, which takes getCount from
     * its length. TextDialog passes its own fontNames here, so row n and fontNames[n] are the same
     * string.
     */
    public FontAdapter(TextDialog dialog, Context context, int txtViewResourceId,
                       String[] objects, String _textValue) {
        super(context, R.layout.dropdown_item, objects);
        this.dialog = dialog;
        this.fonts = objects;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Dropdown rows and the closed spinner use one renderer, so the selected font shows in
        // both.
        return inflateItem(position, parent);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return inflateItem(position, parent);
    }

    private View inflateItem(int position, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no typeface carries
        // over from a reused row. attachToRoot is false because the spinner adds the view itself.
        // Passing parent still applies its layout params.
        View view = dialog.getLayoutInflater()
                .inflate(R.layout.dropdown_item, parent, false);
        TextView spinnerItemTxt
                = (TextView) view.findViewById(R.id.text_spinner);

        spinnerItemTxt.setText(fonts[position]);

        // Each row's text is compared, ignoring case, with fontNames[1] to fontNames[15]. The
        // names differ, so at most one branch applies. Example: position 5 holds "Heather", equals
        // fontNames[5] and gets Fonts.heather. Row 0, "Select font", matches none and keeps the
        // layout's default typeface. Matching is by name, not index, so a reordered array still
        // pairs each name with its face.
        if (fonts[position].equalsIgnoreCase(dialog.fontNames[1])) {
            spinnerItemTxt.setTypeface(Fonts.circleOfLove(getContext()));
        }
        if (fonts[position].equalsIgnoreCase(dialog.fontNames[2])) {
            spinnerItemTxt.setTypeface(Fonts.evelynsHeart(getContext()));
        }
        if (fonts[position].equalsIgnoreCase(dialog.fontNames[3])) {
            spinnerItemTxt.setTypeface(Fonts.filxgirl(getContext()));
        }
        if (fonts[position].equalsIgnoreCase(dialog.fontNames[4])) {
            spinnerItemTxt.setTypeface(Fonts.heartsNormal(getContext()));
        }
        if (fonts[position].equalsIgnoreCase(dialog.fontNames[5])) {
            spinnerItemTxt.setTypeface(Fonts.heather(getContext()));
        }
        if (fonts[position].equalsIgnoreCase(dialog.fontNames[6])) {
            spinnerItemTxt.setTypeface(Fonts.jeanSunHoBold(getContext()));
        }
        if (fonts[position].equalsIgnoreCase(dialog.fontNames[7])) {
            spinnerItemTxt.setTypeface(Fonts.kissMeQuick(getContext()));
        }
        if (fonts[position].equalsIgnoreCase(dialog.fontNames[8])) {
            spinnerItemTxt.setTypeface(Fonts.loveLetters(getContext()));
        }
        if (fonts[position].equalsIgnoreCase(dialog.fontNames[9])) {
            spinnerItemTxt.setTypeface(Fonts.piny(getContext()));
        }
        if (fonts[position].equalsIgnoreCase(dialog.fontNames[10])) {
            spinnerItemTxt.setTypeface(Fonts.queenLeela(getContext()));
        }
        if (fonts[position].equalsIgnoreCase(dialog.fontNames[11])) {
            spinnerItemTxt.setTypeface(Fonts.romentic(getContext()));
        }
        if (fonts[position].equalsIgnoreCase(dialog.fontNames[12])) {
            spinnerItemTxt.setTypeface(Fonts.times(getContext()));
        }
        if (fonts[position].equalsIgnoreCase(dialog.fontNames[13])) {
            spinnerItemTxt.setTypeface(Fonts.valentine(getContext()));
        }
        if (fonts[position].equalsIgnoreCase(dialog.fontNames[14])) {
            spinnerItemTxt.setTypeface(Fonts.vanessasValentine(getContext()));
        }
        if (fonts[position].equalsIgnoreCase(dialog.fontNames[15])) {
            spinnerItemTxt.setTypeface(Fonts.wordSoftLove(getContext()));
        }
        return view;
    }
}
