/*
 * Builds the overflow popup's items once, then opens the URL stored under the chosen item's
 * preference key.
 */
package unnamed;

import android.view.*;

import fm.radio.arab.ui.Activities.Main;

public class MenuButtonListener implements View.OnClickListener {
    /**
     * Parallel arrays. The menu item id is the index, so choosing TITLES[i] opens the URL stored
     * under KEYS[i].
     */
    static final String[] TITLES = {"Rate the app", "Privacy policy"}, KEYS = {"rate_url", "privacy_url"};
    final Main main;

    public MenuButtonListener(Main main, int kind) { this.main = main; }

    @Override public void onClick(View view) {
        Menu menu = main.popupMenu.getMenu();
        // Items are added only on the first click, because Main keeps one popup menu and reuses
        // it.
        if (menu.size() == 0) {
            for (int i = 0; i < KEYS.length; i++) {
                menu.add(0, i, i, TITLES[i]);
            }
        }
        main.popupMenu.setOnMenuItemClickListener(item -> {
            // A key that was never stored passes an empty string to openUrl.
            main.openUrl(main.prefs.getString(KEYS[item.getItemId()], ""));
            return true;
        });
        main.popupMenu.show();
    }
}
