/*
 * Keeps the state of a suspended call to TransformingCollector.emit. When resumed, it stores the
 * result, sets the label's top bit, and calls emit again with a null value and itself as the
 * continuation.
 */
package unnamed;

public final class NonEmptyFilterContinuation extends ContextualContinuation {
    public Object result;
    public int label;
    public final TransformingCollector flow;

    public NonEmptyFilterContinuation(TransformingCollector flow, ContinuationHandle completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
