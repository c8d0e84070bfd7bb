package com.google.android.gms.ads;

/** AdMob stand-in: load error; code 3 is no fill. */
public class LoadAdError {
    public static final LoadAdError NO_FILL = new LoadAdError(3);
    public final int code;

    public LoadAdError(int code) { this.code = code; }
}
