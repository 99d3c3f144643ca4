/*
 * Passes a requested frame rate to a View through setRequestedFrameRate.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public abstract class FrameRateUtils {
    public static final void setFrameRate(@NotNull View view, float frameRate) {
        view.setRequestedFrameRate(frameRate);
    }
}
