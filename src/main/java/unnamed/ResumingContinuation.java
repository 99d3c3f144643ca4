/*
 * Continuation that stores the resumed result, sets the sign bit of label, and calls owner.execute
 * with itself, returning whatever execute returns.
 */
package unnamed;

public final class ResumingContinuation extends ContinuationImpl {
    public ResumingContinuation(ResumableTask resumableTask, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = resumableTask;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }

    public final ResumableTask owner;
    public Object result;
    public int label;
}
