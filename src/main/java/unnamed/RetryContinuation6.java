/*
 * Resume hook for FetcherOwner.awaitResult: each resumption saves the value, flags the top bit of
 * state, and re-enters awaitResult with itself.
 */
package unnamed;

public final class RetryContinuation6 extends ContextualContinuation {
    public Object result;
    public int state;
    public final FetcherOwner owner;

    public RetryContinuation6(FetcherOwner fetcherOwner, ContextualContinuation completion) {
        super(completion);
        this.owner = fetcherOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;

        return this.owner.awaitResult(null, this);
    }
}
