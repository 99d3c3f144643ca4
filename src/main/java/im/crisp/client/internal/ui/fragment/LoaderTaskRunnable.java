/*
 * Runnable that defers one call on a HeaderFragment.HeaderEventListener, picked by an int code set
 * at construction.
 */
package im.crisp.client.internal.ui.fragment;

public final class LoaderTaskRunnable implements Runnable {

    static final int ACTION_NOTIFY = 0;
    static final int ACTION_SYNC_NOTIFY = 1;

    public final int action;
    public final HeaderFragment.HeaderEventListener target;

    public LoaderTaskRunnable(HeaderFragment.HeaderEventListener target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0 refreshes the header and 1 notifies session sync; any other code, which has no
        // constant, reports the header ready.
        switch (action) {
            case ACTION_NOTIFY -> {
                target.refreshHeader();
            }
            case ACTION_SYNC_NOTIFY -> {
                target.notifySessionSync();
            }
            default -> {
                target.notifyHeaderReady();
            }
        }
    }
}
