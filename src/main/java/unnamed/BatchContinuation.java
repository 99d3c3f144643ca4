/*
 * Resume hook for RegionSelector.tryMergeWithAll: each resumption saves the delivered value and
 * re-enters that method with itself as the continuation.
 */
package unnamed;

import java.util.Iterator;

public final class BatchContinuation extends ContextualContinuation {
    public Region source;
    public MinHeap cursor;
    public Iterator iterator;
    public int index;
    public int total;
    public Object result;
    public int state;
    public final RegionSelector owner;

    public BatchContinuation(RegionSelector regionSelector, ContextualContinuation completion) {
        super(completion);
        this.owner = regionSelector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of state marks this call as a resumption rather than a fresh start.
        this.state |= Integer.MIN_VALUE;

        return this.owner.tryMergeWithAll(null, null, 0, null, null, this);
    }
}
