package unnamed;

/** Stand-in for a media player library's error for a start position outside the playlist. */
public class SeekPositionException extends IllegalStateException {
    public SeekPositionException() { super("Seek position outside the playlist"); }
}
