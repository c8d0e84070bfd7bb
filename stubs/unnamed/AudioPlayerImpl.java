package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

import java.util.*;

/** Player library stand-in: the player; PlayerWorker reads the stream. */
public class AudioPlayerImpl extends PlayerBase {
    public final Looper looper = Looper.myLooper();
    public final PlayerSource.Factory sourceFactory = PlayerSource::new;
    public final List<HolderSnapshot> holders = new ArrayList<>();
    public final List<PlayerEvents.Listener> listeners = new ArrayList<>();
    public final AudioFocus audioFocus;
    public final PlayerWorker worker;
    public Shuffler shuffleOrder = new Shuffler(0);
    public PlaybackState playbackInfo = new PlaybackState(new Playlist(holders, shuffleOrder), new PlayerEvents.Position(this, 0), 1, null);
    public int pendingOperations;
    public boolean lazyPreparation, pauseAtEndOfItems, playWhenReady;

    public AudioPlayerImpl(AudioPlayer.Builder builder) {
        audioFocus = new AudioFocus(builder);
        worker = new PlayerWorker(this);
    }

    public void verifyThread() { Checks.checkState(Looper.myLooper() == looper); }

    public int currentIndex() { return Math.max(0, playbackInfo.timeline.firstIndex(false)); }

    public long currentPosition() { return playbackInfo.periodId.positionMs; }

    public void removeHolders(int count) {
        holders.subList(0, count).clear();
        shuffleOrder = new Shuffler(shuffleOrder.length - count);
    }

    public PlayerEvents.Position positionFor(Playlist playlist, int index, long positionMs) {
        return new PlayerEvents.Position(index < 0 ? this : playlist.items.get(index).uid, Math.max(0, positionMs));
    }

    public PlaybackState maskTimeline(PlaybackState state, Playlist playlist, PlayerEvents.Position position) {
        return new PlaybackState(playlist, position, state.state, state.error);
    }

    public long positionUs(PlaybackState state) { return TimeUtil.msToUs(state.periodId.positionMs); }

    public void updatePlaybackInfo(PlaybackState info, int timelineReason, int playWhenReadyReason,
                                   boolean discontinuity, int discontinuityReason, long discontinuityPositionUs) {
        PlaybackState old = playbackInfo;
        playbackInfo = info;
        for (PlayerEvents.Listener listener : new ArrayList<>(listeners)) {
            if (old.state != info.state) {
                listener.onStateChanged(info.state);
            }
            if (info.error != null && old.error != info.error) {
                listener.onError(info.error);
            }
        }
    }

    @Override public boolean getPlayWhenReady() { return playWhenReady; }

    @Override public int getPlaybackState() { return playbackInfo.state; }

    @Override public void setPlayWhenReady(boolean play) {
        verifyThread();
        int focus = audioFocus.update(play, playbackInfo.state);
        updatePlayWhenReady(play, focus, changeReason(play, focus));
    }

    public static int changeReason(boolean play, int focus) { return play && focus != 1 ? 2 : 1; }

    public void updatePlayWhenReady(boolean play, int focus, int reason) { playWhenReady = play && focus != -1; }

    public void addListener(PlayerEvents.Listener listener) { listeners.add(listener); }

    @Override public void release() {
        verifyThread();
        listeners.clear();
        playWhenReady = false;
        worker.release();
    }

    public static class HolderSnapshot {
        public final Object uid;

        public HolderSnapshot(Object uid, PlayableItem timeline) { this.uid = uid; }
    }

    /** update answers 1 to play, -1 not to. */
    public static class AudioFocus {
        final AudioPlayer.Builder builder;

        AudioFocus(AudioPlayer.Builder builder) { this.builder = builder; }

        public int update(boolean play, int state) {
            if (!play || state == 1 || !builder.handleAudioFocus) {
                return play ? 1 : -1;
            }
            AudioManager manager = (AudioManager) builder.context.getSystemService(Context.AUDIO_SERVICE);
            return manager.requestAudioFocus(null, builder.audioAttributes.streamType, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED ? 1 : -1;
        }
    }
}
