package com.ralvenix.spidermanphotoframes;

final class InterstitialAdListener extends com.google.android.gms.ads.a_2 {
    private InterstitialAdLoader owner;
    InterstitialAdListener(InterstitialAdLoader owner) {
        super();
        this.owner = owner;
    }
    @Override public final void a() {
        super.a();
        // b() is called on the current interstitialAd only when its a() returns true.
        if(owner.interstitialAd.a()) {
            owner.interstitialAd.b();
        }
    }
    @Override public final void b() {
        super.b();
    }
}
