/*
 * Resumption object for FlightDataRepository.collectTrips. When resumed, it keeps the result, sets
 * the top bit of label, and calls collectTrips again, passing itself.
 */
package unnamed;

public final class SuspendingContinuation4 extends ContextualContinuation {
    public final FlightDataRepository owner;
    public Object result;
    public int label;

    public SuspendingContinuation4(FlightDataRepository flightRepo, ContextualContinuation completion) {
        super(completion);
        this.owner = flightRepo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectTrips(this);
    }
}
