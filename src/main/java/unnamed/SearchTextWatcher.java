/*
 * Filters the stations again whenever the search text changes. A row must match the name
 * case-insensitively and, in the favorites category, also be a favorite.
 */
package unnamed;

import android.text.*;

import fm.radio.arab.Models.StationsModel;
import fm.radio.arab.ui.Activities.Main;

import java.util.ArrayList;

public class SearchTextWatcher implements TextWatcher {
    final Main main;

    public SearchTextWatcher(Main main) { this.main = main; }

    @Override public void afterTextChanged(Editable text) {
        main.searchQuery = text.toString();
        filter(main);
    }

    @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

    @Override public void onTextChanged(CharSequence text, int start, int before, int count) {}

    /**
     * Always starts from the stored stations preference rather than the list on screen, so each
     * filter drops earlier filters and any inserted ad rows.
     */
    public static void filter(Main main) {
        String query = main.searchQuery.toLowerCase();
        main.filteredStations = new ArrayList<>();
        for (StationsModel station : AppUtils.parseStations(main.prefs.getString("stations", "[]"))) {
            // For example, the query "rADIO" lowercases to "radio" and matches both "Radio One"
            // and "Radio Two". In favorites, only names stored as true in favoritesPrefs pass.
            if (station.getName().toLowerCase().contains(query)
                    && (!main.category.equals("favorites") || main.favoritesPrefs.getBoolean(station.getName()))) {
                main.filteredStations.add(station);
            }
        }
        new ConfigListener(main).show(main.filteredStations);
    }
}
