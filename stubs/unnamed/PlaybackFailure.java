package unnamed;

/** Player library stand-in: playback error. */
public class PlaybackFailure extends Exception {
    public PlaybackFailure(Throwable cause) { super(cause); }
}
