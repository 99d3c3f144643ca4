/*
 * Runs submitted tasks through one underlying executor using a single shared worker. The task
 * deque doubles as the lock for runState and lastRunCount. execute queues the task. Unless
 * runState is 3 or 4, it wraps the task, sets state 2 and submits the worker. It then moves to 3
 * if the run count has not changed since submission.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SerialExecutor implements Executor {
    public static final Logger log = Logger.getLogger(SerialExecutor.class.getName());
    public final Executor executor;
    public long lastRunCount = 0L;
    public final ArrayDeque tasks = new ArrayDeque<>();
    public int runState = 1;
    public final DispatchRunnable2 worker = new DispatchRunnable2(this);

    public SerialExecutor(Executor executor) {
        // A null executor is rejected here, before the instance is usable.
        Preconditions2.checkNotNull(executor);
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable task) {
        Preconditions2.checkNotNull(task);
        final long runCount;
        final ModeRunnable modeRunnable;
        synchronized (this.tasks) {
            int state = this.runState;
            // In states 3 and 4 the task is queued unwrapped and no worker is submitted.
            if (state == 4 || state == 3) {
                this.tasks.add(task);
                return;
            }
            // Taken under the lock before submitting, so the later comparison shows whether the
            // count moved while the worker was being handed off.
            runCount = this.lastRunCount;
            modeRunnable = new ModeRunnable(task, 1);
            this.tasks.add(modeRunnable);
            this.runState = 2;
        }
        try {
            this.executor.execute(this.worker);
        } catch (RuntimeException | Error e) {
            synchronized (this.tasks) {
                int state = this.runState;
                // Any error other than RejectedExecutionException is rethrown. A rejection is
                // rethrown when the wrapper was removed while in state 1 or 2, and returns quietly
                // when it was not found or the state was 3 or 4.
                boolean removed = (state == 1 || state == 2) && this.tasks.removeLastOccurrence(modeRunnable);
                // A rejected submission is swallowed only when its task could be taken back out of the queue.
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }
        // A cheap unlocked read first; the state and run count are checked again under the lock
        // before state becomes 3.
        if (this.runState == 2) {
            synchronized (this.tasks) {
                if (this.lastRunCount == runCount && this.runState == 2) {
                    this.runState = 3;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.executor + "}";
    }
}
