/*
 * Holds the state of a suspended AddFlightToUserCalendarUseCase.addFlight call. The fields keep
 * values across suspension. invokeSuspend stores the resumed result, sets the top bit of flags and
 * calls addFlight again, passing this object as its continuation and null for the other arguments.
 */
package unnamed;

import java.util.List;

public final class AddFlightState extends ContextualContinuation {
    public int flags;
    public CalendarExportInfo pending;
    public CalendarFlightInfo request;
    public FlightIdentityRule result;
    public Object resultValue;
    public List userCalendars;
    public final AddFlightToUserCalendarUseCase useCase;

    public AddFlightState(AddFlightToUserCalendarUseCase addFlightToUserCalendarUseCase, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.useCase = addFlightToUserCalendarUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.flags |= Integer.MIN_VALUE;
        return AddFlightToUserCalendarUseCase.addFlight(this.useCase, null, null, null, this);
    }
}
