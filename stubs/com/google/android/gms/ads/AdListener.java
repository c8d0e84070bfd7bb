package com.google.android.gms.ads;

/** AdMob stand-in: ad listener. */
public abstract class AdListener {
    /**
     * AdMob's is not abstract.
     */
    public abstract void onAdFailedToLoad(LoadAdError error);
}
