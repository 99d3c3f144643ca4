/*
 * Immutable pairing of a TripPurpose with a long timestamp; the constructor takes the value first,
 * then the time.
 */
package unnamed;

public final class TimedValue {
    public final long timestamp;
    public final TripPurpose value;

    public TimedValue(TripPurpose tripPurpose, long j) {
        this.timestamp = j;
        this.value = tripPurpose;
    }
}
