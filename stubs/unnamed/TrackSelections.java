package unnamed;

/** Player library stand-in: tracks chosen for playback. */
public class TrackSelections {
    public int length;
}
