package unnamed;

import android.app.Activity;

/** Stand-in for a consent SDK's update request. With no consent server, it succeeds with no form to show. */
public class ConsentUpdateTask implements Runnable {
    final ConsentUpdater updater;
    final ConsentParams params;
    final ConsentUpdateListener listener;

    public ConsentUpdateTask(ConsentUpdater updater, Activity activity, ConsentParams params, ConsentUpdateListener listener) {
        this.updater = updater;
        this.params = params;
        this.listener = listener;
    }

    @Override public void run() {
        updater.params = params;
        MainThread.handler.post(listener::onConsentInfoUpdateSuccess);
    }
}
