package com.ralvenix.spidermanphotoframes;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads an interstitial ad; it is shown as soon as it has loaded.
 */
public final class InterstitialAdLoader {
    InterstitialAd interstitialAd;

    /**
     * Each call replaces interstitialAd; the listener reads it through this loader, so it sees the
     * latest instance.
     */
    public final void loadInterstitial(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        interstitialAd.loadAd(adRequest);
    }
}
