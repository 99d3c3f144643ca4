/*
 * Continuation for SuspendingTask.execute. On resume it stores the result and re-enters execute
 * with false, passing itself so the owner can continue from the saved state.
 */
package unnamed;

public final class SuspendContinuation6 extends ContextualContinuation {
    public int label;

    public boolean flag;

    public Object result;

    public final SuspendingTask owner;

    public CallbackState callbackState;

    public SuspendContinuation6(SuspendingTask owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the owner that it is being resumed.
        this.label |= 0x80000000;
        return this.owner.execute(false, this);
    }
}
