/*
 * Holds the saved locals and state label of a suspended RegionSelector.reload call so that the
 * call can be resumed.
 */
package unnamed;

public final class ReLoadContinuation extends ContextualContinuation {
    public int count;
    public Region firstSource;
    public Region secondSource;
    public int index;
    public Object result;
    public int label;
    public final RegionSelector owner;

    public ReLoadContinuation(RegionSelector selector, ContextualContinuation completion) {
        this.owner = selector;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of label, then calls reload again with zero and null arguments, passing
        // this object as its continuation.
        this.label |= 0x80000000;
        return this.owner.reload(0, null, 0, null, this);
    }
}
