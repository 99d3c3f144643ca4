/*
 * Catching future that, when the input future fails with the given exception type, runs an async
 * fallback that returns another ListenableFuture. doFallback obtains that replacement future and
 * setResult hands it to setFuture, so this future completes with whatever the fallback's future
 * produces.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class AsyncApplyFuture extends CatchingFutureBase {
    @Override
    public final Object doFallback(Object obj, Throwable th) throws IOException, ExecutionException {
        AsyncFallback fallback = (AsyncFallback) obj;
        ListenableFuture apply = fallback.apply(th);
        // A null future from the fallback is rejected here, and the fallback itself is included in
        // the error message.
        Checks.checkNotNull(apply, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", fallback);
        return apply;
    }

    @Override
    public final void setResult(Object obj) {
        setFuture((ListenableFuture) obj);
    }

    public AsyncApplyFuture(ListenableFuture future, Class exceptionType, Object fallback) {
        super(future, exceptionType, fallback);
    }
}
