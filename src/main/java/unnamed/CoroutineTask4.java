/*
 * Runnable that launches a SuspendTask3 for a stored continuation, scope provider and callback.
 * Any failure during the launch is reported back to that continuation.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

public final class CoroutineTask4 implements Runnable {
    public final Continuation2 scope;
    public final ScopeProvider runnable;
    public final Callback callback;

    public CoroutineTask4(Continuation2 continuation2, ScopeProvider scopeProvider, Callback callback) {
        this.scope = continuation2;
        this.runnable = scopeProvider;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Continuation2 continuation2 = this.scope;
        try {
            // minusKey strips the ContinuationInterceptor from the continuation's context, so the
            // launch runs without the continuation's own interceptor or dispatcher.
            CoroutineLauncher.launch(continuation2.context.minusKey(ContinuationInterceptor.Key), new SuspendTask3(this.runnable, continuation2, this.callback, null, 11));
        } catch (Throwable th) {
            // Any Throwable thrown while starting the launch, including errors, goes to the
            // continuation's fail method instead of escaping run().
            continuation2.fail(th);
        }
    }
}
