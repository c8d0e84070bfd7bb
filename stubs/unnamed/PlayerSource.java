package unnamed;

/** Stand-in for a media player library's media source; a single item's timeline is the item itself. */
public class PlayerSource {
    public final PlayableItem timeline;

    public PlayerSource(PlayableItem item) { timeline = item; }

    public interface Factory {
        PlayerSource create(PlayableItem item);
    }
}
