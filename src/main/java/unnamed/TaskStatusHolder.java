/*
 * Keeps an optional Task. describe gives the task's string form, or an empty string when none is
 * set, and reset drops it.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskStatusHolder extends AbstractTaskFuture{
    public Task task;

    @Override
    public final String describe() {
        Task task2 = this.task;
        return task2 == null ? "" : task2.toString();
    }

    @Override
    public final void reset() {
        this.task = null;
    }
}
