/*
 * Continuation object for BitmapProcessor.process: on resume it stores the incoming result, sets
 * the sign bit of label, and calls process again with null, null, 0 and itself; index is an extra
 * int kept on this object.
 */
package unnamed;

public final class SuspendCallContinuation4 extends ContextualContinuation {
    public final BitmapProcessor owner;
    public Object result;
    public int label;
    public int index;

    public SuspendCallContinuation4(BitmapProcessor owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, 0, this);
    }
}
