/*
 * Carries the suspended state of exportFlight on AddFlightToUserCalendarUseCase: the resumed
 * result, a label, and the fields kept across suspension.
 */
package unnamed;

public final class ExportFlightState extends SuspendContinuation {
    public Object result;
    public int label;

    public FlightIdentityRule identityRule;
    public ActionHolder request;
    public boolean flag;
    public final AddFlightToUserCalendarUseCase useCase;

    public ExportFlightState(AddFlightToUserCalendarUseCase addFlightToUserCalendarUseCase, SuspendContinuation completion) {
        super(completion);
        this.useCase = addFlightToUserCalendarUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Marks the top bit of label, then calls exportFlight with null as the first argument and
        // this object as the continuation.
        return this.useCase.exportFlight(null, this);
    }
}
