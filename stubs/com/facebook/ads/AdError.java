package com.facebook.ads;

/** Audience Network stand-in: error; code 1001 is no fill. */
public class AdError {
    /**
     * The SDK's AdError also carries a message.
     */
    public final int code;

    public AdError(int code) { this.code = code; }
}
