/*
 * Immutable event pairing a name with a long timestamp.
 */
package unnamed;

public final class TimestampedName implements Event {
    public final String name;
    public final long timestamp;

    /**
     * Takes the timestamp first and the name second, the reverse of the field order.
     */
    public TimestampedName(long timestamp, String name) {
        this.timestamp = timestamp;
        this.name = name;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getName() {
        return this.name;
    }
}
