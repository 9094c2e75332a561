// Stand-in for the support library's AlertDialog: its Builder hands on to the framework's.
package android.support.v7.app;

import android.content.Context;

/**
 * Not a Dialog here, unlike the support class.
 */
public class AlertDialog {
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context, int theme) {
            super(context, theme);
        }
    }
}
