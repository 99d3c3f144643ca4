/*
 * Ignores the task it is given and returns KeyBase.completedTask over a fresh ArrayList copy of
 * the list captured at construction.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public final class TaskListContinuation implements TaskAwaiter {
    public final List tasks;

    public TaskListContinuation(List list) {
        this.tasks = list;
    }

    @Override
    public Object awaitResult(Task task) {
        ArrayList list = new ArrayList();
        list.addAll(tasks);
        return KeyBase.completedTask(list);
    }
}
