/*
 * Replaces the parent's styling with one applyFlag call, value 3, on the window's attributes.
 */
package unnamed;

import android.view.Window;

import org.jetbrains.annotations.NotNull;

public class WindowStyler extends EdgeToEdgeWindowStyler {
    @Override
    public void style(@NotNull Window window) {
        LayoutParamsHelper.applyFlag(window.getAttributes(), 3);
    }
}
