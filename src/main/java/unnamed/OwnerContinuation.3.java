/*
 * Continuation for SuspendingOwner.run: on resume it saves the result, sets the sign bit of label
 * and calls run again with itself and null arguments.
 */
package unnamed;

public final class OwnerContinuation extends ContextualContinuation {
    public Object result;
    public int label;
    public final SuspendingOwner this$0;

    public OwnerContinuation(SuspendingOwner owner, ContextualContinuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, null, this);
    }
}
