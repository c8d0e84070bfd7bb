/*
 * The Facebook counterpart of the AdMob native failure path. An error passes a null ad, so
 * NativeAdsReceiver shows whatever already loaded instead of waiting to reach count.
 */
package unnamed;

import com.facebook.ads.*;

public class FacebookNativeAdListener implements NativeAdListener {
    final FacebookAds facebook;
    final int count;
    final NativeAdsReceiver receiver;

    public FacebookNativeAdListener(FacebookAds facebook, int count, NativeAdsReceiver receiver, NativeAd nativeAd) {
        this.facebook = facebook;
        this.count = count;
        this.receiver = receiver;
    }

    @Override public void onError(Ad ad, AdError error) { receiver.collect(facebook.nativeAds, null, count); }
}
