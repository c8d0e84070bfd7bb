/*
 * The next-button logic run backward, by setting step to -1.
 */
package unnamed;

import fm.radio.arab.ui.Activities.Main;

public class PreviousButtonListener extends NextButtonListener {
    public PreviousButtonListener(Main main) {
        super(main, 0);
        step = -1;
    }
}
