/*
 * Turns a month value into display text. A known month number becomes the full month name in the
 * default locale, and an unknown month becomes a placeholder string resource.
 */
package unnamed;

import com.norraren.android.R;

import java.time.Month;
import java.time.format.TextStyle;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public abstract class MonthLabelMapper {
    public static final DepartureStatus toMonthLabel(MonthValue monthValue) {
        if (monthValue instanceof MonthValue.Known) {
            // Month.of accepts only 1 to 12 and throws DateTimeException for any other number; 3
            // gives March in an English locale.
            return new StringSource(Month.of(((MonthValue.Known) monthValue).monthNumber).getDisplayName(TextStyle.FULL, Locale.getDefault()));
        }
        if (monthValue instanceof MonthValue.Unknown) {
            return new StringResource(R.string.flight_stats_empty_placeholder);
        }
        // A null value or any other subtype ends here with NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
