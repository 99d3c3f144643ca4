/*
 * Continuation state for CacheRetryHelper.fetchWithRetry. Its fields keep that method's values
 * across suspension, and invokeSuspend re-enters the method with this object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendContinuation38 extends ContextualContinuation {
    public final CacheRetryHelper retryHelper;
    public Object result;
    public int label;
    public EventSource2 source;
    public CallFailure error;
    public Function1 mapper;
    public Function1 callback;
    public long time;

    public SuspendContinuation38(CacheRetryHelper cacheRetryHelper, ContextualContinuation continuation) {
        super(continuation);
        this.retryHelper = cacheRetryHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while leaving the lower state bits unchanged, then calls
        // fetchWithRetry with null and zero placeholders and this continuation.
        this.label |= Integer.MIN_VALUE;
        return CacheRetryHelper.fetchWithRetry(this.retryHelper, null, 0L, null, null, this);
    }
}
