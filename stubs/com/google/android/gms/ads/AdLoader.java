package com.google.android.gms.ads;

import android.content.Context;
import android.os.*;

import com.google.android.gms.ads.nativead.NativeAd;

/** AdMob stand-in: native ad loader, its own builder. No ad network here: each load ends in no fill. */
public class AdLoader {
    AdListener listener;

    public void loadAds(AdRequest request, int count) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(LoadAdError.NO_FILL));
    }

    public static class Builder extends AdLoader {
        /**
         * Ignores both arguments.
         */
        public Builder(Context context, String adUnitId) {}

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Drops the listener, so no native ad arrives.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { return this; }

        public AdLoader build() { return this; }
    }
}
