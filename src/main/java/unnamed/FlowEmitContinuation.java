/*
 * Holds resume state for a suspended TransformingCollector.emit call. invokeSuspend stores the
 * delivered result, flags label, then re-enters emit with null and this object.
 */
package unnamed;

public final class FlowEmitContinuation extends f84 {
    public final TransformingCollector collector;
    public int label;
    public Object result;

    public FlowEmitContinuation(TransformingCollector transformingCollector, d84 continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the call as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
