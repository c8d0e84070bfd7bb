package unnamed;

/** Player library stand-in. */
public class MediaDetails {
    public CharSequence title, artist;
}
