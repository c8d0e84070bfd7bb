package unnamed;

/** Player library stand-in: video size. */
public class VideoDimensions {
    public int width, height;
}
