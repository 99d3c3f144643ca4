/*
 * Turns a ZonedDateTime into one display label using the date formatter held in a FormatBundle,
 * and wraps the outcome in a CallResult instead of throwing.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.concurrent.CancellationException;

public final class DateLabelFormatter {
    public final FormatBundle formatter;

    public DateLabelFormatter(FormatBundle formatter2) {
        formatter = formatter2;
    }

    /**
     * Formats the date as a date pattern followed by ", " and the time. Any failure is returned as
     * a CallFailure.
     */
    public final CallResult formatDate(ZonedDateTime localizedStartDate) {
        FormatBundle bundle = formatter;
        try {
            SpecificDatePattern pattern = SpecificDatePattern.EEEdMMMyyyy;
            DateFormatter formatter1 = bundle.dates;
            String datePart = formatter1.format(pattern, localizedStartDate);
            String timePart = formatter1.formatTime(localizedStartDate);
            String result = datePart + ", " + timePart;
            return new SuccessResult(result);
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable throwable) {
            return new CallFailure(throwable);
        }
    }
}
