/*
 * Continuation for ReferralInteractor.isEligible: invokeSuspend stores the resumed result, sets
 * the sign bit of label, and calls isEligible again with itself to resume.
 */
package unnamed;

public final class SuspendContinuation49 extends ContextualContinuation {
    public Object result;
    public int label;
    public final ReferralInteractor owner;

    public SuspendContinuation49(ReferralInteractor referralInteractor, ContextualContinuation continuation) {
        super(continuation);
        this.owner = referralInteractor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isEligible(this);
    }
}
