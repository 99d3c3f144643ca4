/*
 * Continuation that resumes BitmapDecoder2.decode, holding the decode state, last result and label
 * between suspensions.
 */
package unnamed;

public final class SuspendInvocationContinuation extends ContinuationImpl {
    public DecodeState state;
    public Object result;
    public int label;
    public final BitmapDecoder2 owner;

    public SuspendInvocationContinuation(final BitmapDecoder2 owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits, then re-enters decode with this
        // same object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.decode(this);
    }
}
