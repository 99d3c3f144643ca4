/*
 * Carries the state for FlightRouteLoader.checkDelay: when resumed it stores the incoming result,
 * sets the top bit of label, and calls checkDelay again with 0L and itself.
 */
package unnamed;

public final class SuspendContinuation30 extends ContinuationBase {

    public Object result;
    public int label;
    public final FlightRouteLoader owner;

    public SuspendContinuation30(FlightRouteLoader flightRouteLoader, ContinuationBase continuation) {
        super(continuation);
        this.owner = flightRouteLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkDelay(0L, this);
    }
}
