/*
 * Volley success callback that sends a JSON response into BackActivity's static parseResponse,
 * along with the activity given at construction.
 */
package com.ralvenix.spidermanphotoframes;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

final class BackActivityResponseListener implements Response.Listener<JSONObject> {
    private BackActivity activity;

    BackActivityResponseListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final JSONObject jsonObject) {
        // A null body gets a toast rather than parseResponse.
        if (jsonObject != null) {
            // parseResponse is static, so the activity has to be passed in explicitly rather than
            // used as the receiver.
            BackActivity.parseResponse(activity, jsonObject);
        } else {
            Toast.makeText(activity,"No response", Toast.LENGTH_LONG).show();
        }
    }
}
