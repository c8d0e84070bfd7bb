package unnamed;

/** Player library stand-in: start position outside the playlist. */
public class SeekPositionException extends IllegalStateException {
    public SeekPositionException() { super("Seek position outside the playlist"); }
}
