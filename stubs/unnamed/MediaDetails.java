package unnamed;

/** Stand-in for a media player library's media metadata. */
public class MediaDetails {
    public CharSequence title, artist;
}
