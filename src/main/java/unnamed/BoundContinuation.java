/*
 * Holds the suspended state of BoundOwner.dispatch so that the call can resume later with a
 * result.
 */
package unnamed;

public final class BoundContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final BoundOwner owner;

    public BoundContinuation(BoundOwner boundOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = boundOwner;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Storing the result and setting the sign bit of labelBits before calling dispatch again
        // lets dispatch see that it is resuming with this frame.
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
