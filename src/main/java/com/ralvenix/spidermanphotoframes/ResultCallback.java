package com.ralvenix.spidermanphotoframes;

/**
 * Callback used to supply results of some action to requesting object
 */
public interface ResultCallback {

    /**
     * Carries the colour as well; both callbacks pass the text and the font name.
     */
    void onResultWithCode(final String text, final int color, final String fontName);

    void onResult(final String text, final String fontName);

}
