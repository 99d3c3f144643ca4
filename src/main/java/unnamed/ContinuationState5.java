/*
 * Continuation state for ComposableB.runSuspended: on resume it stores the result, sets the sign
 * bit of label, and calls runSuspended again with itself.
 */
package unnamed;

public final class ContinuationState5 extends ContextualContinuation {
    public int label;
    public Object result;

    public ContinuationState5(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ComposableB.runSuspended(null, null, this);
    }
}
