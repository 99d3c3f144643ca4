/*
 * Continuation that carries the state of a suspended CollectFlow.collect call across suspensions
 * and re-enters collect when resumed.
 */
package unnamed;

public final class CollectContinuation6 extends ContextualContinuation {

    public Object result;
    public int label;
    public PendingItem pending;
    public int index;
    public FlowCollector8 collector;
    public final CollectFlow flow;

    public CollectContinuation6(CollectFlow flow, CallerContinuation c) {
        super(c);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the sign bit of label before re-entering collect with this continuation.
        this.label |= (Integer.MIN_VALUE);
        return this.flow.collect(null, this);
    }
}
