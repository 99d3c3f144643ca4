/*
 * Continuation that records a resumed result and passes control back to a Resumable.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl {

    public Object result;
    public final Resumable resumable;

    public ResumeContinuation(Resumable resumable, ContinuationImpl continuation) {
        super(continuation);
        this.resumable = resumable;
    }

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits before re-entering resume with this
        // same continuation.
        this.label |= Integer.MIN_VALUE;
        return resumable.resume(this);
    }

}
