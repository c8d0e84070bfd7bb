/*
 * A single shared sink that logs, under the tag "Ads", whether an interstitial ended up shown.
 */
package unnamed;

import android.util.Log;

public class AdCallback {
    public static final AdCallback INSTANCE = new AdCallback();

    public void onAdDone(boolean shown) { Log.i("Ads", shown ? "interstitial shown" : "no interstitial"); }
}
