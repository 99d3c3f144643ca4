/*
 * Keeps an enabled flag and start, current and end dates in final fields, exposed through getters
 * while implementing DateRangeSource. The constructor does not check the order of the dates and
 * does not reject null.
 */
package unnamed;

import java.time.LocalDate;

public final class DateRange implements DateRangeSource {
    public final boolean enabled;
    public final LocalDate startDate;
    public final LocalDate currentDate;
    public final LocalDate endDate;

    public DateRange(boolean enabled, LocalDate startDate, LocalDate currentDate, LocalDate endDate) {
        this.enabled = enabled;
        this.startDate = startDate;
        this.currentDate = currentDate;
        this.endDate = endDate;
    }

    public final LocalDate getStartDate() {
        return startDate;
    }

    public final LocalDate getEndDate() {
        return endDate;
    }

    public final LocalDate getCurrentDate() {
        return currentDate;
    }

    public final boolean isEnabled() {
        return enabled;
    }

}
