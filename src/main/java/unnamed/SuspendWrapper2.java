/*
 * Resumes a suspended SuspendingSource.run call: invokeSuspend stores the resumed result, sets the
 * sign bit of label, and re-enters run with this same continuation.
 */
package unnamed;

public final class SuspendWrapper2 extends ContextualContinuation {
    public Object result;
    public int label;
    public final SuspendingSource owner;

    public SuspendWrapper2(SuspendingSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
