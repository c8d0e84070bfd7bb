/*
 * Holds the Main instance for the callback that runs when the consent form has loaded.
 */
package unnamed;

import fm.radio.arab.ui.Activities.Main;

public class ConsentFormLoadedListener {
    final Main main;

    public ConsentFormLoadedListener(Main main, int kind) { this.main = main; }
}
