/*
 * Broadcast receiver that waits until its pending task reports ready. It then hands the task to
 * the owning TaskRunner's executor with zero delay, unregisters itself and drops the task.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

public final class DelayedTaskReceiver extends BroadcastReceiver {
    public PendingTask pendingTask;

    @Override
    public final synchronized void onReceive(Context context, Intent intent) {
        PendingTask pendingTask = this.pendingTask;
        if (pendingTask == null) {
            return;
        }
        // Broadcasts that arrive before the task is ready are ignored, and the receiver stays
        // registered for a later one.
        if (!pendingTask.isReady()) {
            return;
        }
        PendingTask task = this.pendingTask;
        ((TaskRunner) task.owner).executor.schedule(task, 0L, TimeUnit.SECONDS);
        context.unregisterReceiver(this);
        // Clearing the field turns any later delivery into an early return.
        this.pendingTask = null;
    }
}
