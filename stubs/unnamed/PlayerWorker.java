package unnamed;

import android.os.*;

import java.io.InputStream;
import java.net.*;
import java.util.List;

/** Player library stand-in: playback thread. The output is a device, so the stream's bytes are read and dropped. */
public class PlayerWorker implements Handler.Callback {
    SourceList sources;
    public final SystemHandler handler;
    final AudioPlayerImpl player;
    final HandlerThread thread = new HandlerThread("PlayerWorker");
    volatile boolean released;
    volatile HttpURLConnection connection;
    boolean pauseAtEnd;

    public PlayerWorker(AudioPlayerImpl player) {
        this.player = player;
        thread.start();
        handler = new SystemHandler(thread.getLooper(), this);
    }

    /** 17 sets the playlist, 23 pauses at the end of items, 0 prepares and plays. */
    @Override public boolean handleMessage(Message message) {
        if (message.what == 17) {
            sources = (SourceList) message.obj;
        } else if (message.what == 23) {
            pauseAtEnd = message.arg1 == 1;
        } else if (message.what == 0) {
            try {
                connection = (HttpURLConnection) new URL(sources.holders.get(sources.index).source.timeline.uri.toString()).openConnection();
                InputStream in = connection.getInputStream();
                report(3, null);
                byte[] buffer = new byte[8192];
                while (!released && in.read(buffer) != -1) {
                    Thread.yield();
                }
                in.close();
                report(4, null);
            } catch (Exception e) {
                report(1, new PlaybackFailure(e));
            }
        }
        return true;
    }

    void report(int state, PlaybackFailure error) {
        new Handler(player.looper).post(() -> {
            if (!released) {
                player.playWhenReady &= state != 4 || !pauseAtEnd;
                player.updatePlaybackInfo(player.playbackInfo.withState(state).withError(error), 0, 1, false, 0, 0);
            }
        });
    }

    public void release() {
        released = true;
        HttpURLConnection current = connection;
        if (current != null) {
            current.disconnect();
        }
        thread.quit();
    }

    public static class PlaylistUpdate extends SourceList {
        public PlaylistUpdate(List<SourceList.Holder> holders, Shuffler order, int firstIndex, long startPositionUs, Object next) {
            this.holders.addAll(holders);
            index = firstIndex;
        }
    }
}
