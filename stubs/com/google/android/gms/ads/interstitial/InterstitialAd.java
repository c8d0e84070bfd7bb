package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.os.*;

import com.google.android.gms.ads.*;

/** AdMob stand-in: interstitial. No ad network here: each load ends in no fill. */
public abstract class InterstitialAd {
    /**
     * Ignores all but the callback.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.NO_FILL));
    }
}
