package unnamed;

import android.app.Activity;

/**
 * Holds an activity and a color mode so the window's mode can be set back later by dispose.
 */
public final class ActivityColorModeHandle implements DisposableResult {
    public final Activity activity;
    public final int colorMode;

    public ActivityColorModeHandle(Activity activity, int colorMode) {
        this.activity = activity;
        this.colorMode = colorMode;
    }

    // Sets the activity window back to the color mode held by this handle.
    @Override
    public final void dispose() {
        // Calling this more than once just sets the same mode again.
        this.activity.getWindow().setColorMode(this.colorMode);
    }
}
