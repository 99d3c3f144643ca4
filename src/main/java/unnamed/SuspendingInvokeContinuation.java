/*
 * Continuation for SafeRequestRunner.execute. It stores the resumed result, sets the top bit of
 * label and returns whatever the re-entered execute call returns.
 */
package unnamed;

public final class SuspendingInvokeContinuation extends ContextualContinuation {

    public SuspendingInvokeContinuation(SafeRequestRunner safeRequestRunner, ContextualContinuation continuation) {
        super(continuation);
        this.host = safeRequestRunner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.host.execute(null, this);
    }

    public final SafeRequestRunner host;
    public Object result;
    public int label;
}
