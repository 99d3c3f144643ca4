/*
 * Base class for styling a window's status and navigation bars: subclasses must implement
 * applySystemBars, while onAttachWindow does nothing unless overridden.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class SystemBarsStyler {
    public abstract void applySystemBars(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
            Window window, View view, boolean isStatusBarContrastEnforced, boolean isNavigationBarContrastEnforced);

    public void onAttachWindow(Window window) {
    }
}
