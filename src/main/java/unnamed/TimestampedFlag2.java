/*
 * An immutable FlagEvent carrying a long timestamp and a boolean enabled value, both fixed at
 * construction.
 */
package unnamed;

public final class TimestampedFlag2 extends FlagEvent {
    public final long timestamp;
    public final boolean enabled;

    public TimestampedFlag2(long timestamp, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
