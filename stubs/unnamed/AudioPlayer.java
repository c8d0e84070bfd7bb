package unnamed;

import android.content.Context;

/** Player library stand-in: player and builder. */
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
