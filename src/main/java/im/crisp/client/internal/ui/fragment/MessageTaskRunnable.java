/*
 * Runnable that defers one call on a target held as Object, whose expected interface depends on
 * the action code; most cases call onPosted.
 */
package im.crisp.client.internal.ui.fragment;

public final class MessageTaskRunnable implements Runnable {

    static final int CHAT_CONTAINER = 0;
    static final int CHAT_BOX = 1;
    static final int TOOLBAR = 2;
    static final int STATUS_CALLBACK = 3;
    static final int STATUS_LISTENER = 4;
    static final int SCROLL_TO_BOTTOM = 5;

    public final int action;
    /**
     * Cast per action in run; a target that doesn't match its code throws ClassCastException
     * there.
     */
    public final Object target;

    public MessageTaskRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case CHAT_CONTAINER -> ((ChatContainerFragment.Callback) target).onPosted();
            case CHAT_BOX -> ((ChatBoxFragment.Callback) target).onPosted();
            case TOOLBAR -> ((ToolbarFragment.Callback) target).onPosted();
            case STATUS_CALLBACK -> ((StatusFragment.Callback) target).onPosted();
            case STATUS_LISTENER -> ((StatusFragment.EventListener) target).onPosted();
            // SCROLL_TO_BOTTOM (5) and any other unlisted code land here, calling
            // MessagesListener.scrollToBottomIfAttached.
            default -> ((MessagesFragment.MessagesListener) target).scrollToBottomIfAttached();
        }
    }
}
