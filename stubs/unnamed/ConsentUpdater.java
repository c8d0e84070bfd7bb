package unnamed;

import java.util.concurrent.*;

/** Consent SDK stand-in: runs requests off the main thread. */
public class ConsentUpdater {
    public final Executor executor = Executors.newSingleThreadExecutor();
}
