/*
 * Continuation frame for the suspending retryUntilReady call. It keeps the resume result, the
 * state label and the pending request, and invokeSuspend re-enters retryUntilReady with this
 * frame.
 */
package unnamed;

public final class SuspendWrapper extends SuspendFrame {
    public int label;
    public final RetryingRequestHandler owner;
    public Object result;
    public ReadinessRequest request;

    public SuspendWrapper(RetryingRequestHandler handler, SuspendFrame frame) {
        this.owner = handler;
        super(frame);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as resumed, and retryUntilReady is called with a null
        // request and this frame as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.retryUntilReady((ReadinessRequest) null, this);
    }
}
