package unnamed;

/** Player library stand-in: state 1 idle, 2 buffering, 3 ready, 4 ended. */
public class PlaybackState {
    public final Playlist timeline;
    public final PlayerEvents.Position periodId;
    public final int state;
    public final PlaybackFailure error;

    public PlaybackState(Playlist timeline, PlayerEvents.Position periodId, int state, PlaybackFailure error) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.state = state;
        this.error = error;
    }

    public PlaybackState withState(int state) { return new PlaybackState(timeline, periodId, state, error); }

    public PlaybackState withError(PlaybackFailure error) { return new PlaybackState(timeline, periodId, state, error); }
}
