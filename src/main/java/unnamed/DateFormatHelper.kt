package unnamed

import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Dates by a [DatePattern], times of day in the user's clock format, and UTC offsets. */
class DateFormatHelper(private val formatter: DisplayFormatter) {

    fun formatDate(pattern: DatePattern, time: ZonedDateTime): String =
        DateTimeFormatter.ofPattern(pattern.pattern, Locale.getDefault()).format(time)

    fun formatTime(time: ZonedDateTime): String = formatter.formatTime(time)

    /** An offset of whole minutes from UTC ("UTC+05:30", "UTC-03:00"; "UTC" for none). */
    fun formatUtcOffset(offsetMinutes: Int): String =
        "UTC" + if (offsetMinutes == 0) "" else ZoneOffset.ofTotalSeconds(offsetMinutes * 60).id
}
