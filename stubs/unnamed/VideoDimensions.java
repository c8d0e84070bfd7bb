package unnamed;

/** Player library stand-in. */
public class VideoDimensions {
    public int width, height;
}
