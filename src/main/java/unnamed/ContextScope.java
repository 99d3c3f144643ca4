package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Minimal scope wrapping a fixed coroutine context.
 */
public final class ContextScope
implements CoroutineScopeHolder {
    public final CoroutineContext context;

    public ContextScope(CoroutineContext coroutineContext) {
        this.context = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ")";
    }
}
