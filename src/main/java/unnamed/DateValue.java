package unnamed;

import java.time.LocalDate;

/**
 * Carries one LocalDate as a QuickScanEffect value.
 */
public final class DateValue implements QuickScanEffect {
    public final LocalDate date;

    public DateValue(LocalDate localDate) {
        this.date = localDate;
    }

    public final LocalDate getDate() {
        return this.date;
    }
}
