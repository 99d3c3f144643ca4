/*
 * Runnable that defers one show or hide call on a ChatMainFragment.ConnectionListener, chosen by
 * an int action code fixed at construction.
 */
package im.crisp.client.internal.ui.fragment;

public final class ConnectionDispatchTask implements Runnable {

    static final int ACTION_SHOW = 0;

    public final int action;
    public final ChatMainFragment.ConnectionListener target;

    public ConnectionDispatchTask(ChatMainFragment.ConnectionListener target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only ACTION_SHOW (0) shows; every other code, such as 1 or -1, hides.
        switch (action) {
            case ACTION_SHOW -> {
                target.dispatchShow();
            }
            default -> {
                target.dispatchHide();
            }
        }
    }
}
