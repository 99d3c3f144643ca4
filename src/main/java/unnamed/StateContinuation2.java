/*
 * Continuation for CalendarEventsRepository.queryEvents: when resumed it stores the result, sets
 * the sign bit of stateIndex, and calls queryEvents with itself and zero or null arguments.
 */
package unnamed;

public final class StateContinuation2 extends ContextualContinuation {
    public String key;
    public String label2;
    public int stateIndex;
    public Object suspendResult;
    public final CalendarEventsRepository owner;

    public StateContinuation2(CalendarEventsRepository owner, ContextualContinuation coroutineImpl) {
        super(coroutineImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.stateIndex |= Integer.MIN_VALUE;
        return this.owner.queryEvents(0, 0L, 0L, null, this);
    }
}
