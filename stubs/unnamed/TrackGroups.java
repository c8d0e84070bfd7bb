package unnamed;

/** Player library stand-in. */
public class TrackGroups {
    public int length;
}
