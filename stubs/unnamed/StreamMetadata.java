package unnamed;

/** Player library stand-in: in-stream metadata. */
public class StreamMetadata {
    public String title;
}
