/*
 * Continuation used while awaiting a Deferred. Its cancellation cause prefers the awaited job's
 * own failure over the parent's exception.
 */
package unnamed;

public final class DeferredAwaitContinuation extends CancellableContinuation {
    public final Deferred job;

    public DeferredAwaitContinuation(Continuation delegate, Deferred deferred) {
        super(1, delegate);
        this.job = deferred;
    }

    /**
     * Checks the job's current state in this order: an incomplete state with a non-null cause,
     * then a CompletionCause's cause. Only if neither applies does it use the parent's exception.
     */
    @Override
    public final Throwable getContinuationCancellationCause(Deferred parent) {
        Throwable rootCause;
        Object state = Deferred.STATE.get(this.job);
        if ((state instanceof IncompleteState) && (rootCause = ((IncompleteState) state).getCause()) != null) {
            return rootCause;
        }
        if (state instanceof CompletionCause) {
            return ((CompletionCause) state).cause;
        }
        return parent.getException();
    }

    @Override
    public final String getDebugName() {
        return "AwaitContinuation";
    }
}
