/*
 * Holds the suspended state of AirportInfoMapDataProviderImpl.getMapState. The state and offset
 * fields keep values across suspension. Resuming stores the result, sets label's sign bit, and
 * re-enters getMapState with a null first argument and this object.
 */
package unnamed;

public final class OwnerContinuation13 extends ContextualContinuation
{
    public int label;
    public OperatorFlow state;
    public long offset;
    public Object result;
    public final AirportInfoMapDataProviderImpl owner;
    
    public OwnerContinuation13(final AirportInfoMapDataProviderImpl owner, final ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getMapState(null, this);
    }
}
