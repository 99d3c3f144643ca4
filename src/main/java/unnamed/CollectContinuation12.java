/*
 * Resumes a suspended collect on the operator flow. It stores the resumed value, sets the sign bit
 * of labelBits to mark a resumption, and re-enters collect with itself.
 */
package unnamed;

public final class CollectContinuation12 extends ContextualContinuation {
    public FlowCollector8 continuation;
    public int index;
    public Object result;
    public final OperatorFlow flow;
    public int labelBits;

    public CollectContinuation12(OperatorFlow operatorFlow, Continuation continuation) {
        super(continuation);
        this.flow = operatorFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
