// Stand-in for the ad service's interstitial under a shrunk name, not rebuilt: a load never
// serves an ad, so it is never loaded, its listener is never called and nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;

public class h {
    public h(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Sets the listener. */
    public void a(a_2 listener) {
    }

    /** Loads: no ad is ever served. */
    public void a(d_2 request) {
    }

    /** Is an ad loaded: never. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad: there is none. */
    public void b() {
    }
}
