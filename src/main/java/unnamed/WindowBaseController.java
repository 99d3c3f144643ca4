/*
 * Abstract insets controller for a window that passes the window and attribute key to its parent.
 */
package unnamed;

import android.view.Window;

public abstract class WindowBaseController extends InsetsControllerImpl {
    public WindowBaseController(Window window, AttributeKey attributeKey) {
        super(window, attributeKey);
    }
}
