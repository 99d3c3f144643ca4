/*
 * Carries suspension state for the collector's emit call. invokeSuspend stores the resumed value,
 * sets the label's sign bit and calls emit again with this object.
 */
package unnamed;

public final class EmitContinuation37 extends ContextualContinuation {
    public Object result;
    public int label;
    public final MappingCollector2 collector;

    public EmitContinuation37(MappingCollector2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override // unnamed.ContextualContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, (ContextualContinuation) this);
    }
}
