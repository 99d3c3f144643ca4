/*
 * Wraps another ApiCall. cancel, isExecuted and timeout pass straight to the delegate. enqueue
 * gives the delegate an AiPrompt callback built from this wrapper and the caller's callback.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCall implements ApiCall {
    public final Executor callbackExecutor;
    public final ApiCall delegate;

    public ExecutorCall(Executor callbackExecutor, ApiCall delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override // ApiCall
    public final void cancel() {
        delegate.cancel();
    }

    @Override // ApiCall
    public final void enqueue(ApiCallback callback) {
        delegate.enqueue(new AiPrompt(this, callback, false, 18));
    }

    @Override // ApiCall
    public final boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override // ApiCall
    public final CallTimeout timeout() {
        return delegate.timeout();
    }

    @Override // ApiCall
    public final ApiCall clone() {
        // Only the delegate is cloned; the new wrapper reuses the same callbackExecutor reference.
        return new ExecutorCall(callbackExecutor, delegate.clone());
    }
}
