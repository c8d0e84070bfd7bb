package unnamed;

/** Player library stand-in: media source. */
public class PlayerSource {
    public final PlayableItem timeline;

    public PlayerSource(PlayableItem item) { timeline = item; }

    public interface Factory {
        PlayerSource create(PlayableItem item);
    }
}
