/*
 * Resumption state for MappingCollector2.emit. On resume it stores the result, sets label's sign
 * bit and re-enters emit with itself.
 */
package unnamed;

public final class ContinuationImpl07 extends ContextualContinuation {
    public int label;
    public Object result;
    public final MappingCollector2 collector;

    public ContinuationImpl07(MappingCollector2 mappingCollector2, SuspendContinuation continuation) {
        this.collector = mappingCollector2;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
