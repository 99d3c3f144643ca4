/*
 * Resume hook for AppTheme2.resumeAsync. When resumed it records the value, marks the resumption
 * in signedLabel and calls resumeAsync again with itself.
 */
package unnamed;

public final class SuspendingContinuation9 extends ContinuationImpl {
    public Object result;
    public int signedLabel;

    public SuspendingContinuation9(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets resumeAsync tell a resumption from a fresh call.
        this.signedLabel |= Integer.MIN_VALUE;
        // The call's own result is dropped; suspension is always reported.
        AppTheme2.resumeAsync(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
