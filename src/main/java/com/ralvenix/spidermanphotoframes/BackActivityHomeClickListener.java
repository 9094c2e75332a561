/*
 * Click handler that returns from BackActivity to MainActivity: it starts MainActivity, then
 * finishes BackActivity so it leaves the back stack.
 */
package com.ralvenix.spidermanphotoframes;

import android.content.Intent;
import android.view.View;

final class BackActivityHomeClickListener implements View.OnClickListener
{
    private BackActivity activity;
    
    BackActivityHomeClickListener(final BackActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
