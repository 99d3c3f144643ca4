/*
 * Turns three callback-style outcomes into the resumption of one Kotlin coroutine continuation.
 * Both failure callbacks wrap their exception or throwable in a failure result, while onResponse
 * passes the ApiResponse itself as the resumed value. A continuation may be resumed only once, so
 * at most one of these callbacks should fire per instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationCallback implements ErrorCallback, FailureListener {
    public final Continuation continuation;

    public ContinuationCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onFailure(Exception e) {
        ResultCompanion companion = Result.Companion;
        ExceptionResult failure = new ExceptionResult(e);
        continuation.resumeWith(failure);
    }

    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        ResultCompanion companion = Result.Companion;
        continuation.resumeWith(response);
    }

    @Override
    public void onFailure(ApiCall call, Throwable e) {
        ResultCompanion companion = Result.Companion;
        ThrowableResult failure = new ThrowableResult(e);
        continuation.resumeWith(failure);
    }
}
