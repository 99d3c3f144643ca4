/*
 * Continuation for AppReviewManager.requestReview: when resumed it stores the result, sets the
 * sign bit of stateIndex, and calls requestReview again, passing itself.
 */
package unnamed;

public final class AppReviewContinuation extends ContextualContinuation {
    public Object result;
    public int stateIndex;
    public final AppReviewManager owner;

    public AppReviewContinuation(AppReviewManager owner, ContextualContinuation coroutineImpl) {
        super(coroutineImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateIndex |= Integer.MIN_VALUE;
        return this.owner.requestReview(this);
    }
}
