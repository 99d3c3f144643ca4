/*
 * Keeps the suspended state of IntPairState.collect. The fields hold the flow, the collector, the
 * last result and the resume label between suspensions, and invokeSuspend stores the resumed value
 * and re-enters collect with this same object.
 */
package unnamed;

public final class SuspendingContinuation7 extends ContextualContinuation {
    /**
     * These fields are written and read across suspension points rather than within one call.
     */
    public MutationCoordinator flow;
    public ResultCollector collector;
    public Object result;
    public int label;
    public final IntPairState owner;

    public SuspendingContinuation7(IntPairState intPairState, BaseContinuation continuation) {
        super(continuation);
        this.owner = intPairState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags that the call is being resumed.
        this.label |= Integer.MIN_VALUE;
        // collect is re-entered with this continuation, which carries the saved result and the
        // flagged label.
        return this.owner.collect(null, null, this);
    }
}
