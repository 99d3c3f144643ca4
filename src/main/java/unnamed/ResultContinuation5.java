/*
 * Resumes ProStatusSync.awaitRemoteSend after a suspension. invokeSuspend saves the result, sets
 * label's top bit, and calls awaitRemoteSend again with this object.
 */
package unnamed;

public final class ResultContinuation5 extends ContextualContinuation {
    public final ProStatusSync owner;
    public Object result;
    public int label;
    
    public ResultContinuation5(final ProStatusSync owner, final ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitRemoteSend(null, this);
    }
}
