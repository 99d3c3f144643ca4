/*
 * Runs a view's system-window inset computation on a padding rectangle and writes the outcome back
 * into that same rectangle. insets receives the part the view keeps locally, and padding is
 * overwritten with the part passed on to the views below.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;

public abstract class WindowInsetsHelper2 {
    public static void applySystemWindowInsets(@NonNull View v, @NonNull Rect padding,
                                               @NonNull Rect insets) {
        // The padding rectangle is wrapped as system-window insets, so its four sides are the
        // input to the computation.
        WindowInsets from = new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(padding))
                .build();
        WindowInsets rt = v.computeSystemWindowInsets(from, insets);
        Insets systemWindowInsets = rt.getSystemWindowInsets();
        padding.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right,
                systemWindowInsets.bottom);
    }
}
