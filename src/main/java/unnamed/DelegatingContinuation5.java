/*
 * Continuation for a suspend call on SuspendingOwner: it records the resumed result and re-enters
 * SuspendingOwner.resume with itself.
 */
package unnamed;

public final class DelegatingContinuation5 extends ContextualContinuation {
    public final SuspendingOwner parentOwner;
    public SuspendingOwner owner;
    public Object result;
    public int label;

    public DelegatingContinuation5(SuspendingOwner parent, ContextualContinuation continuation) {
        super(continuation);
        this.parentOwner = parent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits, which the resumed method can
        // test.
        this.label |= Integer.MIN_VALUE;
        return SuspendingOwner.resume(this.parentOwner, null, this);
    }
}
