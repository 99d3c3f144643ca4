/*
 * Continuation frame for a suspended TransformingCollector.emit call; it stores the value it is
 * resumed with and re-enters emit with itself.
 */
package unnamed;

public final class EmitContinuation31 extends ContextualContinuation {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public EmitContinuation31(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        this.result = param;
        // Setting the sign bit of label marks the frame as resumed, so emit continues from its
        // saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
