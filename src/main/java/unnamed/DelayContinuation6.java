/*
 * Resume hook for SettingsProvider.fetchSettings: each resumption saves the delivered value and
 * re-enters fetchSettings with itself as the continuation.
 */
package unnamed;

public final class DelayContinuation6 extends ContextualContinuation {
    public long startTime;
    public int step;
    public int attempt;
    public Object result;
    public int state;
    public final SettingsProvider owner;

    public DelayContinuation6(SettingsProvider settingsProvider, ContextualContinuation completion) {
        super(completion);
        this.owner = settingsProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top-bit flag lets fetchSettings tell this resumption apart from a first call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchSettings(0L, this);
    }
}
