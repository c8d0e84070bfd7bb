package unnamed;

/** Stand-in for a media player library's groups of tracks in the current item. */
public class TrackGroups {
    public int length;
}
