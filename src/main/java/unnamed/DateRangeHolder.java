/*
 * Immutable wrapper that exposes a single DateRange as a DateRangeSource through getSource().
 */
package unnamed;

public final class DateRangeHolder implements DateRangeSource {
    public final DateRange source;

    public DateRangeHolder(DateRange dateRange) {
        this.source = dateRange;
    }

    public final DateRange getSource() {
        return this.source;
    }
}
