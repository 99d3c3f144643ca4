/*
 * Static helper that forwards to PopupWindow.getMaxAvailableHeight with the given anchor, vertical
 * offset and bottom-decoration flag.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public abstract class gdb {

    public static int a(PopupWindow popupWindow, View anchor,
            int yOffset, boolean ignoreBottomDecorations) {
        return popupWindow.getMaxAvailableHeight(anchor, yOffset, ignoreBottomDecorations);
    }
}
