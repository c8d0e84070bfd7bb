package unnamed;

import android.content.Context;

/** Stand-in for a media player library's player interface and its builder. */
public interface AudioPlayer {
    void setPlayWhenReady(boolean play);

    void release();

    class Builder {
        public final Context context;
        public AudioSettings audioAttributes;
        public boolean handleAudioFocus, built;

        public Builder(Context context) { this.context = context; }
    }
}
