/*
 * A Runnable that, when posted, tells a FacebookAdCallback that its interstitial has loaded.
 */
package unnamed;

public class AdLoadedRunnable implements Runnable {
    final FacebookAdCallback callback;

    public AdLoadedRunnable(FacebookAdCallback callback, int kind) { this.callback = callback; }

    @Override public void run() { callback.onLoaded(); }
}
