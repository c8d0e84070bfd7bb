/*
 * The sleep container reuses the timer button's dialog and toggle behavior.
 */
package unnamed;

import fm.radio.arab.ui.Activities.Main;

public class SleepContainerListener extends TimerButtonListener {
    public SleepContainerListener(Main main, int kind) { super(main); }
}
