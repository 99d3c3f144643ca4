/*
 * A continuation that stores the value it is resumed with, sets the top bit of label and calls
 * collector.emit again, passing itself.
 */
package unnamed;

public final class SourcesTypeContinuation extends ContextualContinuation {
    public final TransformingCollector collector;
    public Object data;
    public int label;

    public SourcesTypeContinuation(TransformingCollector processor, Continuation completion) {
        super(completion);
        this.collector = processor;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        this.data = suspendResult;
        // The OR sets only the sign bit and keeps the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
