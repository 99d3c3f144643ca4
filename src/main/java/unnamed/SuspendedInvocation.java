/*
 * Continuation frame that resumes SuspendingFetcher.fetchResult and keeps the result, a label and
 * a pending state across suspension.
 */
package unnamed;

public final class SuspendedInvocation extends ContextualContinuation {
    public Object result;
    public int label;
    public final SuspendingFetcher owner;
    public PendingState pending;

    public SuspendedInvocation(SuspendingFetcher suspendingFetcher,
            ContextualContinuation continuation) {
        super(continuation);
        this.owner = suspendingFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits of label. fetchResult is then called again with
        // null as its first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchResult(null, this);
    }
}
