/*
 * Continuation that resumes the owning PendingOperation's execute method. The resumed value is
 * stored in result and the sign bit of label is set before execute is called again with this same
 * continuation.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {
    public long J$0;
    public PendingOperation L$0;
    public Object result;
    public int label;
    public final PendingOperation this$0;

    public SuspendingContinuation(PendingOperation operation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(0L, this);
    }
}
