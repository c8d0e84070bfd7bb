/*
 * A Runnable that reports a failed Facebook interstitial as not shown, through the inherited run.
 */
package unnamed;

public class AdFailedRunnable extends AdmobFallbackRunnable {
    public AdFailedRunnable(FacebookAdCallback callback, int kind) { super(callback, kind); }
}
