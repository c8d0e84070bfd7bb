package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Consent SDK stand-in: runs requests off the main thread. */
public class ConsentUpdater {
    public final Executor executor = Executors.newSingleThreadExecutor();
}
