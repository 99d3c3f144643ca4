package unnamed;

/**
 * Continuation state for IdentitySession.attachIdentity; label holds the resume point.
 */
public final class SuspendContinuation extends ContextualContinuation {
    public StateMachine2 state;
    public Object result;
    public int label;
    public final IdentitySession session;

    public SuspendContinuation(IdentitySession identitySession, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.session = identitySession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume, not a fresh call, before re-entering
        // attachIdentity.
        this.label |= Integer.MIN_VALUE;
        return this.session.attachIdentity(null, null, this);
    }
}
