/*
 * Carries the saved state of a suspended StatsOwner.computeStats call: a request holder, distance
 * and flight-state holders and a step counter. On resumption it stores the incoming result, sets
 * the resume bit on label and calls computeStats again with this continuation.
 */
package unnamed;

public final class FlightStatsContinuation extends ContextualContinuation {

    public RequestHolder requestHolder;
    public Object result;
    public int label;
    public int step;
    public DistanceState distanceState;
    public FlightStateHolder flightState;
    public final StatsOwner owner;

    public FlightStatsContinuation(StatsOwner statsOwner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = statsOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return owner.computeStats(null, null, 0, this);
    }
}
