package unnamed;

/** Player library stand-in: base player. */
public abstract class PlayerBase implements AudioPlayer {
    public abstract boolean getPlayWhenReady();

    public abstract int getPlaybackState();

    public boolean isPlaying() { return getPlaybackState() == 3 && getPlayWhenReady(); }
}
