package unnamed;

/** Player library stand-in: the item's tracks. */
public class TracksDetails {
    public boolean[] selected;
}
