package im.crisp.client.internal.theme;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import im.crisp.client.R;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public final class TimeFormatter {

    /**
     * Check whether the two provided dates share the same day.
     * Note: this method does not perform any time zone conversion.
     *
     * @param currentDate  Date to check.
     * @param previousDate Date to check.
     * @return True if both dates share the same day.
     */
    public static boolean isSameDay(@NonNull final Date currentDate,
                                    @NonNull final Date previousDate) {
        final Calendar currentCalendar = toCalendar(currentDate);
        final Calendar previousCalendar = toCalendar(previousDate);

        // Clearing the time fields turns both calendars into local midnight, so equality means the
        // same calendar day in the default time zone.
        return truncateToDay(currentCalendar).equals(truncateToDay(previousCalendar));
    }

    private static Calendar toCalendar(final Date date) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    private static String formatFullDate(final Date date) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
    }

    /**
     * Return the provided date formatted in the full format for
     * the current locale.
     *
     * @param date Date to format.
     * @return Formatted date.
     */
    public static String formatShortDate(final Date date) {
        return DateFormat.getDateInstance(DateFormat.FULL).format(date);
    }

    /**
     * Check whether the provided date is set on the current day.
     *
     * @param date Date to check.
     * @return Whether the provided date is set on the current day, in local time.
     */
    public static boolean isToday(@NonNull final Date date) {
        final Calendar calendar = toCalendar(date);
        final Calendar today = Calendar.getInstance();
        return truncateToDay(calendar).equals(truncateToDay(today));
    }

    /**
     * Changes and returns the calendar it is given. HOUR, HOUR_OF_DAY and AM_PM are all cleared so
     * that neither the 12-hour nor the 24-hour field keeps the time.
     */
    private static Calendar truncateToDay(final Calendar calendar) {
        calendar.clear(Calendar.MILLISECOND);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.HOUR);
        calendar.clear(Calendar.HOUR_OF_DAY);
        calendar.clear(Calendar.AM_PM);
        return calendar;
    }

    /**
     * Return the provided duration as a short full string representation appropriate for the given locale.
     *
     * @param context  Android context, for resources access.
     * @param duration Duration to convert to string, in milliseconds.
     * @return Readable duration.
     */
    @NonNull
    public static String formatDuration(@NonNull final Context context, final long duration) {
        final Resources resources = context.getResources();
        // Integer division already truncates. For example, 90,000 ms gives 90 s, 1 min and 0 h,
        // which selects the one-minute plural.
        final int durationSeconds = (int) Math.floor(duration / 1000);
        final int durationMinutes = (int) Math.floor(durationSeconds / 60);
        final int durationHours = (int) Math.floor(durationMinutes / 60);

        // The largest non-zero unit wins, so the checks must stay in this order. From 24 hours on,
        // the days string is returned.
        if (durationHours >= 24) {
            return resources.getString(R.string.crisp_sdk_duration_days);
        }

        if (durationHours > 0) {
            return resources.getQuantityString(R.plurals.crisp_sdk_duration_hour,
                    durationHours, durationHours);
        }

        if (durationMinutes > 0) {
            // Minutes
            return resources.getQuantityString(R.plurals.crisp_sdk_duration_minute,
                    durationMinutes, durationMinutes);
        }

        // 15 s or less, including negative durations, counts as now.
        if (durationSeconds > 15) {
            return resources.getString(R.string.crisp_sdk_duration_second);
        }

        return resources.getString(R.string.crisp_sdk_duration_now);
    }

    /**
     * Return the provided date as a short full string representation appropriate for
     * the given locale.
     *
     * @param context     Android context, for resources access.
     * @param messageDate Date to convert to string.
     * @return Readable date.
     */
    @NonNull
    public static String formatTimeAgo(@NonNull final Context context, final Date messageDate) {
        // A message dated in the future gives a negative duration and falls through to the now
        // string.
        final long duration = new Date().getTime() - messageDate.getTime();
        final Resources resources = context.getResources();
        final int durationSeconds = (int) Math.floor(duration / 1000);
        final int durationMinutes = (int) Math.floor(durationSeconds / 60);
        final int durationHours = (int) Math.floor(durationMinutes / 60);

        // Same thresholds as formatDuration, except that from one day on the message date itself
        // is shown.
        if (durationHours >= 24) {
            // More than or exactly one day: show the date
            return formatFullDate(messageDate);
        }

        if (durationHours > 0) {
            return resources.getQuantityString(R.plurals.crisp_sdk_date_hour,
                    durationHours, durationHours);
        }

        if (durationMinutes > 0) {
            // Minutes
            return resources.getQuantityString(R.plurals.crisp_sdk_date_minute,
                    durationMinutes, durationMinutes);
        }

        if (durationSeconds > 15) {
            return resources.getString(R.string.crisp_sdk_date_second);
        }

        return resources.getString(R.string.crisp_sdk_date_now);
    }

}
