/*
 * Immutable holder of one millisecond timestamp, returned unchanged by getValue.
 */
package unnamed;

public final class TimestampValue4 implements MarkerOne2 {

    public final long timeMillis;

    public TimestampValue4(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public final long getValue() {
        return this.timeMillis;
    }
}
