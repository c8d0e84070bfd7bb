package unnamed;

/** Consent SDK stand-in: form loader. With no network no form loads. */
public class ConsentFormLoader {
    public void load(ConsentFormLoadedListener loaded, ConsentFormErrorListener failed) {
        failed.onConsentFormLoadFailure(new ConsentError(2, "No network."));
    }
}
