package unnamed;

/** Stand-in for a media player library's tracks of the current item and whether each is selected. */
public class TracksDetails {
    public boolean[] selected;
}
