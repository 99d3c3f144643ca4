/*
 * Continuation for a suspended collect on SourceFlow: invokeSuspend stores the resumed value, sets
 * the label's sign bit to mark a resumed call and re-enters collect with itself.
 */
package unnamed;

public final class CollectContinuation8
extends ContextualContinuation {
    public Object result;
    public int label;
    public FlowOperatorCollector collector;
    public final SourceFlow flow;

    public CollectContinuation8(SourceFlow flow, SuspendContinuation continuation) {
        this.flow = flow;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
