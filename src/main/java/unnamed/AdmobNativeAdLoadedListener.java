/*
 * Adds the success path. Each loaded native ad goes to NativeAdsReceiver, which appends it and
 * inserts slots once count ads have been collected.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdmobNativeAdLoadedListener extends AdmobNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public AdmobNativeAdLoadedListener(AdmobAds admob, int count, NativeAdsReceiver receiver) {
        super(admob, count, receiver);
    }

    @Override public void onNativeAdLoaded(NativeAd ad) { receiver.collect(admob.nativeAds, ad, count); }
}
