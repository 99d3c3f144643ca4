/*
 * Pairs a coroutine context with a Throwable. fold, get, minusKey and plus all forward to the
 * wrapped context, so the stored exception takes no part in lookups and is not carried into the
 * context that plus returns.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class FailedCoroutineContext implements CoroutineContext {
    public final CoroutineContext context;
    public final Throwable exception;

    public FailedCoroutineContext(Throwable th, CoroutineContext context) {
        this.context = context;
        this.exception = th;
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return this.context.fold(obj, function2);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.context.get(key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.context.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.context.plus(coroutineContext);
    }
}
