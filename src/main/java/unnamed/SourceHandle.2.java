/*
 * Loader2 that keeps a timeout and a FontResultCache. load wraps the range and priority in a
 * LoadRequest and enqueues it on the cache. getTimeout reports the stored timeout, and close
 * clears the cache's store.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceHandle implements Loader2 {
    public final long timeoutMillis;
    public final FontResultCache buffer;

    public SourceHandle(long timeoutMillis, FontResultCache buffer) {
        this.timeoutMillis = timeoutMillis;
        this.buffer = buffer;
    }

    @Override
    public final long getTimeout() {
        return this.timeoutMillis;
    }

    @Override
    public final void close() {
        ((ScopeValues) this.buffer.store).clear();
    }

    @Override
    public final Object load(Bounds range, int priority, Continuation continuation) {
        LoadRequest loadRequest = new LoadRequest(range, priority, null, 2);
        // enqueue's result is returned as is, so this call suspends or completes exactly as
        // enqueue does.
        return this.buffer.enqueue(loadRequest, (Continuation) continuation);
    }
}
