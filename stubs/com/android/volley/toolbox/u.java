// Stand-in under a shrunk name for Volley's JSON object request: the real library's JsonObjectRequest.
package com.android.volley.toolbox;

import com.android.volley.Response;

import org.json.JSONObject;

public class u extends JsonObjectRequest {
    public u(int method, String url, JSONObject body, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }
}
