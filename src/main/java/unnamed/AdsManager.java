/*
 * Reads the ad settings from preferences once, at construction, and builds only the chosen
 * network's helper. A network of 0 builds AdMob, 1 builds Facebook, and any other value leaves
 * both fields null.
 */
package unnamed;

import android.app.Activity;

public class AdsManager {
    public final int network, nativeAdCount;
    public final boolean disabled;
    public AdmobAds admob;
    public FacebookAds facebook;

    public AdsManager(Activity activity) {
        Preferences prefs = new Preferences(activity);
        network = prefs.getInt("ad_network", 0);
        nativeAdCount = prefs.getInt("native_ad_count", 0);
        // Reads as false when the key was never stored.
        disabled = prefs.getBoolean("ads_disabled");
        if (network == 0) {
            admob = new AdmobAds(activity, prefs);
        } else if (network == 1) {
            facebook = new FacebookAds(activity, prefs);
        }
    }
}
