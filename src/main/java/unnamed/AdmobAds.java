/*
 * Holds the AdMob ad unit ids read from preferences. An id that was never stored reads as an empty
 * string.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.*;

public class AdmobAds {
    public static final Handler handler = AppUtils.mainHandler;
    public final Context context;
    public final String interstitialId, nativeId;
    /**
     * Native ads that load are appended here, and NativeAdsReceiver counts them to decide when to
     * insert slots.
     */
    public final List<Object> nativeAds = new ArrayList<>();

    public AdmobAds(Context context, Preferences prefs) {
        this.context = context;
        interstitialId = prefs.getString("admob_interstitial_id", "");
        nativeId = prefs.getString("admob_native_id", "");
    }
}
