/*
 * Continuation frame for ReferralRepository.fetchState. When resumed, it stores the result, sets
 * the sign bit of label so the call can tell a resumed frame from a fresh one, and calls
 * fetchState again with itself.
 */
package unnamed;

public final class ResumeCursor extends ContextualContinuation {
    public Object result;
    public int label;
    public final ReferralRepository owner;

    public ResumeCursor(ReferralRepository owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchState(null, this);
    }
}
