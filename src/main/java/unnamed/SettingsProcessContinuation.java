/*
 * Continuation for SettingsStateStore.process. It holds that method's saved locals (screen state,
 * best location) between suspensions, along with its resume result and state word.
 */
package unnamed;

public final class SettingsProcessContinuation extends ContextualContinuation {
    public ScreenStateHolder screenState;
    public LocationState bestLocation;
    public Object result;
    public int suspendState;
    public final SettingsStateStore store;

    public SettingsProcessContinuation(SettingsStateStore settingsStore, ContextualContinuation continuation) {
        super(continuation);
        this.store = settingsStore;
    }

    /**
     * Stores the resume value and sets the sign bit of suspendState, leaving its lower bits
     * unchanged. It then re-enters process with this same object so the saved fields and state can
     * be read back.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return SettingsStateStore.process(this.store, null, this);
    }
}
