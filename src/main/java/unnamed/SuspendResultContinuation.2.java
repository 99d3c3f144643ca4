/*
 * A continuation that stores a suspended call's result and re-enters its owner. It sets the high
 * bit of resultFlags, then hands itself back to outer.resume.
 */
package unnamed;

public final class SuspendResultContinuation extends ContinuationImpl {

    public Object result;
    public final SuspendOwner outer;
    public int resultFlags;
    public int savedCount;
    public int savedIndex;

    public SuspendResultContinuation(SuspendOwner suspendOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.outer.resume(this);
    }
}
