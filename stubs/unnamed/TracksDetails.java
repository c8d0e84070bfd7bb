package unnamed;

/** Player library stand-in. */
public class TracksDetails {
    public boolean[] selected;
}
