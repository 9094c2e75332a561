// Stand-in for the ad service's ad listener under a shrunk name: a() on loaded, b() on closed.
package com.google.android.gms.ads;

public class a_2 {
    public void a() {
    }

    public void b() {
    }
}
