package com.facebook.ads;

import android.content.Context;

/** Audience Network stand-in: native ad. */
public class NativeAd extends Ad {
    /**
     * Ignores both arguments.
     */
    public NativeAd(Context context, String placementId) {}
}
