package unnamed;

public final class EnableCalendarSyncContinuation extends ContextualContinuation {
    public boolean Z$0;
    public boolean Z$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final GetUserCalendarEventsUseCase owner;

    public EnableCalendarSyncContinuation(GetUserCalendarEventsUseCase getUserCalendarEventsUseCase, ContextualContinuation continuation) {
        super(continuation);
        this.owner = getUserCalendarEventsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting label's sign bit marks the call as a resumption, so enableCalendarSync continues
        // from the state saved here rather than from the arguments 0 and false.
        this.label |= Integer.MIN_VALUE;
        return this.owner.enableCalendarSync(0, false, this);
    }
}
