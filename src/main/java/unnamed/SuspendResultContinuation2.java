/*
 * Continuation that stores the resumed value, sets the sign bit of label so the state machine can
 * tell a resumption from a fresh call, re-enters SuspendFunctions.resume with itself and reports
 * suspension.
 */
package unnamed;

public final class SuspendResultContinuation2 extends ContextualContinuation {
    public int label;
    public Object result;

    public SuspendResultContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        SuspendFunctions.resume(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
