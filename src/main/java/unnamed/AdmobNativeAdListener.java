/*
 * An AdMob native listener. On failure it passes the shared list with a null ad, so
 * NativeAdsReceiver shows the ads that already loaded instead of waiting to reach count.
 */
package unnamed;

import com.google.android.gms.ads.*;

public class AdmobNativeAdListener extends AdListener {
    final AdmobAds admob;
    final int count;
    final NativeAdsReceiver receiver;

    public AdmobNativeAdListener(AdmobAds admob, int count, NativeAdsReceiver receiver) {
        this.admob = admob;
        this.count = count;
        this.receiver = receiver;
    }

    @Override public void onAdFailedToLoad(LoadAdError error) { receiver.collect(admob.nativeAds, null, count); }
}
