/*
 * Continuation that stores each resumed value and passes itself back to its SuspendStep's resume
 * method.
 */
package unnamed;

public final class DelegatingContinuation extends ContextualContinuation {
    public final SuspendStep delegate;
    public Object result;
    public int label;

    public DelegatingContinuation(final SuspendStep regularStep, final ContextualContinuation completion) {
        super(completion);
        this.delegate = regularStep;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label on every resumption, before resume receives this object.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.resume(this);
    }
}
