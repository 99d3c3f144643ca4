/*
 * Resumes a suspended emit: it stores the value it was resumed with, sets the sign bit of its
 * state flags, and calls the collector's emit again with null as the value and itself as the
 * continuation.
 */
package unnamed;

public final class FlowEmitContinuation6 extends ContextualContinuation {
    public Object result;
    public int stateFlags;
    public final TransformingCollector collector;

    public FlowEmitContinuation6(TransformingCollector transformingCollector, ContinuationHandle continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
