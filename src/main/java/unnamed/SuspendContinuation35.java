/*
 * Continuation for a suspend call on SuspendOwner: on resume it stores the result, sets the top
 * bit of label and calls owner.execute again with itself.
 */
package unnamed;

public final class SuspendContinuation35 extends ContextualContinuation {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendContinuation35(SuspendOwner suspendOwner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so a label
        // of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
