/*
 * Computes the usable window height from the display height and the decor view's visible frame.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;

import org.jetbrains.annotations.NotNull;

public final class WindowHeightCalculator {
    public static final WindowHeightCalculator INSTANCE = new WindowHeightCalculator();

    public WindowHeightCalculator() {
    }

    public final int calculate(@NotNull Window window) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        Rect windowRect = new Rect();
        View content = window.getDecorView();
        content.getWindowVisibleDisplayFrame(windowRect);
        int topOfWindow = windowRect.top;
        int bottomOfWindow = windowRect.bottom;
        // Subtracts the top offset plus any part of the visible frame below the display height.
        // For example, display 2000 with frame top 80 and bottom 2100 gives 2000 - (80 + 100) =
        // 1820. With bottom 1900 the result is 1920, because a frame ending short of the display
        // is not subtracted.
        int bottomWindowFix = 0;
        if (bottomOfWindow > screenHeight) {
            bottomWindowFix = bottomOfWindow - screenHeight;
        }
        return screenHeight - (topOfWindow + bottomWindowFix);
    }
}
