/*
 * Resumption state for RetryingFlowCollector2.collect. On resume it stores the result, sets
 * label's sign bit and re-enters collect with itself as the continuation.
 */
package unnamed;

public final class ContinuationImpl04 extends ContextualContinuation {
    public int label;
    public Object result;
    public final RetryingFlowCollector2 collector;

    public ContinuationImpl04(RetryingFlowCollector2 retryingFlowCollector2, ContextualContinuation continuation) {
        this.collector = retryingFlowCollector2;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
