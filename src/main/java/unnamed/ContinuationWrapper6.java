/*
 * Continuation frame for fetchPaywallAfterOnboarding. It keeps the collector, result and label
 * between suspensions, and on resume it sets label's sign bit and calls that method again with
 * itself.
 */
package unnamed;

public final class ContinuationWrapper6 extends ContextualContinuation {

    public CallResult collector;

    public Object result;

    public int label;

    public final PaywallAfterOnboardingUseCase owner;

    public ContinuationWrapper6(PaywallAfterOnboardingUseCase useCase, ContextualContinuation continuation) {
        super(continuation);
        this.owner = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchPaywallAfterOnboarding(this);
    }
}
