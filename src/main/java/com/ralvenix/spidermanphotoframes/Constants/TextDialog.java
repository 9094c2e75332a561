/*
 * Dialog for entering up to two lines of text and choosing its font and colour, reporting the
 * result through a ResultCallback. One constructor opens with a starting text, the default blue
 * and the default font. The other restores a saved colour, text and font and selects the matching
 * spinner row. The spinner's adapter and listener and the line-limit watcher all share this
 * dialog's textInput, fontName and fontNames. Done hands back text, colour and font; the colour
 * swatch hands back only text and font; both close the dialog first.
 */
package com.ralvenix.spidermanphotoframes.Constants;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralvenix.spidermanphotoframes.R;
import com.ralvenix.spidermanphotoframes.ResultCallback;

public final class TextDialog
        extends Dialog implements View.OnClickListener{
    /**
     * Package-private so the font listeners and LineLimitWatcher can set its typeface and trim its
     * text.
     */
    EditText textInput;
    /**
     * "NexaLight" is not in fontNames, so until a font is picked the typeface chains match nothing
     * and this name is what the callbacks receive.
     */
    String fontName = "NexaLight";// Default Font Name
    /**
     * ARGB colour given to onResultWithCode; in this class it is set only by the constructors.
     */
    private int textColor;
    private TextView colorView;
    private Button doneButton;
    private Button cancelButton;
    private Spinner fontSpinner;

    private ResultCallback callback;

    /**
     * Index 0 is a prompt, not a font. Indices 1 to 15 are each tied to one Fonts method in
     * FontAdapter, in both spinner listeners and in the second constructor, all matched ignoring
     * case. Adding, removing or renaming an entry therefore means changing those chains too.
     * Positions reported by the spinner index this array directly.
     */
    String[] fontNames = new String[] {
            "Select font",
            "Circle Of Love",
            "Evelyns Heart",
            "Filxgirl",
            "Hearts Normal",
            "Heather",
            "Jean Sun Ho Bold",
            "Kiss Me Quick",
            "Love Letters",
            "Piny",
            "Queen Leela",
            "Romentic",
            "Times",
            "Valentine",
            "Vanessas Valentine",
            "Word Soft Love"};

    private String[] patternName = new String[]
            {
                    "NONE",
                    "CHEETAH",
                    "GREENCUP",
                    "CONGRUENTOUTLINE",
                    "NEWYEAR",
                    "TREEBARK",
                    "OLDMAP",
                    "CONGRUENTPENTAGON",
                    "FLOWER1",
                    "FLOWER2",
                    "PATTERN1",
                    "PATTERN2",
                    "PATTERN3",
                    "PATTERN4",
                    "PATTERN5",
                    "PATTERN6"
            };

    /**
     * Opens with the default colour and font. _text becomes the starting text.
     */
    public TextDialog(Context context, String _text,
                      ResultCallback _callback) {
        super(context, R.style.Theme_Dialog_Two);
        callback = _callback;
        // requestWindowFeature must run before setContentView adds the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps do not dismiss. The back key still can, since setCancelable keeps its
        // default, and then no callback runs.
        setCanceledOnTouchOutside(false);
        // Transparent window, so only the layout's own background shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.text_dialog);

        doneButton = (Button) findViewById(R.id.done_txt);
        doneButton.setOnClickListener(this);

        cancelButton = (Button) findViewById(R.id.cancel_txt);
        cancelButton.setOnClickListener(this);

        fontSpinner = (Spinner) findViewById(R.id.font);
        textInput = (EditText) findViewById(R.id.text_edittext);

        // Limit 2 lines
        textInput.addTextChangedListener(new LineLimitWatcher(this));
        // set adapter and listener for font spinner
        fontSpinner.setAdapter(new FontAdapter(this,
                context, R.layout.dropdown_item, fontNames, "Sample Text"));
        // Adapter rows are this dialog's fontNames, so the listener's position indexes the same
        // array.
        fontSpinner.setOnItemSelectedListener(
                new FontSpinnerListener(this));

        colorView = (TextView) findViewById(R.id.color);
        colorView.setOnClickListener(this);

        // 0xFF4488CC is alpha FF (opaque), red 44, green 88, blue CC.
        textColor = 0xFF4488CC;// default blue color

        // set color as color view background
        Drawable background = colorView.getBackground();
        // Only ShapeDrawable and GradientDrawable backgrounds are tinted; any other type keeps its
        // own colour.
        if (background instanceof ShapeDrawable) {
             ((ShapeDrawable) background).getPaint().setColor(textColor);
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(textColor);
        }

        // set initial text
        textInput.setText(_text);
    }

    /**
     * API 16 is needed for View.setBackground, used below.
     */
    @TargetApi(16)
    public TextDialog(Context context, ResultCallback _callback,
                      int _color, String _str, String _selectedFont) {
        super(context, R.style.Theme_Dialog_Two);
        callback = _callback;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.text_dialog);
        textColor = _color;
        // Kept as given. If it names a list entry, a later selection report rewrites it with the
        // list's spelling; otherwise it is returned unchanged.
        fontName = _selectedFont;
        textInput = (EditText) findViewById(R.id.text_edittext);

        doneButton = (Button) findViewById(R.id.done_txt);
        doneButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.cancel_txt);
        cancelButton.setOnClickListener(this);
        fontSpinner = (Spinner) findViewById(R.id.font);
        fontSpinner.setAdapter(new FontAdapter(this,
                context, R.layout.dropdown_item, fontNames, "Sample Text"));
        fontSpinner.setOnItemSelectedListener(
                new FontSpinnerSelectListener(this));

        colorView = (TextView) findViewById(R.id.color);
        colorView.setOnClickListener(this);
        // set color as color view background
        Drawable background = colorView.getBackground();
        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) background).getPaint().setColor(_color);
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(_color);
        }
        colorView.setBackground(background);
        textInput.setText(_str);
        textInput.setTextColor(_color);
        // _selectedFont must not be null. Each test compares it, ignoring case, with one entry; a
        // match selects that spinner row and sets its typeface. Example: "love letters" matches
        // fontNames[8], selecting row 8 and applying Fonts.loveLetters. A name outside the list,
        // such as "NexaLight", leaves row 0 and the default typeface.
        if (_selectedFont.equalsIgnoreCase(fontNames[1])) {
            fontSpinner.setSelection(1);
            textInput.setTypeface(Fonts.circleOfLove(getContext()));
        }
        if (_selectedFont.equalsIgnoreCase(fontNames[2])) {
            fontSpinner.setSelection(2);
            textInput.setTypeface(Fonts.evelynsHeart(getContext()));
        }
        if (_selectedFont.equalsIgnoreCase(fontNames[3])) {
            fontSpinner.setSelection(3);
            textInput.setTypeface(Fonts.filxgirl(getContext()));
        }
        if (_selectedFont.equalsIgnoreCase(fontNames[4])) {
            fontSpinner.setSelection(4);
            textInput.setTypeface(Fonts.heartsNormal(getContext()));
        }
        if (_selectedFont.equalsIgnoreCase(fontNames[5])) {
            fontSpinner.setSelection(5);
            textInput.setTypeface(Fonts.heather(getContext()));
        }
        if (_selectedFont.equalsIgnoreCase(fontNames[6])) {
            fontSpinner.setSelection(6);
            textInput.setTypeface(Fonts.jeanSunHoBold(getContext()));
        }
        if (_selectedFont.equalsIgnoreCase(fontNames[7])) {
            fontSpinner.setSelection(7);
            textInput.setTypeface(Fonts.kissMeQuick(getContext()));
        }
        if (_selectedFont.equalsIgnoreCase(fontNames[8])) {
            fontSpinner.setSelection(8);
            textInput.setTypeface(Fonts.loveLetters(getContext()));
        }
        if (_selectedFont.equalsIgnoreCase(fontNames[9])) {
            fontSpinner.setSelection(9);
            textInput.setTypeface(Fonts.piny(getContext()));
        }
        if (_selectedFont.equalsIgnoreCase(fontNames[10])) {
            fontSpinner.setSelection(10);
            textInput.setTypeface(Fonts.queenLeela(getContext()));
        }
        if (_selectedFont.equalsIgnoreCase(fontNames[11])) {
            fontSpinner.setSelection(11);
            textInput.setTypeface(Fonts.romentic(getContext()));
        }
        if (_selectedFont.equalsIgnoreCase(fontNames[12])) {
            fontSpinner.setSelection(12);
            textInput.setTypeface(Fonts.times(getContext()));
        }
        if (_selectedFont.equalsIgnoreCase(fontNames[13])) {
            fontSpinner.setSelection(13);
            textInput.setTypeface(Fonts.valentine(getContext()));
        }
        if (_selectedFont.equalsIgnoreCase(fontNames[14])) {
            fontSpinner.setSelection(14);
            textInput.setTypeface(Fonts.vanessasValentine(getContext()));
        }
        if (_selectedFont.equalsIgnoreCase(fontNames[15])) {
            fontSpinner.setSelection(15);
            textInput.setTypeface(Fonts.wordSoftLove(getContext()));
        }
    }

    @Override
    public final void onClick(View view) {
        // Buttons are told apart by identity against the stored views.
        if (view == doneButton) {
            boolean check; // true when the entered text is not blank
            String str;
            // Blank means empty or only whitespace. For example, "   " trims to length 0 and keeps
            // the dialog open with an error.
            if(textInput.getText().toString() != null
                    && textInput.getText().toString().trim().length() > 0) {
                check = true;
            } else {
                check = false;
            }
            if (check) {
                str = textInput.getText().toString();
                // Dismissing before the callback means the caller acts with this dialog already
                // closed.
                dismiss();
                // The text is passed untrimmed, with the colour and font name current when Done is
                // pressed.
                callback.onResultWithCode(str, textColor, fontName);
            } else {
                textInput.setError("Please enter text.");
            }
        }
        if (view == cancelButton) {
            dismiss();
        }
        // The swatch closes the dialog and passes the current text, even if blank, and the font to
        // onResult, but not the colour.
        if (view == colorView) {
            dismiss();
            String str = textInput.getText().toString();
            callback.onResult(str, fontName);
        }
    }
}
