/*
 * Declares one method that turns an input object into a Google Play services Task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskProvider {
    Task createTask(Object input0);
}
