/*
 * Completes a shared TaskSource once, with either a result or an exception. The try methods check
 * and set the completion flag under the task's lock and return false if it was already complete.
 * The set methods delegate to the task source.
 */
package unnamed;

public class ErrorSink {
    public final TaskSource source = new TaskSource();

    public final boolean trySetException(Exception exc) {
        TaskSource task = this.source;
        ArgumentChecks.notNull(exc, "Exception must not be null");
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exc;
        }
        // Listeners are flushed after the lock is released, so they run without holding it, and
        // only by the call that completed the task.
        task.listenerQueue.flush(task);
        return true;
    }

    public final boolean trySetResult(Object obj) {
        TaskSource task = this.source;
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.result = obj;
        }
        task.listenerQueue.flush(task);
        return true;
    }

    public final void setException(Exception exc) {
        this.source.setException(exc);
    }

    public final void setResult(Object obj) {
        this.source.setResult(obj);
    }
}
