/*
 * Holds the state of a date picker. It picks a date formatter by API level and turns epoch millis
 * into the month to display and the optional selected date. Each of these is kept in an observable
 * state holder. A month whose year falls outside yearRange is replaced by the current month, and
 * such a selected date becomes null. The getters read the current state values.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

import kotlin.ranges.IntRange;

public final class DatePickerState {

    public final BundleState displayedYear;
    public final BundleState displayedMonth;
    public final BundleState startDate;
    public final IntRange yearRange;
    public final DateFormatter calendar;
    public final Locale locale;
    public final BundleState selectedDate;

    public DatePickerState(final Long initialSelectedDateMillis, final Long initialDisplayedMonthMillis, final IntRange yearRange, final int initialDisplayMode, final TimestampFilter dateValidator, final Locale locale) {
        this.yearRange = yearRange;
        this.locale = locale;
        // The pattern-based formatter is used from API 26 on, and the legacy one below that.
        this.calendar = (Build.VERSION.SDK_INT >= 26) ? new PatternDateFormatter(locale) : new LegacyDateFormatter(locale);
        this.startDate = FlowBuilder.toState(dateValidator);
        CalendarMonth month;
        if (initialDisplayedMonthMillis != null) {
            month = this.calendar.getRangeOf(initialDisplayedMonthMillis.longValue());
            // A month outside the year range falls back to the current month.
            if (!yearRange.contains(month.year)) {
                month = this.calendar.getRangeOfDate(this.calendar.getCurrentDate());
            }
        } else {
            month = this.calendar.getRangeOfDate(this.calendar.getCurrentDate());
        }
        this.displayedMonth = FlowBuilder.toState(month);
        // Stays null when no millis were given or when their year is outside yearRange.
        CalendarDate selected = null;
        if (initialSelectedDateMillis != null) {
            final var value = this.calendar.getDateFields(initialSelectedDateMillis);
            if (yearRange.contains(value.year)) {
                selected = value;
            }
        }
        this.selectedDate = FlowBuilder.toState(selected);
        // displayedYear is seeded with initialDisplayMode, and getYear reads the year field of
        // that holder.
        this.displayedYear = FlowBuilder.toState(new YearHolder(initialDisplayMode));

    }

    public final int getYear() {
        return ((YearHolder) (this.displayedYear.getValue())).year;
    }

    /**
     * Returns null when nothing is selected, otherwise the selected date's millis.
     */
    public final Long getSelectedDateMillis() {
        final var date = (CalendarDate) (this.selectedDate.getValue());
        return (date != null) ? Long.valueOf(date.millis) : null;
    }
}
