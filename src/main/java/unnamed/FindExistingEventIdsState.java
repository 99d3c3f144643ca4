/*
 * Continuation state for AddFlightToUserCalendarUseCase.findExistingEventIds: on resume it stores
 * the result and re-enters that method with itself as the continuation.
 */
package unnamed;

public final class FindExistingEventIdsState extends ContextualContinuation {
    public Object result;
    public int label;
    public final AddFlightToUserCalendarUseCase owner;

    public FindExistingEventIdsState(AddFlightToUserCalendarUseCase owner, ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The label's sign bit is set before re-entry, so the method reading it can tell this is a
        // resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.findExistingEventIds(0, null, this);
    }
}
