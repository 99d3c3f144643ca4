/*
 * Immutable payload stamped with a time in milliseconds and an optional deadline. deadline is a
 * boxed Long that may be null, and the constructor takes payload before deadline.
 */
package unnamed;

public final class TimedPayload3 implements PayloadContract {

    public final long timeMillis;
    public final Long deadline;
    public final PayloadData payload;

    public TimedPayload3(long timeMillis, PayloadData payload, Long deadline) {
        this.timeMillis = timeMillis;
        this.deadline = deadline;
        this.payload = payload;
    }

    public final Long getDeadline() {
        return this.deadline;
    }

    public final long getTimeMillis() {
        return this.timeMillis;
    }

    public final PayloadData getPayload() {
        return this.payload;
    }
}
