/*
 * Immutable wrapper that exposes a single LocalDate as a DateValue.
 */
package unnamed;

import java.time.LocalDate;

public final class DateHolder implements DateValue {
    public final LocalDate date;

    public DateHolder(LocalDate localDate) {
        this.date = localDate;
    }

    public final LocalDate getDate() {
        return this.date;
    }
}
