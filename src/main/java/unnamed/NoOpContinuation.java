/*
 * Shared continuation that reports the empty coroutine context and discards every result passed to
 * resumeWith, whether success or failure.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class NoOpContinuation implements CoroutineContinuation {
    public static final NoOpContinuation INSTANCE;
    public static final EmptyCoroutineContext context;

    @Override
    public final CoroutineContext getContext() {
        return NoOpContinuation.context;
    }

    @Override
    public final void resumeWith(Object result) {
    }

    static {
        INSTANCE = new NoOpContinuation();
        context = EmptyCoroutineContext.INSTANCE;
    }
}
