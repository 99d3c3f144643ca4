/*
 * Suspend-state frame for RecapAvailabilityChecker.checkAvailability that stores a flow and the
 * resumed result. When resumed, it records the result and calls checkAvailability again with
 * itself as the continuation.
 */
package unnamed;

public final class RecapCheckContinuation extends ContextualContinuation {
    public final RecapAvailabilityChecker owner;
    public EventLogger flow;
    public Object result;
    public int labelBits;

    public RecapCheckContinuation(RecapAvailabilityChecker owner, ContextualContinuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the top bit marks this frame as resumed, so checkAvailability can tell it apart
        // from a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.checkAvailability(null, this);
    }
}
