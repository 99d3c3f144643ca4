/*
 * Holds continuation state for a suspended StoreOwner.fetch call: the resumed result, the label,
 * and a ServiceHolder4 slot. On resumption it sets the sign bit of label and re-enters fetch with
 * a null first argument and this object.
 */
package unnamed;

public final class OwnerContinuation2 extends ContextualContinuation {
    public final StoreOwner owner;
    public Object result;
    public int label;
    public ServiceHolder4 store;

    public OwnerContinuation2(StoreOwner owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
