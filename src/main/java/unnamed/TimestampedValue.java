/*
 * Pairs a title with a long timestamp, both fixed at construction. The constructor takes the
 * timestamp first.
 */
package unnamed;

public final class TimestampedValue implements ExtendedCallback {

    public final String title;
    public final long timestamp;

    public TimestampedValue(long timestamp, String title) {
        this.timestamp = timestamp;
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
