/*
 * Continuation that records the value it resumes with and sets the top bit of state while keeping
 * the lower bits. It then hands itself to CameraState2.suspendIndefinitely and reports suspension.
 */
package unnamed;

public final class SuspendResultContinuation3 extends ContextualContinuation {
    public Object result;
    public int state;

    public SuspendResultContinuation3(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        CameraState2.suspendIndefinitely(this);
        return CoroutineState2.COROUTINE_SUSPENDED;
    }
}
