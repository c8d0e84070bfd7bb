/*
 * The same play and pause toggle as the play button, bound to its container.
 */
package unnamed;

import fm.radio.arab.ui.Activities.Main;

public class PlayContainerListener extends PlayButtonListener {
    public PlayContainerListener(Main main) { super(main, 1); }
}
