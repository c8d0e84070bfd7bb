/*
 * Makes a station current. It saves the station, saves its list position under the current
 * category, updates the title, replaces the player and then asks Main for an interstitial.
 */
package unnamed;

import fm.radio.arab.Models.StationsModel;
import fm.radio.arab.ui.Activities.Main;

public class StationClickListener {
    final Main main;

    public StationClickListener(Main main) { this.main = main; }

    public void onClick(StationsModel station, int position) {
        main.currentStation = station;
        main.prefs.put("model", station);
        // The position is stored under the category name, such as "all", so each category
        // remembers its own last position.
        main.prefs.put(main.category, position);
        main.titleText.setText(station.getName());
        if (main.player != null) {
            // The old player is released before a new stream starts.
            main.player.release();
        }
        main.playUrl(station.getUrl());
        main.showInterstitialAd();
    }
}
