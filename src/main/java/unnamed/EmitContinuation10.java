/*
 * Resumes a TransformingCollector's emit after a suspension, carrying the resumed result.
 */
package unnamed;

public final class EmitContinuation10 extends ContextualContinuation {
    public final TransformingCollector flow;
    public Object result;
    public int label;

    public EmitContinuation10(TransformingCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed, so emit continues its
        // saved state rather than starting again.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
