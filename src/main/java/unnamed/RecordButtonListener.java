/*
 * Toggles recording. When Main.isRecording is set, it stops the recorder and the recording
 * service; otherwise it asks Main to start for the current station's name.
 */
package unnamed;

import android.view.View;

import fm.radio.arab.ui.Activities.Main;

public class RecordButtonListener implements View.OnClickListener {
    final Main main;

    public RecordButtonListener(Main main, int kind) { this.main = main; }

    @Override public void onClick(View view) {
        if (Main.isRecording) {
            main.stopRecording();
            main.stopService(main.serviceIntent);
        } else {
            main.playStation(main.currentStation.getName());
        }
    }
}
