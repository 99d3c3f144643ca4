/*
 * Continuation state for a suspending call on SuspendOwner. It keeps two saved values, the resume
 * result and an int label. On resume, invokeSuspend stores the result and sets the label's sign
 * bit (label 1 becomes 0x80000001). It then re-enters owner.continueWith with this same object.
 */
package unnamed;

public final class SuspendOwnerContinuation extends ContextualContinuation {
    public SuspendValue savedFirst;
    public SuspendValue savedSecond;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendOwnerContinuation(SuspendOwner owner, ContextualContinuation continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueWith(this);
    }
}
