/*
 * Resumes a suspended collectValue call. invokeSuspend stores the incoming result, flags the label
 * and calls collectValue again with this continuation.
 */
package unnamed;

public final class ContinuationImpl7 extends ContextualContinuation {

    public Dispatcher3 p0;
    public FloatHolder p1;
    public int label;
    public Object result;

    public ContinuationImpl7(final ContextualContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit lets the re-entered call tell that it is resuming.
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.collectValue(null, (long) 0, this);
    }
}
