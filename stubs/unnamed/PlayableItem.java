package unnamed;

import android.net.Uri;

/** Stand-in for a media player library's media item: a stream's URI and MIME type. */
public class PlayableItem {
    public final Uri uri;
    public final String mimeType;

    PlayableItem(Builder builder) {
        uri = builder.uri;
        mimeType = builder.mimeType;
    }

    public static class Builder {
        public Uri uri;
        public String mimeType;

        public PlayableItem build() { return new PlayableItem(this); }
    }
}
