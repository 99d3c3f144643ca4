/*
 * Converts between epoch milliseconds and calendar dates in UTC and describes whole months. It
 * uses the locale for the first weekday, the weekday names and the short date pattern. The range
 * methods build each month through toCalendarDay, starting from its first day.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.chrono.Chronology;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.format.FormatStyle;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

public final class CalendarModel extends DateFormatter {
   /**
    * Conversions from milliseconds use this fixed zone, so the same value gives the same date
    * whatever the device zone is.
    */
   public static final ZoneId UTC = ZoneId.of("UTC");
   public final int firstDayOfWeek;
   public final ArrayList weekDayNames;

	public CalendarModel(Locale locale) {
		super(locale);
		// DayOfWeek values run from 1 for Monday to 7 for Sunday, so this field holds 1 to 7.
		this.firstDayOfWeek = WeekFields.of(locale).getFirstDayOfWeek().getValue();
		DayEntries days = WeekDays.DAYS;
		ArrayList names = new ArrayList<>(days.count());
		int count = days.count();
		// Names follow the order of WeekDays.DAYS, each stored as a pair of full and narrow
		// standalone display names.
		for (int i = 0; i < count; i++) {
			DayOfWeek day = (DayOfWeek) days.get(i);
			String fullName = day.getDisplayName(TextStyle.FULL_STANDALONE, locale);
			String narrowName = day.getDisplayName(TextStyle.NARROW_STANDALONE, locale);
			names.add(new Pair(fullName, narrowName));
		}

		this.weekDayNames = names;
	}

	@Override
	public final String formatName(long millis, String pattern, Locale locale) {
		DateTimeFormatter formatter = TextLayoutFunctions.formatterFor(pattern, locale, this.cache);
		return Instant.ofEpochMilli(millis).atZone(UTC).toLocalDate().format(formatter);
	}

	@Override
	public final DateFields getDateFields(long millis) {
		LocalDate date = Instant.ofEpochMilli(millis).atZone(UTC).toLocalDate();
		// The last field is the UTC start of that day, so a value at 13:45 UTC yields the millis
		// of 00:00 UTC on the same date.
		return new DateFields(date.getYear(), date.getMonthValue(), date.getDayOfMonth(), date.atStartOfDay().toEpochSecond(ZoneOffset.UTC) * 1000L);
	}

	@Override
	public final PatternSet getPatternSet(Locale locale) {
		// Asks java.time for the locale's SHORT date pattern with no time part and hands the
		// pattern text to parseDateFormat.
		return ComposeHelpers2.parseDateFormat(DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.SHORT, (FormatStyle)null, Chronology.ofLocale(locale), locale));
	}

	@Override
	public final int getFieldCount() {
		// Returns the first weekday value, 1 to 7, not a count.
		return this.firstDayOfWeek;
	}

	@Override
	public final CalendarMonth getRangeFor(int year, int month) {
		// LocalDate.of throws DateTimeException for a month outside 1 to 12.
		return this.toCalendarDay(LocalDate.of(year, month, 1));
	}

	@Override
	public final CalendarMonth getRangeOf(long millis) {
		return this.toCalendarDay(Instant.ofEpochMilli(millis).atZone(UTC).withDayOfMonth(1).toLocalDate());
	}

	@Override
	public final CalendarMonth getRangeOfDate(DateFields dateFields) {
		return this.toCalendarDay(LocalDate.of(dateFields.year, dateFields.month, 1));
	}

	@Override
	public final DateFields getCurrentDate() {
		// Today is taken in the system default zone, but its millis are that day's midnight in
		// UTC, matching the other conversions.
		LocalDate date = LocalDate.now();
		return new DateFields(date.getYear(), date.getMonthValue(), date.getDayOfMonth(), date.atTime(LocalTime.MIDNIGHT).atZone(UTC).toInstant().toEpochMilli());
	}

	@Override
	public final List getFields() {
		return this.weekDayNames;
	}

	@Override
	public final DateFields parseDate(String dateString, String format, Locale locale) {
		DateTimeFormatter formatter = TextLayoutFunctions.formatterFor(format, locale, this.cache);

		try {
			LocalDate dateTime = LocalDate.parse(dateString, formatter);
			return new DateFields(dateTime.getYear(), dateTime.getMonth().getValue(), dateTime.getDayOfMonth(), dateTime.atTime(LocalTime.MIDNIGHT).atZone(UTC).toInstant().toEpochMilli());
		} catch (DateTimeParseException e) {
			// Text that does not match the format gives null rather than an exception.
			return null;
		}
	}

	@Override
	public final CalendarMonth adjustRange(CalendarMonth calendarMonth, int offset) {
		// Only a positive offset moves forward; zero or a negative offset returns the same month
		// object. The month is recomputed from startMillis, so an offset of 2 from January gives
		// March.
		return offset <= 0 ? calendarMonth : this.toCalendarDay(Instant.ofEpochMilli(calendarMonth.startMillis).atZone(UTC).toLocalDate().plusMonths(offset));
	}

	public final CalendarMonth toCalendarDay(LocalDate date) {
		// Counts the cells before the 1st in a week that starts on firstDayOfWeek. With 7 (Sunday)
		// and the 1st on a Wednesday (3), 3 − 7 = −4, plus 7 gives 3; with 1 (Monday) the same
		// month gives 2.
		int i = date.getDayOfWeek().getValue() - this.firstDayOfWeek;
		i = i < 0 ? i + 7 : i;

		long utcMillis = date.atTime(LocalTime.MIDNIGHT).atZone(UTC).toInstant().toEpochMilli();
		return new CalendarMonth(
				date.getYear(),
				date.getMonthValue(),
				date.lengthOfMonth(),
				i,
				utcMillis
		);
	}

	@Override
	public final String toString() {
		return "CalendarModel";
	}
}
