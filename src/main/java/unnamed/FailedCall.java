/*
 * A call handle that is already finished with a failure. Its result is built from the throwable at
 * construction, and getResult and getFinalResult both return that same object. It never reports
 * being canceled, and retry, call and cancel throw IllegalStateException, so callers may only read
 * its result.
 */
package unnamed;

public final class FailedCall implements CallHandle {
    public final CallResult failure;

    public FailedCall(Throwable throwable) {
        this.failure = new CallResult(this, throwable, 2);
    }

    @Override // unnamed.CallHandle
    public final boolean isCanceled() {
        return false;
    }

    @Override // unnamed.CallHandle
    public final CallHandle retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override // unnamed.CallHandle
    public final CallResponse call() {
        throw new IllegalStateException("unexpected call");
    }

    @Override // unnamed.CallHandle
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override // unnamed.CallHandle
    public final CallResult getResult() {
        return this.failure;
    }

    @Override // unnamed.CallHandle
    public final CallResult getFinalResult() {
        return this.failure;
    }
}
