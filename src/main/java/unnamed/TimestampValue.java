/*
 * A TimestampedEvent holding one long timestamp, set at construction.
 */
package unnamed;

public final class TimestampValue implements TimestampedEvent {
    public final long timestamp;

    public TimestampValue(long timestamp) {
        this.timestamp = timestamp;
    }
}
