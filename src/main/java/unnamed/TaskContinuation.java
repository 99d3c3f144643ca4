/*
 * Adapts a TaskAwaiter to a TaskResultProcessor. It captures a timestamp and a params map, and
 * when awaitResult gets a task it returns the processor's result for that task and those values.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;

public final class TaskContinuation implements TaskAwaiter {
    public final TaskResultProcessor owner;
    public final long timestamp;
    public final HashMap params;

    public TaskContinuation(TaskResultProcessor taskResultProcessor, long j, HashMap hashMap) {
        this.owner = taskResultProcessor;
        this.timestamp = j;
        this.params = hashMap;
    }

    @Override // unnamed.TaskAwaiter
    public final Object awaitResult(Task task) {
        // The params map is passed by reference, so later changes made by the caller are visible
        // to the processor.
        return this.owner.process(task, this.timestamp, this.params);
    }
}
