/*
 * Steps from the current station by step, which is 1 here and -1 in the subclass, to the next row
 * that is not an ad placeholder, wrapping around, and plays it through StationClickListener.
 */
package unnamed;

import android.view.View;

import fm.radio.arab.Models.StationsModel;
import fm.radio.arab.ui.Activities.Main;

import java.util.List;

public class NextButtonListener implements View.OnClickListener {
    final Main main;
    int step = 1;

    public NextButtonListener(Main main, int kind) { this.main = main; }

    @Override public void onClick(View view) {
        List<StationsModel> stations = main.stationList;
        int size = stations.size(), index = -1;
        // Keeps the last match, so when names repeat the later row counts. With no match, index
        // stays -1, so a forward step starts at 0.
        for (int i = 0; i < size; i++) {
            if (stations.get(i).getName().equals(main.currentStation.getName())) {
                index = i;
            }
        }
        for (int i = 0; i < size; i++) {
            // floorMod keeps negative steps in range: index 0 with step -1 in 5 rows gives 4. The
            // loop tries each row at most once, and an empty list does nothing.
            index = Math.floorMod(index + step, size);
            if (!stations.get(index).getName().equalsIgnoreCase("ad")) {
                new StationClickListener(main).onClick(stations.get(index), index);
                return;
            }
        }
    }
}
