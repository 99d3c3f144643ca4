/*
 * Stores the resumed value and a state label for a suspended emit on its collector, then resumes
 * by calling emit again with itself.
 */
package unnamed;

/** Continuation for a suspended call to {@link FlowEmitter#emit}. */
public final class EmitContinuation8 extends ContextualContinuation {
    public Object value;
    public int label;
    public final FlowEmitter collector;

    public EmitContinuation8(FlowEmitter flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the top bit of label and leaves the lower bits unchanged before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
