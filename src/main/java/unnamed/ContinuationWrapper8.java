/*
 * Continuation for a suspending call on SyncJob: it stores the value it is resumed with and
 * re-enters checkGate with itself so that call can continue.
 */
package unnamed;

public final class ContinuationWrapper8 extends ContextualContinuation {
    public final SyncJob owner;
    public Object result;
    public int label;
    public boolean isFirstCall;

    public ContinuationWrapper8(SyncJob owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering checkGate.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkGate(null, this);
    }
}
