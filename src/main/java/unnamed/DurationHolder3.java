/*
 * Immutable DurationSource that stores the long duration given at construction and returns it
 * unchanged.
 */
package unnamed;

public final class DurationHolder3 implements DurationSource {
    public final long duration;

    public DurationHolder3(long duration) {
        this.duration = duration;
    }

    public final long getDuration() {
        return this.duration;
    }
}
