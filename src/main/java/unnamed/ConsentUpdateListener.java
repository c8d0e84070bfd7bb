/*
 * Once consent info has updated successfully, asks Main to load the consent form.
 */
package unnamed;

import fm.radio.arab.ui.Activities.Main;

public class ConsentUpdateListener {
    final Main main;

    public ConsentUpdateListener(Main main) { this.main = main; }

    public void onConsentInfoUpdateSuccess() { main.loadConsentForm(); }
}
