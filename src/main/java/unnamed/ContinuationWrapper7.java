/*
 * Suspension frame for StateObserver.collectItems that stores the call's saved state and label
 * between suspensions.
 */
package unnamed;

public final class ContinuationWrapper7 extends ContextualContinuation {
    public CompositeAdapter stateHolder;
    public Object lastResult;
    public int label;

    public final StateObserver owner;

    public ContinuationWrapper7(StateObserver owner, ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Sets the sign bit of label so the re-entered collectItems sees a resumed frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectItems(null, this);
    }
}
