/*
 * Receives key down and key up events, and each call returns a boolean result.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends KeyListenerBase {
    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);
}
