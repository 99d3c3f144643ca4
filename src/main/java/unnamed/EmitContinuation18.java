/*
 * Resumption point for MappingCollector.emit: it stores the resumed value in result, sets the top
 * bit of label, then re-enters emit with itself as the continuation.
 */
package unnamed;

public final class EmitContinuation18 extends ContextualContinuation {
    public final MappingCollector collector;
    public Object result;
    public int label;

    public EmitContinuation18(MappingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
