/*
 * Wraps an IdleEntryPool that runs on the shared TaskRunner3 instance. The no-argument constructor
 * passes a count of 5 and a duration of 5 minutes.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedCache {
    public final IdleEntryPool cache;
    public TimedCache() {
        this(5, 5L, TimeUnit.MINUTES);
    }

    public TimedCache(int maxIdle, long j, TimeUnit timeUnit) {
        IdleEntryPool pool = new IdleEntryPool(TaskRunner3.instance, maxIdle, j, timeUnit);
        this.cache = pool;
    }
}
