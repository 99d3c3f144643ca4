/*
 * Kotlin function that formats a ZonedDateTime with the bundle's formatter, using the dMMM
 * pattern.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function1;

public final class DateFormatFunction implements Function1 {
    public final int kind;
    public final FormatBundle formatter;

    public DateFormatFunction(final FormatBundle formatter, final int kind) {
        this.kind = kind;
        this.formatter = formatter;
    }

    @Override
    public final Object invoke(final Object o) {
        // Every kind, 0 or any other, gives the same call and result. The argument must be a
        // ZonedDateTime, or the cast throws.
        switch (this.kind) {
            default: {
                return this.formatter.formatter.format(DatePattern.dMMM, (ZonedDateTime)o);
            }
            case 0: {
                return this.formatter.formatter.format(DatePattern.dMMM, (ZonedDateTime)o);
            }
        }
    }
}
