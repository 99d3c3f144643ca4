/*
 * Static helper that passes the touch-modal flag straight to PopupWindow.setTouchModal.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowCompat2 {
    public static void setTouchModal(PopupWindow popupWindow, boolean touchModal) {
        popupWindow.setTouchModal(touchModal);
    }
}
