/*
 * Holds a required long start and a nullable Long end, both exposed through getters.
 */
package unnamed;

public final class DateRange2 implements StoreCommand {
    public final long start;
    public final Long end;

    public DateRange2(long start, Long end) {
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
