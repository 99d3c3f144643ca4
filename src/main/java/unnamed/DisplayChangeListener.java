/*
 * Listens for display events from a DisplayManager and reacts only to changes of the default
 * display. On such a change it passes that display's current Display, together with the stored
 * callback, to DisplayMonitor.handleDisplayChange. Added and removed events are ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {

    public final DisplayMonitor callback;
    public final DisplayManager displayManager;

    public DisplayChangeListener(DisplayMonitor callback, DisplayManager displayManager) {
        super();
        this.callback = callback;
        this.displayManager = displayManager;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        // Only changes of the default display (id 0) are forwarded.
        if(displayId == 0) {
            // The display is looked up again at event time, so the handler sees its current state.
            Display display = this.displayManager.getDisplay(0);
            DisplayMonitor.handleDisplayChange(this.callback, display);
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }
}
