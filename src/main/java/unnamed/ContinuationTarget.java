/*
 * Resume hook for SignOutStore.awaitResult: each resumption saves the value in result, flags the
 * top bit of state, and calls awaitResult again with this continuation.
 */
package unnamed;

public final class ContinuationTarget extends ContextualContinuation {
    public Object result;
    public int state;
    public final SignOutStore owner;

    public ContinuationTarget(SignOutStore signOutStore, ContextualContinuation completion) {
        super(completion);
        this.owner = signOutStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;

        return this.owner.awaitResult(null, this);
    }
}
