/*
 * Minimal CoroutineScope that only exposes the context it was built with; ConfigDefaults3 gets one
 * over the empty coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ContextScope
implements CoroutineScope {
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
        // For the empty context this prints
        // CoroutineScope(coroutineContext=EmptyCoroutineContext).
        return "CoroutineScope(coroutineContext=" + this.context + ")";
    }
}
