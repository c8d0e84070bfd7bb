/*
 * Collects native ads until enough have arrived, then inserts placeholder "ad" rows into Main's
 * station list and refreshes the adapter.
 */
package unnamed;

import fm.radio.arab.Models.StationsModel;
import fm.radio.arab.ui.Activities.Main;

import java.util.List;

public class NativeAdsReceiver {
    final Main main;

    public NativeAdsReceiver(Main main, int kind) { this.main = main; }

    public void collect(List<Object> ads, Object ad, int count) {
        if (ad != null) {
            ads.add(ad);
        }
        // Fires when count is reached, or on a failure (null ad) if at least one ad has already
        // loaded. A failure with nothing loaded inserts nothing.
        if (ads.size() >= count || ad == null && !ads.isEmpty()) {
            onAdsLoaded(ads, false);
        }
    }

    public void onAdsLoaded(List<?> ads, boolean cached) {
        List<StationsModel> stations = main.stationList;
        // Returns early if any ad row already exists, so repeated calls never insert a second set.
        for (StationsModel station : stations) {
            if (station.getName().equalsIgnoreCase("ad")) {
                return;
            }
        }
        // Slots at 9, 19, ...: after two rows of 4 and a station, an ad (3 columns) ends its row.
        for (int i = 0; i < ads.size() && 9 + 10 * i <= stations.size(); i++) {
            stations.add(9 + 10 * i, new StationsModel("ad", null));
        }
        main.adsLoaded = true;
        StationAdapter adapter = (StationAdapter) main.stationRecycler.getAdapter();
        adapter.adsLoaded = true;
        adapter.notifyDataSetChanged();
    }
}
