/*
 * Resumption state for ReferralRepository.loadItems. invokeSuspend stores the resumed value in
 * result, sets the sign bit of label, and calls loadItems again with the owner and this object.
 */
package unnamed;

public final class OwnerContinuation extends ContextualContinuation {
    public Object result;
    public final ReferralRepository owner;
    public int label;

    public OwnerContinuation(ReferralRepository referralRepository, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.owner = referralRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is a flag loadItems can check; the lower bits of label are left as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return ReferralRepository.loadItems(this.owner, this);
    }
}
