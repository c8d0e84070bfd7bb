package unnamed;

/** Stand-in for a media player library's playback speed and pitch. */
public class PlaybackParams {
    public float speed = 1f, pitch = 1f;
}
