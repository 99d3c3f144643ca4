/*
 * Queues completion listeners under a lock. On dispatch, it hands one task to each queued listener
 * in FIFO order, removing each before it runs. A draining flag stops two dispatches from running
 * the loop at once.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;

public final class TaskCompletionQueue {
    public final Object lock = new Object();
    public ArrayDeque queue;
    public boolean draining;

    public final void enqueue(@NonNull TaskCompletionListener listener) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque();
            }
            queue.add(listener);
        }
    }

    public final void dispatch(@NonNull Task task) {
        synchronized (lock) {
            // Returns early if nothing has been queued yet or another thread is already draining.
            // That thread also runs any listeners added in the meantime.
            if (queue == null || draining) {
                return;
            }
            draining = true;
        }
        while (true) {
            TaskCompletionListener listener;
            synchronized (lock) {
                listener = (TaskCompletionListener) queue.poll();
                if (listener == null) {
                    draining = false;
                    return;
                }
            }
            // Called outside the lock, so a listener can enqueue more listeners without blocking.
            listener.onComplete(task);
        }
    }
}
