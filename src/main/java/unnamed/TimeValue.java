/*
 * Immutable TimeMarker that wraps a single long value.
 */
package unnamed;

public final class TimeValue implements TimeMarker {
    public final long value;

    public TimeValue(final long value) {
        this.value = value;
    }
}
