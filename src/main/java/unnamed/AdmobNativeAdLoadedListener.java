package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdmobNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    final AdmobAds admob;
    final int count;
    final NativeAdsReceiver receiver;

    public AdmobNativeAdLoadedListener(AdmobAds admob, int count, NativeAdsReceiver receiver) {
        this.admob = admob;
        this.count = count;
        this.receiver = receiver;
    }

    @Override public void onNativeAdLoaded(NativeAd ad) { receiver.collect(admob.nativeAds, ad, count); }
}
