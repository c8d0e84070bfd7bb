/*
 * An AdMob load callback that turns a load failure into a "not shown" result. Only the failure
 * case is overridden here.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobInterstitialCallback extends InterstitialAdLoadCallback {
    final InterstitialResultCallback callback;

    public AdmobInterstitialCallback(InterstitialResultCallback callback) { this.callback = callback; }

    @Override public void onAdFailedToLoad(LoadAdError error) { callback.onFailed(); }
}
