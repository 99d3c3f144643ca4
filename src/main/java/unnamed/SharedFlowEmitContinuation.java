package unnamed;

/**
 * Continuation for a suspended emit; it re-enters emit with itself to resume the state machine.
 */
public final class SharedFlowEmitContinuation extends ContextualContinuation {
    public final TransformingCollector flow;
    public int label;
    public Object result;

    public SharedFlowEmitContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.flow = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed call so emit continues rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
