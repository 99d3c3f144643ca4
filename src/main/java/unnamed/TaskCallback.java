/*
 * Receives a completed Task through onComplete and supports reset.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskCallback {
    void onComplete(Task task);

    void reset();
}
