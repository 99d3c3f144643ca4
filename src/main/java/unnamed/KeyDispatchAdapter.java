/*
 * Adapts KeyHandler to SuperKeyEventDispatcher by passing each key event to handleKeyEvent and
 * returning its boolean result unchanged.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyDispatchAdapter implements SuperKeyEventDispatcher {

    public final KeyHandler owner;

    public KeyDispatchAdapter(KeyHandler keyHandler) {
        this.owner = keyHandler;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.owner.handleKeyEvent(keyEvent);
    }
}
