package unnamed;

/** Player library stand-in: track groups. */
public class TrackGroups {
    public int length;
}
