/*
 * Shows the static Facebook interstitial once it has loaded, and passes whether show() succeeded
 * on to AdCallback.
 */
package unnamed;

public class FacebookAdCallback extends InterstitialResultCallback {
    public FacebookAdCallback(AdsManager manager, AdCallback callback) { super(manager, callback, 1); }

    public void onLoaded() { callback.onAdDone(FacebookAds.interstitialAd.show()); }
}
