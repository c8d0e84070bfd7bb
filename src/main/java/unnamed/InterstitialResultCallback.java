/*
 * The base result callback. A failure tells AdCallback that no interstitial was shown.
 */
package unnamed;

public class InterstitialResultCallback {
    final AdCallback callback;

    public InterstitialResultCallback(AdsManager manager, AdCallback callback, int kind) { this.callback = callback; }

    public void onFailed() { callback.onAdDone(false); }
}
