/*
 * On resume it stores the incoming result, sets the top bit of label, and calls owner.read again
 * with this same continuation, returning whatever read returns.
 */
package unnamed;

public final class SuspendingContinuation5 extends ContextualContinuation {
    public Object result;
    public int label;
    public final PrefsProvider owner;

    public SuspendingContinuation5(PrefsProvider prefsProvider, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.owner = prefsProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.read(this);
    }
}
