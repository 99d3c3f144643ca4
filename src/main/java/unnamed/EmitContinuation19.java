package unnamed;

/**
 * Holds the resume state for MappingCollector2.emit. On resume it stores the result, sets the sign
 * bit of label to mark a resumption, and calls emit again with a null value and this continuation.
 */
public final class EmitContinuation19 extends ContextualContinuation {
    public Object result;
    public int label;
    public final MappingCollector2 owner;

    public EmitContinuation19(MappingCollector2 MappingCollector2, SuspendContinuation continuation) {
        super(continuation);
        this.owner = MappingCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
