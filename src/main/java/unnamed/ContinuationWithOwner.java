/*
 * Acts as the resumable state for a suspending call to AddFlightToUserCalendarUseCase.execute: it
 * stores the result delivered on resume and the label that execute uses to track its progress.
 */
package unnamed;

public final class ContinuationWithOwner extends ContextualContinuation {

    public Object result;
    public int label;
    public final AddFlightToUserCalendarUseCase useCase;

    public ContinuationWithOwner(AddFlightToUserCalendarUseCase useCase, ContextualContinuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this object as resumed, so execute can tell a
        // resumption from a first call. execute gets null as its first argument and this as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.execute(null, this);
    }
}
