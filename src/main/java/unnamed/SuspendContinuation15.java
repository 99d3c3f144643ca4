/*
 * Resume point for CalendarExportRepository.clearExports. invokeSuspend keeps the incoming result,
 * sets the sign bit of state and re-enters clearExports on the same owner, passing this
 * continuation, which carries state between the calls.
 */
package unnamed;

public final class SuspendContinuation15
extends ContextualContinuation {
    public Object result;
    public int state;
    public final /* synthetic */ CalendarExportRepository owner;

    public SuspendContinuation15(CalendarExportRepository calendarExportRepository, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.owner = calendarExportRepository;
    }

    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return this.owner.clearExports(this);
    }
}
