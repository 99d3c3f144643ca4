/*
 * Suspension frame for FlightStatsMapDataSource.getMapState: it keeps the request and the state
 * across the suspension and re-enters getMapState with itself when resumed.
 */
package unnamed;

public final class SuspendedRequest extends ContextualContinuation {
    public MapStateRequest request;
    public CurrentSource state;
    public Object result;
    public int label;
    public final FlightStatsMapDataSource source;

    public SuspendedRequest(FlightStatsMapDataSource source, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks a resume, so getMapState continues from its saved step.
        this.label |= Integer.MIN_VALUE;
        return this.source.getMapState(null, this);
    }
}
