/*
 * Immutable DateEntry value that holds two long bounds, start and end, beside a LocalDate, with no
 * behavior of its own.
 */
package unnamed;

import java.time.LocalDate;

public final class DateRangeEntry2 implements DateEntry {
    public final long start;
    public final long end;
    public final LocalDate date;

    public DateRangeEntry2(long start, long end, LocalDate date) {
        this.start = start;
        this.end = end;
        this.date = date;
    }
}
