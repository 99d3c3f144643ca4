/*
 * Fans a callback out to every registered listener by posting a task to each listener's handler,
 * carrying the callback and that listener's payload.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EventPublisher {
    public final CopyOnWriteArrayList listeners;
    public final int mode;
    public final PeriodId period;

    public EventPublisher(CopyOnWriteArrayList listeners, int mode, PeriodId period) {
        this.listeners = listeners;
        this.mode = mode;
        this.period = period;
    }

    public void publish(Callback3 callback) {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed while
        // publishing do not disturb the loop.
        for (HandlerHolder holder : (CopyOnWriteArrayList<HandlerHolder>) this.listeners) {
            Object token = holder.payload;
            ArrayUtils2.post(holder.handler, new TaskRunnable3(10, callback, token));
        }
    }
}
