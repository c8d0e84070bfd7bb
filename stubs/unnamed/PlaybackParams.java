package unnamed;

/** Player library stand-in: playback speed and pitch. */
public class PlaybackParams {
    public float speed = 1f, pitch = 1f;
}
