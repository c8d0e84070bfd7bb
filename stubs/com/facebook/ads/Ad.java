package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for an Audience Network ad, which is also its own load config. With no ad network
 * here nothing loads: each load ends in a no-fill error.
 */
public class Ad {
    AdListener listener;

    public boolean isAdLoaded() { return false; }

    public Ad buildLoadAdConfig() { return this; }

    public Ad withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public Ad build() { return this; }

    public void loadAd(Ad config) {
        new Handler(Looper.getMainLooper()).post(() -> config.listener.onError(this, new AdError(1001, "No fill")));
    }
}
