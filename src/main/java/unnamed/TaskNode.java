/*
 * Singly linked node that pairs a Runnable with the Executor to run it on. The next field is
 * mutable for chaining, and TOMBSTONE is a shared node with both set to null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskNode {
    public static final TaskNode TOMBSTONE = new TaskNode(null, null);

    public TaskNode next;

    public final Executor executor;

    public final Runnable runnable;

    public TaskNode(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
