/*
 * Opens the URL stored under update_url in the given preferences. An unset key passes an empty
 * string to openUrl.
 */
package unnamed;

import android.view.View;

import fm.radio.arab.ui.Activities.Main;

public class UpdateButtonListener implements View.OnClickListener {
    final Main main;
    final Preferences prefs;

    public UpdateButtonListener(Main main, Preferences prefs) {
        this.main = main;
        this.prefs = prefs;
    }

    @Override public void onClick(View view) { main.openUrl(prefs.getString("update_url", "")); }
}
