/*
 * Runnable that defers one call on a ChatMainFragment.ChatEventHandler; the int code given at
 * construction picks which callback run invokes, so one class can carry any of seven calls.
 */
package im.crisp.client.internal.ui.fragment;

public final class EventDispatchTask implements Runnable {

    static final int ACTION_SESSION_JOINED_REFRESH = 0;
    static final int ACTION_AGENT_CHANGED = 1;
    static final int ACTION_SETTINGS_REFRESH = 2;
    static final int ACTION_SESSION_CHANGED = 3;
    static final int ACTION_RESUME_REFRESH = 4;
    static final int ACTION_PAUSE_REFRESH = 5;

    /**
     * Both fields are final, so running the same task twice repeats the same call on the same
     * target.
     */
    public final int action;
    public final ChatMainFragment.ChatEventHandler target;

    public EventDispatchTask(ChatMainFragment.ChatEventHandler target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Codes 0 to 5 match the constants above one to one; any other value, such as 6 or -1, has
        // no constant and falls to onNetworkRestored.
        switch (action) {
            case ACTION_SESSION_JOINED_REFRESH -> {
                target.onSessionJoinedRefresh();
            }
            case ACTION_AGENT_CHANGED -> {
                target.onAgentChanged();
            }
            case ACTION_SETTINGS_REFRESH -> {
                target.onSettingsRefresh();
            }
            case ACTION_SESSION_CHANGED -> {
                target.onSessionChanged();
            }
            case ACTION_RESUME_REFRESH -> {
                target.onResumeRefresh();
            }
            case ACTION_PAUSE_REFRESH -> {
                target.onPauseRefresh();
            }
            default -> {
                target.onNetworkRestored();
            }
        }
    }
}
