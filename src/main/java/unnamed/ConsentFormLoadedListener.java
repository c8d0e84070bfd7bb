package unnamed;

import android.app.Dialog;

import fm.radio.arab.ui.Activities.Main;

public class ConsentFormLoadedListener {
    final Main main;

    public ConsentFormLoadedListener(Main main, int kind) { this.main = main; }

    public void onConsentFormLoaded(Dialog form) {
        if (!main.isFinishing()) {
            form.show();
        }
    }
}
