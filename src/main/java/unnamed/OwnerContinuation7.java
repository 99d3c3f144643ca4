/*
 * Continuation that stores the resumed value, sets the top bit of label, and then re-enters
 * owner.execute with itself and a null argument, returning whatever that call returns.
 */
package unnamed;

public final class OwnerContinuation7 extends ContextualContinuation {
    public int label;
    public final Owner2 owner;
    public Object result;

    public OwnerContinuation7(Owner2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed
        this.label |= 0x80000000;
        return this.owner.execute(this, null);
    }
}
