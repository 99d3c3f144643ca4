package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ExecutorDispatcher extends CloseableContextElement {

    public Dispatcher executor;

    /**
     * Both methods hand the runnable to the same executor and differ only in the flag value
     * passed. context is ignored.
     */
    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        Dispatcher.dispatch(this.executor, runnable, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        Dispatcher.dispatch(this.executor, runnable, 2);
    }
}
