/*
 * Enforces a two-line limit on the TextDialog input by checking its laid-out line count after
 * every edit.
 */
package com.ralvenix.spidermanphotoframes.Constants;

import android.text.Editable;
import android.text.TextWatcher;

final class LineLimitWatcher implements TextWatcher {

    private TextDialog dialog;

    /**
     * Keeps the dialog's text input to at most two lines.
     * @param dialog dialog
     */
    LineLimitWatcher(TextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // getLayout is null until the view is first laid out, so early edits pass unchecked. Once
        // a third line appears, from wrapping or a newline, the text's last character is dropped.
        if (dialog.textInput.getLayout() != null
                && dialog.textInput.getLayout().getLineCount() > 2) {
            // Remove the last typed character
            dialog.textInput.getText().delete(
                    dialog.textInput.getText().length() - 1,
                    dialog.textInput.getText().length());
        }
    }

    @Override
    public final void beforeTextChanged(
            CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(
            CharSequence s, int start, int before, int count) {
    }
}
