/*
 * Continuation frame with a list, a result and a label; resuming stores the result, sets the
 * label's sign bit and re-enters CollectionOps.collectAll with itself.
 */
package unnamed;

import java.util.ArrayList;

public final class CollectContinuation2 extends ContextualContinuation {

    public ArrayList items;
    public Object result;
    public int label;

    public CollectContinuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CollectionOps.collectAll(null, null, this);
    }
}
