package unnamed;

/** Player library stand-in. */
public class StreamMetadata {
    public String title;
}
