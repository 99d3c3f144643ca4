/*
 * Immutable pairing of a payload with a time in milliseconds.
 */
package unnamed;

public final class TimedPayload2 {
    public final long timeMillis;
    public final Payload payload;

    public TimedPayload2(long timeMillis, Payload payload) {
        this.timeMillis = timeMillis;
        this.payload = payload;
    }
}
