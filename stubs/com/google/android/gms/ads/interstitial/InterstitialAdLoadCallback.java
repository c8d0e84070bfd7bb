package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** AdMob stand-in: interstitial load callback. */
public abstract class InterstitialAdLoadCallback {
    /**
     * Abstract; no onAdLoaded here.
     */
    public abstract void onAdFailedToLoad(LoadAdError error);
}
