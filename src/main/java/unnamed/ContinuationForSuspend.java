/*
 * Continuation holding the resume state of Refresher.runScale: the refresher plus fields for a
 * ScaleState, a RetryAttempt and a duration. Resuming stores the result, sets label's sign bit and
 * calls runScale again with null and zero arguments.
 */
package unnamed;

public final class ContinuationForSuspend extends ContinuationImpl {
    public Object ContinuationResult;
    public int label;
    public final Refresher refresher;
    public ScaleState state;
    public RetryAttempt retryAttempt;
    public float duration;

    public ContinuationForSuspend(Refresher refresher, ContinuationImpl completion) {
        super(completion);
        this.refresher = refresher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.ContinuationResult = result;
        this.label |= Integer.MIN_VALUE;
        return Refresher.runScale(this.refresher, null, null, 0.0f, 0.0f, this);
    }
}
