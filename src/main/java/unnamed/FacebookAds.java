/*
 * Holds the Facebook ad unit ids, the list of native ads and the callback for the single static
 * interstitial.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.facebook.ads.*;

import java.util.*;

public class FacebookAds {
    public static final Handler handler = AppUtils.mainHandler;
    /**
     * Static, so FacebookAdCallback.onLoaded can reach it without an instance. It must be assigned
     * before onLoaded runs.
     */
    public static InterstitialAd interstitialAd;
    public final Context context;
    public final String interstitialId, nativeId;
    public final List<Object> nativeAds = new ArrayList<>();
    /**
     * Must be set before the listener below receives an error, because onError calls it directly.
     */
    public FacebookAdCallback interstitialCallback;

    public FacebookAds(Context context, Preferences prefs) {
        this.context = context;
        interstitialId = prefs.getString("facebook_interstitial_id", "");
        nativeId = prefs.getString("facebook_native_id", "");
    }

    public class InterstitialListener implements InterstitialAdListener {
        /**
         * A load error is reported as "not shown" through the stored callback.
         */
        @Override public void onError(Ad ad, AdError error) { interstitialCallback.onFailed(); }
    }
}
