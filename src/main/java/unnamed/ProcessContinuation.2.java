/*
 * Continuation for ComposableLambdas.animateTo that keeps a FloatHolder across suspension. On
 * resumption it stores the result, sets label's sign bit and re-enters animateTo.
 */
package unnamed;

public final class ProcessContinuation extends ContextualContinuation {
    public FloatHolder machine;
    public Object result;
    public int label;

    public ProcessContinuation(final Continuation consumer) {
        super(consumer);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ComposableLambdas.animateTo(null, 0.0f, null, this);
    }
}
