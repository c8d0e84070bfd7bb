/*
 * Passes the seek bar's progress unchanged as the music stream's volume index. Flag 0 means the
 * system volume UI is not shown.
 */
package unnamed;

import android.media.AudioManager;
import android.widget.SeekBar;

import fm.radio.arab.ui.Activities.Main;

public class VolumeBarListener implements SeekBar.OnSeekBarChangeListener {
    final Main main;

    public VolumeBarListener(Main main) { this.main = main; }

    @Override public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Also fires for progress set from code, not only for user drags.
        main.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }

    @Override public void onStartTrackingTouch(SeekBar bar) {}

    @Override public void onStopTrackingTouch(SeekBar bar) {}
}
