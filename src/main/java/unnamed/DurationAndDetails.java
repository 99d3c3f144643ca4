/*
 * Holds an immutable timed item made of a required timestamp, an optional timeout and a flight
 * details preview, each exposed through a plain getter.
 */
package unnamed;

public final class DurationAndDetails implements TimedItem {
    public final long timestamp;
    /**
     * Boxed, so null is a possible value, unlike the primitive timestamp.
     */
    public final Long timeout;
    public final FlightDetailsPreview details;

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final Long getTimeout() {
        return this.timeout;
    }

    public final FlightDetailsPreview getDetails() {
        return this.details;
    }

    public DurationAndDetails(long timestamp, Long timeout, FlightDetailsPreview details) {
        this.timestamp = timestamp;
        this.timeout = timeout;
        this.details = details;
    }
}
