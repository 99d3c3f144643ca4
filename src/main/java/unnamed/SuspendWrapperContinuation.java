/*
 * Holds resume state for a suspended fetch on a SuspendingResultFetcher. Resuming stores the
 * result, sets the sign bit of label and calls fetch again with this continuation.
 */
package unnamed;

public final class SuspendWrapperContinuation extends ContextualContinuation {

    public Object result;
    public int label;
    public final SuspendingResultFetcher owner;

    public SuspendWrapperContinuation(SuspendingResultFetcher owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
