/*
 * Continuation object for MappingCollector2.emit that keeps the resume result and state label,
 * then re-enters emit when resumed.
 */
package unnamed;

public final class EmitContinuation41 extends ContextualContinuation {
    public final MappingCollector2 collector;
    public Object result;
    public int label;

    public EmitContinuation41(MappingCollector2 mappingCollector2, CoroutineContinuation continuation) {
        super(continuation);
        this.collector = mappingCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label marks this as a resumption, so that when emit runs again
        // with this same object it can tell the call apart from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
