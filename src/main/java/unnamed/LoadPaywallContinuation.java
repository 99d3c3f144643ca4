/*
 * Continuation for ProBannerInteractor.loadPaywall that keeps a PaywallPayload across suspension;
 * resuming stores the result, flags label and re-enters loadPaywall with itself.
 */
package unnamed;

public final class LoadPaywallContinuation extends ContextualContinuation {
    public PaywallPayload payload;
    public Object result;
    public int label;
    public final ProBannerInteractor owner;

    public LoadPaywallContinuation(ProBannerInteractor owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.loadPaywall(null, this);
    }
}
