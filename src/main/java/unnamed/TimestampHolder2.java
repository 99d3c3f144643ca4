/*
 * Immutable MenuItemMarker that stores the long timestamp given at construction and returns it
 * from getTimestamp.
 */
package unnamed;

public final class TimestampHolder2 implements MenuItemMarker {

    public long getTimestamp() {
        return this.timestamp;
    }

    public final long timestamp;

    public TimestampHolder2(long timestamp) {
        this.timestamp = timestamp;
    }
}
