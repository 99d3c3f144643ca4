/*
 * Posts a DelayedTask for each Wrapper4 to the holder's Android Handler after a fixed delay and
 * remembers the runnable per key so cancel can remove it. The map is guarded by lock, while the
 * Handler calls happen outside it.
 */
package unnamed;

import android.os.Handler;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler2 {
    public final Clock clock;
    public final long delayMillis;
    public final HandlerHolder handlerHolder;
    public final Object lock;
    /**
     * Maps each Wrapper4 to its posted runnable; scheduling the same key again replaces the entry,
     * so cancel removes only the newest runnable for that key.
     */
    public final LinkedHashMap pendingTasks;

    public DelayedTaskScheduler2(HandlerHolder handlerHolder, Clock clock) {
        // 90 minutes is 5,400,000 ms, the delay for every scheduled task.
        long l = TimeUnit.MINUTES.toMillis(90L);
        this.handlerHolder = handlerHolder;
        this.clock = clock;
        this.delayMillis = l;
        this.lock = new Object();
        this.pendingTasks = new LinkedHashMap();
    }

    public final void cancel(Wrapper4 wrapper4) {
        Runnable runnable;
        synchronized (this.lock) {
            // Removing under the lock means two cancels of one key remove its callback at most
            // once.
            runnable = (Runnable)this.pendingTasks.remove(wrapper4);
        }
        if (runnable != null) {
            ((Handler)this.handlerHolder.handler).removeCallbacks(runnable);
        }
    }

    public final void schedule(Wrapper4 wrapper4) {
        Runnable runnable = new DelayedTask(20, this, wrapper4);
        synchronized (this.lock) {
            this.pendingTasks.put(wrapper4, runnable);
        }
        ((Handler)this.handlerHolder.handler).postDelayed(runnable, this.delayMillis);
    }
}
