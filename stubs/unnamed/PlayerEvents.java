package unnamed;

import java.util.List;

/** Player library stand-in: events. */
public class PlayerEvents {
    public interface Listener {
        void onStateChanged(int state);
        void onError(PlaybackFailure failure);
        void onRepeatModeChanged(int mode);
        void onMediaDetailsChanged(MediaDetails details);
        void onShuffleChanged(boolean enabled);
        void onTracksChanged(TrackGroups groups, TrackSelections selections);
        void onParamsChanged(PlaybackParams params);
        void onCommandsChanged(Commands commands);
        void onDeviceChanged(DeviceDetails device);
        void onPlayerStateChanged(boolean playWhenReady, int state);
        void onTracksDetailsChanged(TracksDetails tracks);
        void onSurfaceSizeChanged(int width, int height);
        void onVideoSizeChanged(VideoDimensions size);
        void onErrorChanged(PlaybackFailure failure);
        void onDeviceVolumeChanged(int volume, boolean muted);
        void onPlayingChanged(boolean playing);
        void onLoadingChanged(boolean loading);
        void onCues(List cues);
        void onMetadata(StreamMetadata metadata);
        void onSuppressionReasonChanged(int reason);
        void onPlayWhenReadyChanged(boolean playWhenReady, int reason);
        void onSeekProcessed();
        void onTimelineEvent();
        void onMetadataCleared();
        void onRenderedFirstFrame();
        void onReset();
        void onPositionJump(Position oldPosition, Position newPosition, int reason);
        void onItemTransition(PlayableItem item, int reason);
    }

    public static class Commands {
        public int[] available;
    }

    public static class Position {
        public final Object periodUid;
        public final long positionMs;

        public Position(Object periodUid, long positionMs) {
            this.periodUid = periodUid;
            this.positionMs = positionMs;
        }
    }
}
