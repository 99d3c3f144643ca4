/*
 * Continuation that resumes FlightRepository3.fetch: it stores the incoming result, sets the top
 * bit of label, and calls fetch again with a null first argument and itself.
 */
package unnamed;

public final class ResumeContinuation10 extends ContextualContinuation {
    public Object result;
    public int label;
    public final FlightRepository3 owner;

    public ResumeContinuation10(FlightRepository3 flightRepository32, ContextualContinuation context) {
        super(context);
        this.owner = flightRepository32;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
