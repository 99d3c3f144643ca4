/*
 * Coroutine that carries thread context across resumes. At construction it captures and saves the
 * thread context for the given context, unless the continuation runs on a task dispatcher. Before
 * each resume it restores any saved context. resumeDelegate then installs the delegate's own
 * thread context around resumeWith and undoes it afterwards, also when resumeWith throws. The
 * saved pair lives in a thread-local, and a volatile flag records that a pair was ever set.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class ScopedCoroutine extends ScopedCoroutineBase {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal contextHolder = new ThreadLocal();

    public ScopedCoroutine(Continuation continuation, CoroutineContext coroutineContext) {
        // Adds the context marker only when it is absent, so it is never added twice.
        super(continuation, coroutineContext.get(ContextMarker.INSTANCE) == null ? coroutineContext.plus(ContextMarker.INSTANCE) : coroutineContext);
        // On a task dispatcher nothing is captured, so the flag stays false and the restore
        // methods do nothing.
        if (continuation.getContext().get(ContinuationInterceptor.Key) instanceof TaskDispatcher) {
            return;
        }
        Object updateFactory = ThreadContextKt.updateFactory(coroutineContext, null);
        ThreadContextKt.restoreContext(coroutineContext, updateFactory);
        saveThreadContext(coroutineContext, updateFactory);
    }

    public final void restoreThreadContext() {
        // Acts only after a save; the stored pair is restored and then removed, so it applies once
        // on each thread.
        if (this.threadLocalIsSet) {
            Pair pair = (Pair) this.contextHolder.get();
            if (pair != null) {
                ThreadContextKt.restoreContext((CoroutineContext) pair.getFirst(), pair.getSecond());
            }
            this.contextHolder.remove();
        }
    }

    @Override // unnamed.ScopedCoroutineBase
    public final void afterCompletion() {
        restoreThreadContext();
    }

    /**
     * Returns false only when a context was saved but this thread holds no pair; the thread-local
     * is cleared in every case, so a second call on the same thread can answer differently.
     */
    public final boolean hasPendingRestore() {
        boolean z = this.threadLocalIsSet;
        boolean z2 = false;
        if (z && this.contextHolder.get() == null) {
            z2 = true;
        }
        this.contextHolder.remove();
        return !z2;
    }

    @Override // unnamed.ScopedCoroutineBase
    public final void resumeDelegate(Object obj) {
        // Restores any saved context before switching to the delegate's context.
        restoreThreadContext();
        Object result = ColorScheme.toErrorResult(obj);
        Continuation continuation = this.delegate;
        CoroutineContext context = continuation.getContext();
        Object updateFactory = ThreadContextKt.updateFactory(context, null);
        // A coroutine is looked up only when the delegate's context has thread elements; it
        // decides whether the restore is still pending.
        ScopedCoroutine scopedCoroutine = updateFactory != ThreadContextKt.noThreadElements ? CoroutineContextUtils.tryResumeUndispatched(continuation, context, updateFactory) : null;
        try {
            continuation.resumeWith(result);
        } catch (Throwable th) {
            // On failure the context is restored before the exception is rethrown, so the thread
            // is not left in the delegate's context.
            if (scopedCoroutine == null || scopedCoroutine.hasPendingRestore()) {
                ThreadContextKt.restoreContext(context, updateFactory);
            }
            throw th;
        }
        // Restores the previous context unless the coroutine that was found reports that no
        // restore is pending.
        if (scopedCoroutine == null || scopedCoroutine.hasPendingRestore()) {
            ThreadContextKt.restoreContext(context, updateFactory);
        }
    }

    public final void saveThreadContext(CoroutineContext coroutineContext, Object obj) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new Pair(coroutineContext, obj));
    }
}
