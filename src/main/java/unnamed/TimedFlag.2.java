/*
 * Immutable event that pairs a timestamp with an active flag, implements EventSink3, and is read
 * through getters.
 */
package unnamed;

public final class TimedFlag implements EventSink3 {
    public final long timestamp;
    public final boolean active;

    public TimedFlag(long timestamp, boolean active) {
        this.timestamp = timestamp;
        this.active = active;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final boolean isActive() {
        return active;
    }
}
