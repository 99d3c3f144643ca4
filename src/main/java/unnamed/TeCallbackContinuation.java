/*
 * Holds the saved state of a suspended FlightRouteLoader.buildFlightDetails call: the geo points,
 * route, flight source, point infos, pending state and details kept across suspension points.
 * invokeSuspend stores the resumed value, sets the top bit of label, and re-enters
 * buildFlightDetails with this object.
 */
package unnamed;

public final class TeCallbackContinuation extends ContextualContinuation {
    public GeoPoint firstSource;
    public RouteDetails fourthSource;
    public FlightSource fifthSource;
    public PointInfo sixthSource;
    public GeoPoint secondSource;
    public PointInfo seventhSource;
    public PendingState pendingState;
    public FlightDetailsInfo thirdSource;
    public Object result;
    public int label;
    public final FlightRouteLoader owner;

    public TeCallbackContinuation(FlightRouteLoader loader, ContextualContinuation completion) {
        this.owner = loader;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.owner.buildFlightDetails(null, null, null, this);
    }
}
