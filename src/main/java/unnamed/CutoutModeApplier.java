/*
 * Sets a window's layout params so its content is laid out into display-cutout areas on every
 * edge.
 */
package unnamed;

import android.view.WindowManager;

import org.jetbrains.annotations.NotNull;

public final class CutoutModeApplier {
    public static final CutoutModeApplier INSTANCE = new CutoutModeApplier();

    public final void applyCutoutMode(@NotNull WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
