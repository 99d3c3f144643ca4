/*
 * Future that delegates state, listeners and waiting to a FutureDelegate and holds the object
 * passed in only weakly, so this future does not keep it alive. A successful cancel also nulls
 * that object's a and b fields and calls c.i with null, provided the object has not been
 * collected.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCancellableFuture implements PendingFuture {
    public final FutureDelegate delegate;
    public final WeakReference weakRef;

    public WeakCancellableFuture(com.google.android.gms.internal.play_billing.e eVar) {
        this.delegate = new FutureDelegate(this);
        this.weakRef = new WeakReference(eVar);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        // Read before cancelling; null means it was collected, and the cleanup is skipped.
        com.google.android.gms.internal.play_billing.e resolver = (com.google.android.gms.internal.play_billing.e) this.weakRef.get();
        boolean cancel = this.delegate.cancel(z);
        // If the delegate's cancel returns false, the object is left as is and false is returned.
        if (cancel && resolver != null) {
            resolver.a = null;
            resolver.b = null;
            resolver.c.i(null);
            return true;
        }
        return cancel;
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // True only when the delegate's stored value is a CancelledValue.
        return this.delegate.value instanceof CancelledValue;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
