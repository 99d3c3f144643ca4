/*
 * Continuation that stores the value it is resumed with, sets the sign bit of label, and then
 * re-enters TripOwner.awaitResult with itself.
 */
package unnamed;

public final class SuspendContinuation46 extends ContextualContinuation {
    public final TripOwner owner;
    public Object result;
    public int label;

    public SuspendContinuation46(TripOwner owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitResult(this);
    }
}
