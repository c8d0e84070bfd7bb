package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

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
