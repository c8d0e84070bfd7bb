package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for a consent SDK's updater: requests run one at a time off the main thread. */
public class ConsentUpdater {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public volatile ConsentParams params;
}
