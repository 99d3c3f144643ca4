/*
 * Continuation frame for MappingCollector2.emit: on resume it stores the result, sets the high bit
 * of label and re-enters emit with itself.
 */
package unnamed;

public final class FlowEmitContinuation7 extends ContextualContinuation {
    public Object result;
    public int label;
    public final MappingCollector2 this$0;

    public FlowEmitContinuation7(MappingCollector2 mappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set high bit lets emit tell that it is resuming this frame rather than starting a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
