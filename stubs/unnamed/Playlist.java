package unnamed;

import java.util.*;

/** Player library stand-in: timeline. */
public class Playlist {
    public final List<AudioPlayerImpl.HolderSnapshot> items;
    public final int windowCount;

    public Playlist(List<AudioPlayerImpl.HolderSnapshot> items, Shuffler order) {
        this.items = new ArrayList<>(items);
        windowCount = items.size();
    }

    public boolean isEmpty() { return windowCount == 0; }

    public int firstIndex(boolean shuffled) { return isEmpty() ? -1 : 0; }
}
