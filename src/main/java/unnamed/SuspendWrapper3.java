/*
 * Awaitable completion job: resolve suspends through the inherited suspend on the given
 * continuation and returns that result unchanged.
 */
package unnamed;

public final class SuspendWrapper3 extends CompletionJob implements AwaitableResult {
    public SuspendWrapper3(boolean z) {
        super(z);
    }

    @Override // unnamed.AwaitableResult
    public final Object resolve(SuspendContinuation continuation) {
        Object result = suspend(continuation);
        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
        return result;
    }
}
