/*
 * Continuation for FlightSearchUseCase.fetchFlights. When resumed, it stores the incoming result
 * and calls fetchFlights again with itself as the continuation.
 */
package unnamed;

public final class ResultContinuation6 extends ContextualContinuation {
    public Object result;
    public int label;
    public final FlightSearchUseCase owner;

    public ResultContinuation6(FlightSearchUseCase owner, ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before calling again. fetchFlights receives this object, so
        // result and label carry over between calls.
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null on resumption, and whatever fetchFlights returns
        // becomes this method's result.
        return owner.fetchFlights(null, this);
    }
}
