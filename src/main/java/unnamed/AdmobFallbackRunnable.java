/*
 * A Runnable that, when posted, reports a failed interstitial so that AdCallback logs "no
 * interstitial".
 */
package unnamed;

public class AdmobFallbackRunnable implements Runnable {
    final InterstitialResultCallback callback;

    public AdmobFallbackRunnable(InterstitialResultCallback callback, int kind) { this.callback = callback; }

    @Override public void run() { callback.onFailed(); }
}
