/*
 * Writes timestamps into the tracker held by an ExpiringCache. Calls made through one editor are
 * serialised on its private lock.
 */
package unnamed;

import kotlin.Unit;

public final class DiskCacheEditor {
    public final StorageOptions dispatcher;
    public final Object lock;
    public final ExpiringCache stateHolder;

    public DiskCacheEditor(ExpiringCache stateHolder, StorageOptions dispatcher) {
        this.stateHolder = stateHolder;
        this.dispatcher = dispatcher;
        this.lock = new Object();
    }

    public final void setTimestamp(long j) {
        synchronized (this.lock) {
            // The tracker must be a TimestampTracker or the cast throws. lastTimestamp is assigned
            // before the tracker's own setTimestamp runs.
            TimestampTracker tracker = (TimestampTracker) this.stateHolder.tracker;
            tracker.lastTimestamp = j;
            tracker.setTimestamp(j);
            Unit unit = Unit.INSTANCE;
        }
    }
}
