package unnamed;

import android.media.AudioManager;

/** Stand-in for a media player library's audio attributes: the stream that audio focus is asked for. */
public class AudioSettings {
    public static final AudioSettings DEFAULT = new AudioSettings(AudioManager.STREAM_MUSIC);
    public final int streamType;

    public AudioSettings(int streamType) { this.streamType = streamType; }
}
