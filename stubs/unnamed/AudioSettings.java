package unnamed;

import android.media.AudioManager;

/** Player library stand-in: audio attributes. */
public class AudioSettings {
    public static final AudioSettings DEFAULT = new AudioSettings(AudioManager.STREAM_MUSIC);
    public final int streamType;

    public AudioSettings(int streamType) { this.streamType = streamType; }
}
