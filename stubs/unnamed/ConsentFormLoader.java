package unnamed;

/** Stand-in for a consent SDK's form loader. With no network the form page can't load. */
public class ConsentFormLoader {
    public void load(ConsentFormLoadedListener loaded, ConsentFormErrorListener failed) {
        MainThread.handler.post(() -> failed.onConsentFormLoadFailure(new ConsentError(2, "No network.")));
    }
}
