package unnamed;

import java.util.*;

/** Player library stand-in: the worker's playlist. */
public class SourceList {
    public final List<Holder> holders = new ArrayList<>();
    public int index;

    public static class Holder {
        public final Object uid = new Object();
        public final PlayerSource source;

        public Holder(PlayerSource source, boolean lazyPreparation) { this.source = source; }
    }
}
