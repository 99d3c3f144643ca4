/*
 * Runnable whose run does nothing; it extends AbstractOwnableSynchronizer so setOwner can record
 * an owning thread, and toString returns the wrapped task's text.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnerRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final RunnableTask task;

    public OwnerRunnable(RunnableTask runnableTask) {
        this.task = runnableTask;
    }

    public static void setOwner(OwnerRunnable ownerRunnable, Thread thread) {
        ownerRunnable.setExclusiveOwnerThread(thread);
    }

    @Override // java.lang.Runnable
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.task.toString();
    }
}
