/*
 * Immutable list item holding two long values and a LocalDate, all set once in the constructor.
 */
package unnamed;

import java.time.LocalDate;

public final class DateRangeEntry implements DateListItem {
    public final long first;
    public final long second;
    public final LocalDate date;

    public DateRangeEntry(long first, long second, LocalDate localDate) {
        this.first = first;
        this.second = second;
        this.date = localDate;
    }
}
