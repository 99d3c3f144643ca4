/*
 * Runs a Callable through a RunnableTask adapter held in a volatile field. `run` executes the
 * adapter and then clears the field, so a second `run` does nothing. `clearTask` cancels the
 * adapter only when `shouldInterrupt()` is true, and clears the field in either case.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

/**
 * A task that delegates to a {@link RunnableTask}.
 */
public final class CallableFutureTask extends AbstractFutureTask implements RunnableFuture {
    public volatile RunnableTask task;

    public CallableFutureTask(Callable callable) {
        super();
        this.task = new TaskAdapter(this, callable);
    }

    @Override
    public final void clearTask() {
        if (shouldInterrupt()) {
            // The volatile field is read once into a local so that the null check and the call see
            // the same reference even if another thread clears it.
            RunnableTask localTask = task;
            if (localTask != null) {
                localTask.cancel();
            }
        }
        task = null;
    }

    @Override
    public final String pendingDescription() {
        RunnableTask localTask = task;
        if (localTask != null) {
            return "task=[" + localTask + "]";
        }
        return super.pendingDescription();
    }

    @Override
    public final void run() {
        RunnableTask localTask = task;
        if (localTask != null) {
            localTask.run();
        }
        task = null;
    }

    /**
     * With this constructor the task stays null, so `run` is a no-op and the pending description
     * comes from the superclass.
     */
    public CallableFutureTask() {}
}
