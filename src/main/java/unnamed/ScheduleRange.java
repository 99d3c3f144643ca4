/*
 * Holds a PayloadData source with a required long start and a nullable Long end.
 */
package unnamed;

public final class ScheduleRange implements PayloadContract {
    public final PayloadData source;
    public final long start;
    public final Long end;

    /**
     * The constructor takes start, source, then end, which differs from the field order.
     */
    public ScheduleRange(long start, PayloadData sourceInfo, Long end) {
        this.source = sourceInfo;
        this.start = start;
        this.end = end;
    }

    public final Long getEnd() {
        return this.end;
    }

    public final long getStart() {
        return this.start;
    }
}
