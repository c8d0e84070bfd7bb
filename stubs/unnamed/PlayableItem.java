package unnamed;

import android.net.Uri;

/** Player library stand-in: media item. */
public class PlayableItem {
    public final Uri uri;

    PlayableItem(Builder builder) {
        uri = builder.uri;
    }

    public static class Builder {
        public Uri uri;
        public String mimeType;

        public PlayableItem build() { return new PlayableItem(this); }
    }
}
