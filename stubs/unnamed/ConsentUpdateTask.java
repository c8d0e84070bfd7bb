package unnamed;

import android.app.Activity;
import android.os.*;

/** Consent SDK stand-in: update request. With no consent server it succeeds, with no form. */
public class ConsentUpdateTask implements Runnable {
    final ConsentUpdateListener listener;

    public ConsentUpdateTask(ConsentUpdater updater, Activity activity, ConsentParams params, ConsentUpdateListener listener) { this.listener = listener; }

    @Override public void run() { new Handler(Looper.getMainLooper()).post(listener::onConsentInfoUpdateSuccess); }
}
