/*
 * A sleep timer. Tapping while the timer is on cancels it; otherwise a dialog offers minute
 * choices and schedules a stop. The on/off state is stored in timer_is_on.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import fm.radio.arab.ui.Activities.Main;

public class TimerButtonListener implements View.OnClickListener {
    static final String[] MINUTES = {"15", "30", "60", "90"};
    final Main main;

    public TimerButtonListener(Main main) { this.main = main; }

    @Override public void onClick(View view) {
        if (main.prefs.getBoolean("timer_is_on")) {
            set(false);
            return;
        }
        new AlertDialog.Builder(main).setTitle("Sleep timer (min)").setItems(MINUTES, (dialog, which) -> {
            set(true);
            // The stop reuses StopContainerListener and then switches the timer back off.
            AppUtils.mainHandler.postDelayed(() -> {
                new StopContainerListener(main).onClick(null);
                set(false);
            }, TimerButtonListener.class, Integer.parseInt(MINUTES[which]) * 60000L);
        }).show();
    }

    void set(boolean on) {
        // The class object is the message token, so this cancels any pending stop before every
        // state change, and starting a timer never leaves two stops queued.
        AppUtils.mainHandler.removeCallbacksAndMessages(TimerButtonListener.class);
        main.prefs.put("timer_is_on", on);
        main.timerButton.setImageResource(on ? 2131230983 : 2131230981);
    }
}
