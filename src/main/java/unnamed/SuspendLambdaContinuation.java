/*
 * Continuation for a suspending SuspendingWorker call. On resumption it stores the result, sets
 * the high bit of label, and re-enters continueWork with itself as the state.
 */
package unnamed;

public final class SuspendLambdaContinuation extends ContextualContinuation {
    public Object result;
    public int label;
    public final SuspendingWorker owner;

    public SuspendLambdaContinuation(SuspendingWorker worker, ContextualContinuation completion) {
        super(completion);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.result = r;
        this.label |= 0x80000000;

        return SuspendingWorker.continueWork(this.owner, this);
    }
}
