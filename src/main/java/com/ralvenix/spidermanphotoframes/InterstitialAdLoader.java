package com.ralvenix.spidermanphotoframes;

import android.content.Context;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;

/**
 * Loads an interstitial ad; it is shown as soon as it has loaded.
 */
public final class InterstitialAdLoader {
    com.google.android.gms.ads.h interstitialAd;

    /**
     * Each call replaces interstitialAd; the listener reads it through this loader, so it sees the
     * latest instance.
     */
    public final void loadInterstitial(Context context) {
        d_2 adRequ = new e_2().a();
        interstitialAd = new com.google.android.gms.ads.h(context);
        interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.a(new InterstitialAdListener(this));
        interstitialAd.a(adRequ);
    }
}
