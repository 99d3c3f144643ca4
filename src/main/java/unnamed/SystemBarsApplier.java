/*
 * Lays the window out edge to edge, colors the status and navigation bars with the dark or light
 * scrim of their styles, and sets light bar appearance through an insets controller picked by SDK
 * level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import org.jetbrains.annotations.NotNull;

public class SystemBarsApplier extends SystemBarsStyler {
    @Override // unnamed.SystemBarsStyler
    public void applySystemBars(@NotNull SystemBarStyle statusBarStyle, @NotNull SystemBarStyle navigationBarStyle, @NotNull Window window, @NotNull View view, boolean statusBarsDarkMode, boolean navigationBarsDarkMode) {
        ComposableUtils.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarsDarkMode ? statusBarStyle.darkScrim : statusBarStyle.lightScrim);
        window.setNavigationBarColor(navigationBarsDarkMode ? navigationBarStyle.darkScrim : navigationBarStyle.lightScrim);
        AttributeKey attributeKey = new AttributeKey(view);
        int sdkInt = Build.VERSION.SDK_INT;
        ArrayUtils controller;
        // E.g. SDK 33 uses InsetsControllerApi30, and anything below 26 falls back to
        // SystemUiController.
        if (sdkInt >= 35) {
            controller = new InsetsControllerApi35(window, attributeKey);
        } else if (sdkInt >= 30) {
            controller = new InsetsControllerApi30(window, attributeKey);
        } else if (sdkInt >= 26) {
            controller = new InsetsControllerApi26(window, attributeKey);
        } else {
            controller = new SystemUiController(window, attributeKey);
        }
        // Light appearance is the inverse of dark mode, so a dark status bar gets its darkScrim
        // and has light appearance turned off.
        controller.setAppearanceLightStatusBars(!statusBarsDarkMode);
        controller.setAppearanceLightNavigationBars(!navigationBarsDarkMode);
    }
}
