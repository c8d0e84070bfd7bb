/*
 * A singleton that forwards a consent form load error to the error's own report().
 */
package unnamed;

public class ConsentFormErrorListener {
    public static final ConsentFormErrorListener INSTANCE = new ConsentFormErrorListener();

    public void onConsentFormLoadFailure(ConsentError error) { error.report(); }
}
