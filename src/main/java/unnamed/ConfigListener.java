/*
 * Receives a parsed station list and pushes it into Main's shared fields. It then shows or hides
 * the empty view and repopulates the list.
 */
package unnamed;

import android.view.View;

import fm.radio.arab.Models.StationsModel;
import fm.radio.arab.ui.Activities.Main;

import java.util.*;

public class ConfigListener {
    final Main main;

    public ConfigListener(Main main) { this.main = main; }

    public void onStations(List<StationsModel> stations) {
        // Read after the config values have been stored, so a fresh fetch's native_ads value takes
        // effect here.
        main.nativeAdsEnabled = main.prefs.getInt("native_ads", 0);
        main.bufferingBar.setVisibility(View.GONE);
        show(stations);
    }

    /**
     * A failed fetch is shown as an empty list, which makes the empty view visible.
     */
    public void onFailure(Exception e) { onStations(new ArrayList<>()); }

    public void show(List<StationsModel> stations) {
        main.stationList = stations;
        main.emptyView.setVisibility(stations.isEmpty() ? View.VISIBLE : View.GONE);
        main.populateStations();
    }
}
