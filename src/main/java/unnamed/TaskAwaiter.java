/*
 * Contract for getting a task's result that lets I/O, execution and JSON errors propagate.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface TaskAwaiter {
	Object awaitResult(Task task) throws IOException, ExecutionException, JSONException;
}
