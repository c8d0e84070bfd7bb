package com.facebook.ads;

import android.content.Context;

/** Audience Network stand-in: interstitial. */
public class InterstitialAd extends Ad {
    public InterstitialAd(Context context, String placementId) {}

    /**
     * Never shows; always false here.
     */
    public boolean show() { return isAdLoaded(); }
}
