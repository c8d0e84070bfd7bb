package unnamed;

/** Player library stand-in. */
public class PlaybackParams {
    public float speed = 1f, pitch = 1f;
}
