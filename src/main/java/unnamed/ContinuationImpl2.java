/*
 * Continuation that stores the resumed result, sets a flag bit in label and re-enters the owning
 * CallExecutor's executeCall.
 */
package unnamed;

public final class ContinuationImpl2 extends ContextualContinuation {
    public Object result;
    public int label;
    public final CallExecutor owner;

    public ContinuationImpl2(CallExecutor owner, ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;  // set sign bit
        // The result reaches executeCall only through the field set above, not as an argument.
        return owner.executeCall(null, this);
    }
}
