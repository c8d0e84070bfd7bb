package unnamed;

/** Stand-in for a media player library's tracks chosen for playback. */
public class TrackSelections {
    public int length;
}
