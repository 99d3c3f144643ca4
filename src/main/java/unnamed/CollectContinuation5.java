/*
 * Resumes FlowSource.collect after a suspension. invokeSuspend stores the resumed result and sets
 * the top bit of label, so collect can tell it is being re-entered. It then calls collect again
 * with this object, whose other fields hold state across suspension points.
 */
package unnamed;

import java.io.Serializable;

public final class CollectContinuation5 extends ContextualContinuation {
    public final FlowSource owner;
    public Serializable value;
    public FlowCollector8 state;
    public int count;
    public int label;
    public Object result;
    
    public CollectContinuation5(final FlowSource owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
