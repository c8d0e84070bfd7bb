package com.google.android.gms.ads.nativead;

/** AdMob stand-in: native ad. */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
