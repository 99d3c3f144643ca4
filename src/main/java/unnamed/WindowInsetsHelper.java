/*
 * A singleton helper for window layout parameters and window metrics. Two setters pass
 * inset-fitting sides and types on to WindowManager.LayoutParams, and getContentHeight subtracts
 * the system-bar insets from the window height. These platform calls exist only from Android API
 * 30.
 */
package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import org.jetbrains.annotations.NotNull;

public final class WindowInsetsHelper {

    public static final WindowInsetsHelper INSTANCE = new WindowInsetsHelper();

    public final void setFitSides(@NotNull WindowManager.LayoutParams layoutParams, int sides) {
        layoutParams.setFitInsetsSides(sides);
    }

    public final void setFitTypes(@NotNull WindowManager.LayoutParams layoutParams, int types) {
        layoutParams.setFitInsetsTypes(types);
    }

    public final int getContentHeight(@NotNull Window window) {
        WindowMetrics windowMetrics = window.getWindowManager().getCurrentWindowMetrics();
        Insets insets = windowMetrics
                .getWindowInsets()
                .getInsets(WindowInsets.Type.systemBars());
        // Only the top and bottom insets count, so side bars do not affect the result. For
        // example, a bounds height of 2400 with a top inset of 100 and a bottom inset of 150 gives
        // 2150.
        int statusBarAndNavigationHeight = insets.top + insets.bottom;
        return windowMetrics.getBounds().height() - statusBarAndNavigationHeight;
    }

}
