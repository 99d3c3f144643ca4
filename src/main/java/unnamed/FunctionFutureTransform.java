/*
 * Completes this future from an ExceptionFunction. transform casts its first argument to
 * ExceptionFunction and applies it to the given throwable, and setResult completes this future
 * through set.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FunctionFutureTransform extends TransformFutureBase {
    public FunctionFutureTransform(ListenableFuture listenableFuture, Class cls, Object fallback) {
        super(listenableFuture, cls, fallback);
    }

    @Override // unnamed.TransformFutureBase
    public final Object transform(Object obj, Throwable th) {
        return ((ExceptionFunction) obj).apply(th);
    }

    @Override // unnamed.TransformFutureBase
    public final void setResult(Object obj) {
        set(obj);
    }
}
