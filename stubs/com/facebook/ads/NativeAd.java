package com.facebook.ads;

import android.content.Context;

/** Stand-in for Audience Network's native ad. */
public class NativeAd extends Ad {
    public NativeAd(Context context, String placementId) {}
}
