/*
 * Continuation frame for a suspending transformAndCollect call. It keeps the value the call
 * resumed with and a state label, and on resume it re-enters transformAndCollect with itself. This
 * lets the call continue from the point where it suspended rather than start over.
 */
package unnamed;

public final class TransformCollectContinuation extends ContextualContinuation {
    public Object result;
    public int label;
    public TimelineSkipRequest request;

    public final FlowTransformer flowTransformer;

    public TransformCollectContinuation(FlowTransformer flowTransformer, ContextualContinuation cn) {
        super(cn);
        this.flowTransformer = flowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as resumed
        this.label |= 0x80000000;
        // Re-enters with a null request and this frame. The label and result fields carry the
        // state across the suspension.
        return this.flowTransformer.transformAndCollect((TimelineSkipRequest) null, (ContextualContinuation) this);
    }
}
