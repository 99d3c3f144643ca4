package unnamed;

// Continuation for FlowOperatorCollector.emit(Object, Continuation).
public final class EmitContinuation4 extends ContextualContinuation {
    public final FlowOperatorCollector owner;
    public FlowCollector8 collector;
    public Object result;
    public int label;
    public int savedIndex;

    public EmitContinuation4(FlowOperatorCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that it is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        // emit reads its saved state from this continuation, so the value argument is null.
        return this.owner.emit(null, this);
    }
}
