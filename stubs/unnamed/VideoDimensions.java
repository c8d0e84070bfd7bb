package unnamed;

/** Stand-in for a media player library's video size. */
public class VideoDimensions {
    public int width, height;
}
