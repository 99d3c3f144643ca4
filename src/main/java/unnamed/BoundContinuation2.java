/*
 * Continuation that stores the value it is resumed with and hands itself back to the owner's
 * resume method, so the owner continues from the saved state.
 */
package unnamed;

public final class BoundContinuation2 extends ContextualContinuation {

    public Object result;
    public int state;
    public final BoundOwner owner;

    public BoundContinuation2(BoundOwner owner, ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of state and keeps the lower bits, so owner.resume receives both in
        // this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, null, this);
    }
}
