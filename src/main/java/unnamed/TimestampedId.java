/*
 * Immutable record pairing a timestamp with an optional id.
 */
package unnamed;

public final class TimestampedId
implements TimedRecord {
    public final long timestamp;
    /**
     * Boxed so the id can be null, in which case getId returns null.
     */
    public final Long id;

    public TimestampedId(long timestamp, Long id) {
        this.timestamp = timestamp;
        this.id = id;
    }

    public final Long getId() {
        return this.id;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
