/*
 * MarkerFive pairing a payload with a long timestamp and an optional boxed sequence number; the
 * constructor takes the timestamp first.
 */
package unnamed;

public final class TimedEntry implements MarkerFive {
    public final PayloadData payload;
    public final long timestamp;
    public final Long sequenceNumber;

    public TimedEntry(long j, PayloadData payloadData, Long l) {
        this.payload = payloadData;
        this.timestamp = j;
        this.sequenceNumber = l;
    }
}
