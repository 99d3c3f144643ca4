/*
 * Immutable summary of a range. merge joins two durations with LongHolder.combine, keeps the
 * larger peak, and ORs the active flags.
 */
package unnamed;

public final class RangeSummary {
    public final long peak;
    public final long duration;
    public final boolean active;

    /**
     * The constructor takes duration before peak, the reverse of the field order.
     */
    public RangeSummary(long duration, long peak, boolean active) {
        super();
        this.peak = peak;
        this.duration = duration;
        this.active = active;
    }

    public final RangeSummary merge(RangeSummary other) {
        return new RangeSummary(
                LongHolder.combine(duration, other.duration),
                Math.max(peak, other.peak),
                active || other.active
        );
    }
}
