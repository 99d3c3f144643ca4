/*
 * Suspension state for IdentitySession.runWithTimeout; resuming stores the result, sets label's
 * sign bit and re-enters runWithTimeout with this object so it continues from saved state.
 */
package unnamed;

public final class RunWithTimeoutContinuation extends ContextualContinuation {
    public Object result;
    public int label;
    public final IdentitySession owner;

    public RunWithTimeoutContinuation(IdentitySession identitySession, ContextualContinuation continuation) {
        super(continuation);
        this.owner = identitySession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runWithTimeout(0L, null, this);
    }
}
