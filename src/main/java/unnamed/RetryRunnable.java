/*
 * Runnable that, while holding the controller's monitor, takes two tasks, waits for both, and then
 * chains a RetryTask on the controller's executor.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class RetryRunnable implements Runnable {

    public final RetryController controller;

    public final int attempt;

    public final long timestamp;

    public RetryRunnable(RetryController controller, int attempt, long timestamp) {
        this.controller = controller;
        this.attempt = attempt;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        RetryController controller = this.controller;
        int attempt = this.attempt;
        long timestamp = this.timestamp;
        // Both tasks are fetched and the continuation attached under this lock, so other code
        // synchronized on the controller cannot interleave.
        synchronized (controller) {
            int retryIndex = attempt - 1;
            // Example: attempt 1 gives retryIndex 0 and task slot 3; attempt 3 gives retryIndex 2
            // and slot 1.
            Task notifyTrigger = controller.tasks.getTask(3 - retryIndex);
            Task token = controller.client.getToken();
            TaskUtils.whenAll(notifyTrigger, token).continueWithTask(controller.executor, new RetryTask(controller, notifyTrigger, token, timestamp, retryIndex));
        }
    }
}
