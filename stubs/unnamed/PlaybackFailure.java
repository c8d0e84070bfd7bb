package unnamed;

/** Stand-in for a media player library's playback error. */
public class PlaybackFailure extends Exception {
    public PlaybackFailure(Throwable cause) { super(cause); }
}
