/*
 * Holds a millisecond time, a label and a LocalDate as final fields under MarkerInterfaceB, stored
 * without checks.
 */
package unnamed;

import java.time.LocalDate;

public final class DatedRecord implements MarkerInterfaceB {
    public final long timeMillis;
    public final String label;
    public final LocalDate date;

    public DatedRecord(long timeMillis, String label, LocalDate date) {
        this.timeMillis = timeMillis;
        this.label = label;
        this.date = date;
    }
}
