/*
 * Immutable keyed record of a timestamp and an expiry time that may be null.
 */
package unnamed;

public final class TimestampedEntry
    implements TimestampedItem {
    public final String key;
    public final long timestamp;
    public final Long expiresAt;

    public TimestampedEntry(long timestamp, Long expiresAt, String key) {
        this.timestamp = timestamp;
        this.expiresAt = expiresAt;
        this.key = key;
    }
}
