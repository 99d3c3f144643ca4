/*
 * Continuation frame for a suspended MappingCollector2.emit call. On resume it keeps the result,
 * sets the sign bit of label to flag the resumption, and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation30 extends ContextualContinuation {
    public final MappingCollector2 collector;

    public Object result;

    public int label;

    public EmitContinuation30(MappingCollector2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
