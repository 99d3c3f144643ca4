/*
 * Continuation that, on resume, stores the incoming value and re-enters the owning FlowStep's emit
 * with itself so that the suspended collection can go on.
 */
package unnamed;

public final class CollectContinuation14 extends ContextualContinuation {
    public FlowCollector8 continuation;

    public final FlowStep collector;
    public Object result;
    public int label;
    public int spillIndex;

    public CollectContinuation14(FlowStep conflatedChannelFlow, Continuation continuation) {
        super(continuation);
        this.collector = conflatedChannelFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering emit, which receives this continuation and
        // can therefore read both label and result.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
