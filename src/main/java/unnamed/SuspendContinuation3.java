/*
 * Continuation that stores the resumed result and calls the owner's process again, passing itself
 * so the call can continue where it stopped.
 */
package unnamed;

public final class SuspendContinuation3 extends ContextualContinuation {
    public final ModifierChain owner;
    public Object result;
    public int label;
    public long offset;

    public SuspendContinuation3(ModifierChain modifierChain, ContextualContinuation continuation) {
        super(continuation);
        this.owner = modifierChain;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(0L, null, this);
    }
}
