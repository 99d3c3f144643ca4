/*
 * Continuation state for SuspendingOperation.execute: on resumption it stores the result and calls
 * execute again, passing itself.
 */
package unnamed;

public final class SuspendContinuation36 extends ContextualContinuation {
    public Object result;
    public int label;
    public final SuspendingOperation owner;

    public SuspendContinuation36(SuspendingOperation suspendingOperation, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.owner = suspendingOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label before execute reads it again, marking this continuation as
        // resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
