/*
 * Immutable record of a payload with its timestamp and a boxed expiry that may be null.
 */
package unnamed;

public final class CachedValue2 implements MarkerFive {
    public final long timestamp;
    public final Long expiry;
    public final PayloadData payload;

    public CachedValue2(long timestamp, PayloadData payload, Long expiry) {
        this.timestamp = timestamp;
        this.expiry = expiry;
        this.payload = payload;
    }
}
