/*
 * Continuation for IdentitySession.commitOwner that keeps three pieces of state across suspension;
 * on resume it saves the result, sets the top bit of label and calls commitOwner again with
 * itself.
 */
package unnamed;

public final class FetchContinuation3 extends ContextualContinuation {
    public OwnerChange stateA;
    public AuthContext stateB;
    public OwnerState stateC;
    public Object result;
    public int label;
    public final IdentitySession owner;

    public FetchContinuation3(IdentitySession identitySession, ContextualContinuation continuation) {
        super(continuation);
        owner = identitySession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.commitOwner(null, null, this);
    }
}
