/*
 * Switches Main's category between favorites and all, then filters again through
 * SearchTextWatcher, so the current search query still applies.
 */
package unnamed;

import android.view.View;

import fm.radio.arab.ui.Activities.Main;

public class FavoritesContainerListener implements View.OnClickListener {
    final Main main;

    public FavoritesContainerListener(Main main) { this.main = main; }

    @Override public void onClick(View view) {
        main.category = main.category.equals("favorites") ? "all" : "favorites";
        SearchTextWatcher.filter(main);
    }
}
