/*
 * Runnable that defers one call on a ContainerFragment.ChatScreenListener, selected by an int code
 * fixed at construction, covering session, drawer, connection, upload and message-loading calls.
 */
package im.crisp.client.internal.ui.fragment;

public final class StateTaskRunnable implements Runnable {

    static final int ACTION_SESSION_REFRESH = 0;
    static final int ACTION_SESSION_CHANGE = 1;
    static final int ACTION_READY_ACK = 2;
    static final int ACTION_LISTENER_CHECK = 3;
    static final int ACTION_CONNECTION_CHANGE = 4;
    static final int ACTION_UPLOAD_CANCEL = 5;
    static final int ACTION_LOAD_MESSAGES = 6;
    static final int ACTION_LOAD_FINISHED = 7;
    static final int ACTION_READY_SHOWN = 8;
    static final int ACTION_READY_EXPECT = 9;

    public final int action;
    public final ContainerFragment.ChatScreenListener target;

    public StateTaskRunnable(ContainerFragment.ChatScreenListener target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each code reaches the method in its case, whatever its constant is called: READY_ACK (2)
        // opens the drawer, READY_SHOWN (8) closes it, READY_EXPECT (9) calls handleMessagesLoad
        // and LISTENER_CHECK (3) calls handleDrawerCheck.
        switch (action) {
            case ACTION_SESSION_REFRESH -> {
                target.handleSessionRefresh();
            }
            case ACTION_SESSION_CHANGE -> {
                target.handleSessionChange();
            }
            case ACTION_READY_ACK -> {
                target.openDrawer();
            }
            case ACTION_LISTENER_CHECK -> {
                target.handleDrawerCheck();
            }
            case ACTION_CONNECTION_CHANGE -> {
                target.handleConnectionChange();
            }
            case ACTION_UPLOAD_CANCEL -> {
                target.handleUploadCancel();
            }
            case ACTION_LOAD_MESSAGES -> {
                target.loadMessages();
            }
            case ACTION_LOAD_FINISHED -> {
                target.handleLoadingComplete();
            }
            case ACTION_READY_SHOWN -> {
                target.closeDrawer();
            }
            case ACTION_READY_EXPECT -> {
                target.handleMessagesLoad();
            }
            // Any code outside 0 to 9, e.g. 10, has no constant and ends in handleUploadStatus.
            default -> {
                target.handleUploadStatus();
            }
        }
    }
}
