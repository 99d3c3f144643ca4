/*
 * Suspend state for OwnerStore.resolve: invokeSuspend stores the resumed value in result, sets the
 * sign bit of label, and calls resolve again with this object.
 */
package unnamed;

public final class OwnerContinuation11 extends ContextualContinuation {
    public OwnerStore receiver;
    public PendingEntry pending;
    public Object result;
    public int label;
    public final OwnerStore owner;

    public OwnerContinuation11(OwnerStore owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.resolve(null, this);
    }
}
