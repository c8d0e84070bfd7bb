package unnamed;

/** Stand-in for a media player library's in-stream metadata, such as the title a station sends. */
public class StreamMetadata {
    public String title;
}
