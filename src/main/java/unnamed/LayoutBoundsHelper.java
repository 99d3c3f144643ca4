/*
 * A singleton that reports whether the given Android View is showing layout bounds, using
 * View.isShowingLayoutBounds.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class LayoutBoundsHelper {
    public static final LayoutBoundsHelper INSTANCE = new LayoutBoundsHelper();

    public final boolean isLayoutBoundsShown(@NotNull View view) {
        return view.isShowingLayoutBounds();
    }
}
