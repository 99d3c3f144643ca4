/*
 * Checks whether a millisecond duration fits within limit, counting whole days when unit is 0 and
 * whole hours otherwise.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeWindowCheck extends InstrumentationUtils {
    public final int unit;
    public final long limit;

    public TimeWindowCheck(int unit, long limit) {
        this.unit = unit;
        this.limit = limit;
    }

    @Override
    public final Boolean toBooleanValue(long j) {
        switch (this.unit) {
            case 0:
                // Conversion truncates. For example, 90,000,000 ms counts as 1 day, which passes a
                // limit of 1, but as 25 hours, which fails a limit of 24.
                return Boolean.valueOf(TimeUnit.MILLISECONDS.toDays(j) <= this.limit);
            default:
                return Boolean.valueOf(TimeUnit.MILLISECONDS.toHours(j) <= this.limit);
        }
    }
}
