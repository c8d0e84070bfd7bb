package unnamed;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialResultCallback {
    final AdsManager manager;
    final AdCallback callback;

    public InterstitialResultCallback(AdsManager manager, AdCallback callback, int kind) {
        this.manager = manager;
        this.callback = callback;
    }

    public void onLoaded(InterstitialAd ad) {
        ad.show(manager.activity);
        callback.onAdDone(true);
    }

    public void onFailed() { callback.onAdDone(false); }
}
