/*
 * Continuation that keeps the state of a suspended collect call over a flow: result, label,
 * collector, iterator and counters.
 */
package unnamed;

import java.util.Iterator;

public final class CollectContinuation extends ContextualContinuation {
    public Object result;
    public int label;
    public FlowCollector8 item;
    public Iterator iterator;
    public int index;
    public int count;
    public final Flow3 flow;

    public CollectContinuation(Flow3 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        // Resumes by calling collect again with a null collector and this continuation, which now
        // carries the resumed result.
        return this.flow.collect(null, this);
    }
}
