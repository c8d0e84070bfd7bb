package unnamed;

/** Stand-in for a consent SDK's consent information. */
public class ConsentInfo {
    public final Object lock = new Object();
    public final ConsentUpdater updater = new ConsentUpdater();
    public boolean updateRequested;
}
