package unnamed;

/** Consent SDK stand-in: consent information. */
public class ConsentInfo {
    public final Object lock = new Object();
    public final ConsentUpdater updater = new ConsentUpdater();
    public boolean updateRequested;
}
