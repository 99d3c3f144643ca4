/*
 * Holds the suspended state of a collect call on FlowCollector3 and, when resumed, passes itself
 * back to collect.
 */
package unnamed;

public final class DelegatingContinuation extends SuspendContinuation {

    public Object result;
    public int label;
    public final FlowCollector3 collector;

    public DelegatingContinuation(FlowCollector3 flowCollector3, SuspendContinuation completion) {
        super(completion);
        this.collector = flowCollector3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits, then re-enters collect with this
        // object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(this);
    }
}
