/*
 * Suspension state for owner.emit. On resume it stores the result, sets the sign bit of label and
 * re-enters emit with this continuation.
 */
package unnamed;

public final class EmitContinuation extends ContinuationImpl {
    public SavedState savedState;
    public Object result;
    public int label;
    public final AppReviewManager owner;

    public EmitContinuation(AppReviewManager owner, Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
