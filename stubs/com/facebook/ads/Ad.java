package com.facebook.ads;

import android.os.*;

/** Audience Network stand-in: an ad, its own load config. No ad network here: each load ends in no fill. */
public class Ad {
    AdListener listener;

    /**
     * Always false, unlike the SDK once a load succeeds.
     */
    public boolean isAdLoaded() { return false; }

    public Ad buildLoadAdConfig() { return this; }

    public Ad withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public Ad build() { return this; }

    public void loadAd(Ad config) {
        new Handler(Looper.getMainLooper()).post(() -> config.listener.onError(this, new AdError(1001)));
    }
}
