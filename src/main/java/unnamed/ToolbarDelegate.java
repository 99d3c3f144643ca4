/*
 * Abstract base for a toolbar-like component. Subclasses supply the context, display options,
 * showing state, dismissal, key shortcuts and the back, home, progress and title setters. The
 * optional hooks default to doing nothing, returning false or returning null.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

public abstract class ToolbarDelegate {
    public abstract Context getContext();

    public abstract int getDisplayOptions();

    public boolean isExpanded() {
        return false;
    }

    public abstract boolean isShowing();

    public boolean isKeyboardVisible() {
        return false;
    }

    public void collapse() {
    }

    public abstract void dismiss();

    /**
     * By default returns false, reporting the key event as not consumed.
     */
    public boolean onKeyPreIme(KeyEvent keyEvent) {
        return false;
    }

    public abstract boolean onKeyShortcut(int var1, KeyEvent var2);

    /**
     * By default returns null, so no action mode is created and callers must handle null.
     */
    public ActionModeBase createActionMode(ActionModeCallbackHolder actionModeCallbackHolder) {
        return null;
    }

    public abstract void setBackVisible(boolean var1);

    public abstract void setHomeEnabled(boolean var1);

    public abstract void setProgressVisible(boolean var1);

    public abstract void setTitle(CharSequence var1);

    public boolean isFocusable() {
        return false;
    }
}
