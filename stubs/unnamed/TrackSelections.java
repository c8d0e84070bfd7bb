package unnamed;

/** Player library stand-in. */
public class TrackSelections {
    public int length;
}
