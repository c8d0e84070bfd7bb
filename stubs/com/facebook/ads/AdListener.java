package com.facebook.ads;

/** Audience Network stand-in: ad listener. */
public interface AdListener {
    /**
     * The SDK listener also has onAdLoaded.
     */
    void onError(Ad ad, AdError error);
}
