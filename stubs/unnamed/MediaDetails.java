package unnamed;

/** Player library stand-in: media metadata. */
public class MediaDetails {
    public CharSequence title, artist;
}
