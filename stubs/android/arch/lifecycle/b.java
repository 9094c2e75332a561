// Stand-in under a shrunk name for Volley's request queue factory: b.a(context, stack) gives a
// started queue of the real Volley library, and a(request) adds a request to it.
package android.arch.lifecycle;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.i;

public class b {
    private final RequestQueue queue;

    private b(RequestQueue queue) {
        this.queue = queue;
    }

    public static b a(Context context, i stack) {
        return new b(Volley.newRequestQueue(context, stack));
    }

    public Request a(Request request) {
        return queue.add(request);
    }
}
