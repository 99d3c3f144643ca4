/*
 * Makes a window draw behind the system bars. It stops the decor from fitting system windows, sets
 * each bar's scrim color from its style and dark flag, and picks an insets controller by API
 * level. That controller then sets the icon appearance of both bars.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import org.jetbrains.annotations.NotNull;

public class EdgeToEdgeWindowStyler extends BaseWindowStyler {
    @Override // unnamed.BaseWindowStyler
    public void apply(@NotNull BarStyle statusBarStyle, @NotNull BarStyle navigationBarStyle, @NotNull Window window, @NotNull View view, boolean statusBarDark, boolean navigationBarDark) {
        BarController controller;
        ComposableUtils.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.scrimColor(statusBarDark));
        window.setNavigationBarColor(navigationBarStyle.scrimColor(navigationBarDark));
        window.setStatusBarContrastEnforced(false);
        // Contrast is enforced on the navigation bar only when its style's nightMode is 0; it is
        // always off for the status bar.
        window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == 0);
        ViewHandle viewHandle = new ViewHandle(view);
        // Picks the newest controller the device supports; for example SDK 33 falls in the 30 to
        // 34 range and uses InsetsControllerApi30.
        int i = Build.VERSION.SDK_INT;
        if (i >= 35) {
            controller = new InsetsControllerApi35(window, viewHandle);
        } else if (i >= 30) {
            controller = new InsetsControllerApi30(window, viewHandle);
        } else if (i >= 26) {
            controller = new InsetsControllerApi26(window, viewHandle);
        } else {
            controller = new InsetsControllerLegacy(window, viewHandle);
        }
        // A bar that is not dark gets light-bar appearance, and a dark bar does not.
        controller.setLightStatusBars(!statusBarDark);
        controller.setLightNavigationBars(!navigationBarDark);
    }
}
