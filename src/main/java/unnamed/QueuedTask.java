/*
 * A singly linked node that pairs a Runnable with the Executor to run it. next chains the nodes,
 * and EMPTY holds null for both.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class QueuedTask {
    public static final QueuedTask EMPTY = new QueuedTask();

    public final Runnable runnable;

    public final Executor executor;

    public QueuedTask next;

    public QueuedTask(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }

    public QueuedTask() {
        this.runnable = null;
        this.executor = null;
    }

}
