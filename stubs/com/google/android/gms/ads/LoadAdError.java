package com.google.android.gms.ads;

/** AdMob stand-in: load error. */
public class LoadAdError {
    public static final LoadAdError NO_FILL = new LoadAdError(3, "No fill.");
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
