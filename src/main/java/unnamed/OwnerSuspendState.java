/*
 * Holds a suspended call's state for StateOwner.h. invokeSuspend stores the resume result, sets
 * label's top bit, and calls h again with itself.
 */
package unnamed;

public final class OwnerSuspendState extends ContextualContinuation {
    public Object result;
    public FlightDetailsInfo collector;
    public int label;
    public final StateOwner owner;

    public OwnerSuspendState(StateOwner owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.h(null, this);
    }

}
