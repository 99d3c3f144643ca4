/*
 * Hands the insets to the view's dispatchApplyWindowInsets and returns the insets it reports back.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsDispatcher {
    public static WindowInsets dispatchInsets(View view, WindowInsets windowInsets) {
        int i = InsetsCompat.mode;
        return view.dispatchApplyWindowInsets(windowInsets);
    }
}
