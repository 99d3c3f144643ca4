/*
 * Continuation that resumes AircraftCache.load: invokeSuspend stores the result, sets the sign bit
 * of label and calls load again with itself.
 */
package unnamed;

public final class SuspendResultContinuation2 extends ContinuationImpl {

    public final AircraftCache cache;

    public Object result;

    public int label;

    public SuspendResultContinuation2(AircraftCache cache, Continuation completion) {
        super(completion);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return cache.load(null, this);
    }

}
