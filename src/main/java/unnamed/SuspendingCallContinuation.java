/*
 * Continuation for StateOwner.await. On resume it stores the result, sets the sign bit of
 * stateFlags, and calls await(0L, this) again.
 */
package unnamed;

public final class SuspendingCallContinuation extends ContextualContinuation {
    public Object result;
    public int stateFlags;
    public final StateOwner owner;

    public SuspendingCallContinuation(StateOwner stateOwner, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.owner = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit tells await that this call is a resumption, not a first entry.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.await(0L, this);
    }
}
