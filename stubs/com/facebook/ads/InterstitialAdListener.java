package com.facebook.ads;

/** Audience Network stand-in: interstitial listener. */
public interface InterstitialAdListener extends AdListener {
}
