/*
 * Ad callback that shows an interstitial once it finishes loading. It reads the owner's
 * interstitialAd field at callback time, so it acts on whichever ad the loader holds at that
 * moment.
 */
package com.ralvenix.spidermanphotoframes;

final class InterstitialAdListener extends com.google.android.gms.ads.AdListener {
    private InterstitialAdLoader owner;
    InterstitialAdListener(InterstitialAdLoader owner) {
        super();
        this.owner = owner;
    }
    @Override public final void onAdLoaded() {
        super.onAdLoaded();
        // The current interstitialAd is shown only when it reports itself loaded.
        if(owner.interstitialAd.isLoaded()) {
            owner.interstitialAd.show();
        }
    }
    @Override public final void onAdClosed() {
        super.onAdClosed();
    }
}
