/*
 * Immutable EventSink3 record of a boolean with a timestamp and a nullable boxed expiry, each
 * exposed through a plain getter.
 */
package unnamed;

public final class TimestampedFlag
    implements EventSink3 {
    public final boolean enabled;
    public final long timestamp;
    public final Long expiresAt;

    public TimestampedFlag(long timestamp, Long expiresAt, boolean enabled) {
        this.timestamp = timestamp;
        this.expiresAt = expiresAt;
        this.enabled = enabled;
    }

    public final Long getExpiresAt() {
        return expiresAt;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
