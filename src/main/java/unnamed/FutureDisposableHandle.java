/*
 * Adapts a ScheduledFuture to ChildNode, so that disposing the handle cancels the scheduled task.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class FutureDisposableHandle implements ChildNode {
    public final ScheduledFuture future;

    public FutureDisposableHandle(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void dispose() {
        // Passing false lets a task that is already running finish instead of interrupting its
        // thread.
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
