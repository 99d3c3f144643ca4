/*
 * Suspension state for ListOwner.load: it keeps the items list, the result and the step label, and
 * on resumption calls load again with itself.
 */
package unnamed;

import java.util.List;

public final class ListContinuation extends ContinuationImpl {
    public List items;
    public Object result;
    public int label;
    public final ListOwner owner;

    public ListContinuation(ListOwner listOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = listOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering load, passing null for the other argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
