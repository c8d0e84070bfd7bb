package com.facebook.ads;

import android.content.Context;

/** Stand-in for Audience Network's interstitial. */
public class InterstitialAd extends Ad {
    public InterstitialAd(Context context, String placementId) {}

    public boolean show() { return isAdLoaded(); }
}
