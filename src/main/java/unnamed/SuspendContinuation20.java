/*
 * Continuation for RemoteFetcher.fetch. On resume it stores the result, sets the top bit of label,
 * and calls fetch again with itself so the state machine can carry on from its saved label.
 */
package unnamed;

public final class SuspendContinuation20 extends ContinuationImpl {
    public int label;
    public Object result;
    public final RemoteFetcher stateMachine;

    public SuspendContinuation20(RemoteFetcher adapter, ContinuationImpl propagationTarget) {
        super(propagationTarget);
        this.stateMachine = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.stateMachine.fetch(this);
    }
}
