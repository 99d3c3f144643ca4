/*
 * Continuation that resumes a suspended TransformingCollector.emit call.
 */
package unnamed;

public final class SpriteTypeContinuation extends ContextualContinuation {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public SpriteTypeContinuation(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering emit with a null value and this
        // continuation; result keeps the value it was resumed with.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
