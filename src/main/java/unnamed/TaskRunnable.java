/*
 * Wraps a Runnable and chooses by mode how to run it. Mode 0 lowers the calling thread to
 * background priority first. Mode 1 runs the task and then releases one hold on ThreadRunner's
 * shared executor, whether the task returns or throws. Any other mode just runs the task. Only
 * mode 2 changes toString, delegating to the wrapped task.
 */
package unnamed;

import android.os.Process;

import java.util.logging.Level;

public final class TaskRunnable implements Runnable {
    public final int mode;
    public final Runnable task;

    public TaskRunnable(Runnable task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    public final void run() {
        switch (mode) {
            case 0:
                // Priority is set on the current thread before the task runs and is not restored
                // afterward.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                this.task.run();
                return;
            case 1:
                try {
                    this.task.run();
                } catch (Throwable e) {
                    try {
                        // The failure is logged at SEVERE and rethrown, while the finally block
                        // still decrements the count, so a failing task releases its hold just as
                        // a completing one does.
                        ThreadRunner.logger.log(Level.SEVERE, "Task threw exception", e);
                        throw e;
                    } finally {
                        synchronized (ThreadRunner.class) {
                            ThreadRunner.count--;
                            // When the last hold goes, count reaches 0, and the executor is shut
                            // down and both static references are cleared while still under the
                            // class lock.
                            if (ThreadRunner.count == 0) {
                                ThreadRunner.executor.shutdown();
                                ThreadRunner.executor = null;
                                ThreadRunner.executorWrapper = null;
                            }
                        }
                    }
                }
                // Normal completion path: the same decrement and shutdown check as the failure
                // path, under the same lock.
                synchronized (ThreadRunner.class) {
                    ThreadRunner.count--;
                    if (ThreadRunner.count == 0) {
                        ThreadRunner.executor.shutdown();
                        ThreadRunner.executor = null;
                        ThreadRunner.executorWrapper = null;
                    }
                }
                return;
            default:
                this.task.run();
                return;
        }
    }

    public final String toString() {
        switch (mode) {
            case 2:
                return this.task.toString();
            default:
                return super.toString();
        }
    }
}
