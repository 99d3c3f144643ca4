/*
 * Continuation state for the paywall provider's suspending timeout read. It stores the resumed
 * result, sets the sign bit of label to mark that the call is resuming, and calls
 * readTimeoutMillis again with itself.
 */
package unnamed;

public final class OwnerContinuation17 extends ContextualContinuation {
    public int label;
    public final PaywallTimeoutProvider owner;
    public Object result;

    public OwnerContinuation17(PaywallTimeoutProvider paywallTimeoutProvider, ContextualContinuation continuation) {
        super(continuation);
        this.owner = paywallTimeoutProvider;
    }

    @Override // unnamed.ContextualContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PaywallTimeoutProvider.readTimeoutMillis(this.owner, this);
    }
}
