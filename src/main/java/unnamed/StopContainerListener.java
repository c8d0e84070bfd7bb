/*
 * Releases the player and clears both the activity's and the service's references to it, so a
 * later play tap builds a fresh player.
 */
package unnamed;

import android.view.View;

import fm.radio.arab.Services.RadioNotification;
import fm.radio.arab.ui.Activities.Main;

public class StopContainerListener implements View.OnClickListener {
    final Main main;

    public StopContainerListener(Main main) { this.main = main; }

    @Override public void onClick(View view) {
        if (main.player != null) {
            main.player.release();
        }
        // Both references are cleared together because the service's static field is shared across
        // activity instances.
        main.player = RadioNotification.player = null;
        Main.playButton.setImageResource(2131231003);
    }
}
