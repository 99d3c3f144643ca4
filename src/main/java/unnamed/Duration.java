/*
 * Wraps a single long duration value behind the TimeValue type.
 */
package unnamed;

public final class Duration implements TimeValue {
    public final long duration;

    public Duration(long duration) {
        this.duration = duration;
    }

    public final long getDuration() {
        return this.duration;
    }
}
