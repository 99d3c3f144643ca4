/*
 * Holds the suspended state of ReferralRouter.isReferralEnabled. Resuming stores the result, sets
 * label's sign bit and re-enters that method with this object.
 */
package unnamed;

public final class FlowContinuation2 extends ContextualContinuation {
    public Object result;
    public int label;
    public final ReferralRouter owner;
    
    public FlowContinuation2(final ReferralRouter owner, final ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isReferralEnabled(this);
    }
}
