/*
 * Toggles play and pause on the existing player, or starts the current station's stream when there
 * is no player.
 */
package unnamed;

import android.view.View;

import fm.radio.arab.ui.Activities.Main;

public class PlayButtonListener implements View.OnClickListener {
    final Main main;

    public PlayButtonListener(Main main, int kind) { this.main = main; }

    @Override public void onClick(View view) {
        AudioPlayerImpl player = (AudioPlayerImpl) main.player;
        if (player == null) {
            // With no player, a current station that has a null URL, such as an ad row, does
            // nothing.
            if (main.currentStation.getUrl() != null) {
                main.playUrl(main.currentStation.getUrl());
            }
            return;
        }
        // Inverts playWhenReady and swaps the static play button's image to match the new state.
        boolean play = !player.getPlayWhenReady();
        player.setPlayWhenReady(play);
        Main.playButton.setImageResource(play ? 2131231002 : 2131231003);
    }
}
