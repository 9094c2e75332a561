/*
 * Volley error callback for BackActivity that shows the same short "No Internet Connection" toast
 * for every VolleyError it gets, whatever the error's cause.
 */
package com.ralvenix.spidermanphotoframes;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class BackActivityErrorListener implements Response.ErrorListener {
    private BackActivity activity;

    BackActivityErrorListener(final BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {
        Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
    }
}
