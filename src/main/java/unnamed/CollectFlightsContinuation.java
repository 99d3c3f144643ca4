/*
 * Holds the resume state for FlightsCollector.collectFlights. On resume it stores the result and
 * sets the sign bit of label to mark a resumption rather than a fresh call. It then calls
 * collectFlights again with itself.
 */
package unnamed;

public final class CollectFlightsContinuation extends ContextualContinuation {
    public Object result;
    public int label;
    public final FlightsCollector owner;

    public CollectFlightsContinuation(FlightsCollector flightsCollector, ContextualContinuation continuation) {
        super(continuation);
        this.owner = flightsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectFlights(this);
    }
}
