package com.google.android.gms.ads.nativead;

/** Stand-in for AdMob's native ad. */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
