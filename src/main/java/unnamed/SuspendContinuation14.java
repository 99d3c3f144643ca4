/*
 * Holds saved state for a suspended suppressDeletedFlight call, keeping current, useCase, label
 * and the last result. invokeSuspend flags label's sign bit and re-enters with null and this to
 * resume.
 */
package unnamed;

public final class SuspendContinuation14 extends ContinuationImpl {
    
    public final AddFlightToUserCalendarUseCase outer;
    
    public Object result;
    
    public int label;
    
    public SuspendContinuation14(AddFlightToUserCalendarUseCase outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }
    
    public FlightIdentityRule current;
    
    public AddFlightToUserCalendarUseCase useCase;
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return outer.suppressDeletedFlight(null, this);
    }
}
