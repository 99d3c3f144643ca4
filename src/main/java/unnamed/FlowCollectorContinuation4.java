/*
 * Continuation for a suspended emit on a bj0 collector: it stores the resumed result, sets label's
 * top bit and re-enters collector.emit with itself.
 */
package unnamed;

public final class FlowCollectorContinuation4 extends ContextualContinuation {
    public final bj0 collector;
    public Object value;
    public Object result;
    public int label;

    public FlowCollectorContinuation4(bj0 flowCollector, d84 continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
