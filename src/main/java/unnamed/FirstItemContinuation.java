/*
 * Continuation frame for TransformingCollector.emit that saves the resumed result.
 */
package unnamed;

public final class FirstItemContinuation extends ContextualContinuation {
    public int label;
    public Object result;
    public final TransformingCollector this$0;

    public FirstItemContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resumed, so the emit call below can
        // continue from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
