/*
 * Continuation that keeps SuspendWorker.execute's locals in the L$ and I$ fields and its progress
 * in label across suspensions. invokeSuspend saves the resumed result, sets the sign bit of label,
 * and re-enters execute with null arguments and this continuation.
 */
package unnamed;

public final class SuspendWorkerContinuation extends ContextualContinuation {
    public SuspendWorker L$0;
    public RequestSpec L$1;
    public CallContext L$2;
    public ResponseHandler L$3;
    public Object L$4;
    public ResultSink L$5;
    public ProgressState L$6;
    public int I$0;
    public Object result;
    public int label;
    public final SuspendWorker this$0;

    public SuspendWorkerContinuation(SuspendWorker worker, ContextualContinuation continuation) {
        super(continuation);
        this.this$0 = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendWorker.execute(this.this$0, null, null, null, null, null, null, this);
    }
}
