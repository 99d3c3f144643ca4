/*
 * ListenableFuture that delegates its result, listeners, waiting and description to a
 * FutureDescriber, while holding its completer only through a weak reference. When cancel succeeds
 * and the completer is still reachable, cancel also nulls the completer's a and b fields and calls
 * k(null) on its c.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakResolvableFuture implements ListenableFuture {

    public final WeakReference completerRef;
    public final FutureDescriber delegate = new FutureDescriber(this);

    public WeakResolvableFuture(androidx.concurrent.futures.b completer) {
        completerRef = new WeakReference(completer);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // If the completer has already been collected, cancel only acts on the delegate and
        // touches nothing else.
        androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) completerRef.get();
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        if (cancelled && completer != null) {
            completer.a = null;
            completer.b = null;
            completer.c.k(null);
        }
        return cancelled;
    }

    @Override
    public final Object get() throws InterruptedException {
        return delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
            throws InterruptedException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        // Cancelled means the delegate's stored value is a FutureCancellation, which is narrower
        // than simply being done.
        return delegate.value instanceof FutureCancellation;
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }
}
