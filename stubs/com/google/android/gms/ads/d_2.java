// Stand-in for the ad service's request under a shrunk name, not rebuilt: it carries nothing.
package com.google.android.gms.ads;

public class d_2 {
}
