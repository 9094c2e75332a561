// Stand-in for the ad service's request builder under a shrunk name: a() builds the request.
package com.google.android.gms.ads;

public class e_2 {
    public d_2 a() {
        return new d_2();
    }
}
