/*
 * Keeps the saved state of one suspended call between resumptions: its subject, target, a started
 * flag, the value it resumed with, and a label.
 */
package unnamed;

public final class SuspendedCallState extends ContextualContinuation {
    public CallSubject subject;
    public CallTarget target;
    public boolean started;
    public Object result;
    public int label;

    public SuspendedCallState(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the value the call resumed with, sets the highest bit of label, then enters
        // SuspendedCallHandler.handle again with this state as the last argument.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendedCallHandler.handle(null, false, null, this);
    }
}
