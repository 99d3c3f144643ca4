/*
 * Stores the resumed value, sets the top bit of label, and re-enters owner.updateLifecycleState
 * with itself.
 */
package unnamed;

public final class ResumableContinuation7 extends ContextualContinuation {
    public Object result;
    public final SuspendOwner2 owner;
    public int label;

    public ResumableContinuation7(SuspendOwner2 suspendOwner2, ContextualContinuation continuation) {
        super(continuation);
        this.owner = suspendOwner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateLifecycleState(this);
    }
}
