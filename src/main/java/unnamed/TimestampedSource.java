/*
 * Immutable pairing of a PayloadData with a long timestamp, both fixed at construction.
 */
package unnamed;

public final class TimestampedSource implements MarkerFive {
    public final PayloadData source;
    public final long timestamp;

    public TimestampedSource(PayloadData payloadData, long timestamp) {
        this.source = payloadData;
        this.timestamp = timestamp;
    }
}
