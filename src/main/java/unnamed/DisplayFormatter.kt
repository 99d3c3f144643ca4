package unnamed

import android.content.Context
import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.text.format.DateFormat
import android.text.format.DateUtils
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.TemporalAccessor
import java.util.Locale
import ru.obletro.common_ui.DelayStatus
import ru.obletro.domain.flights.FlightSearchResultInto

/**
 * Formats the times and delays of flight cards and timelines in the user's clock format (12 or 24
 * hours) and locale.
 */
class DisplayFormatter(
    private val context: Context,
) {

    /** Text in parts, each drawn in the primary or the secondary style (see toAnnotatedString). */
    sealed interface Segment {
        class Plain(val text: String) : Segment
        class Pair(val primary: String, val secondary: String) : Segment
        class SpacedPair(val primary: String, val secondary: String) : Segment
        class SpacedPairAlt(val primary: String, val secondary: String) : Segment
    }

    /** A time of day in its own zone; an instant, in the device's. */
    fun formatTime(time: TemporalAccessor): String {
        val formatter = DateTimeFormatter.ofPattern(
            if (android.text.format.DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a",
            Locale.getDefault(),
        )
        return if (time is Instant) formatter.withZone(ZoneId.systemDefault()).format(time) else formatter.format(time)
    }

    /** A delay as hours and minutes ("1 hr, 5 min"), minutes alone under an hour. */
    fun formatDelayMinutes(minutes: Int): String {
        val format = MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.SHORT)
        return if (minutes >= 60) {
            format.formatMeasures(Measure(minutes / 60, MeasureUnit.HOUR), Measure(minutes % 60, MeasureUnit.MINUTE))
        } else {
            format.formatMeasures(Measure(minutes, MeasureUnit.MINUTE))
        }
    }

    /**
     * A span of minutes as its day, hour and minute parts, each number with its narrow unit ("1d",
     * "2h", "05m"): days only when there is one, hours when there are days or hours, minutes always,
     * padded with zeros to padMinutes digits.
     */
    fun toTimeParts(totalMinutes: Int, padMinutes: Int = 2): List<Segment> {
        val days = totalMinutes / MINUTES_IN_DAY
        val hours = totalMinutes % MINUTES_IN_DAY / 60
        val minutes = totalMinutes % 60
        val parts = mutableListOf<Segment>()
        if (days > 0) parts += Segment.SpacedPair(days.toString(), unitName(MeasureUnit.DAY))
        if (days > 0 || hours > 0) parts += Segment.SpacedPair(hours.toString(), unitName(MeasureUnit.HOUR))
        parts += Segment.SpacedPair(minutes.toString().padStart(padMinutes, '0'), unitName(MeasureUnit.MINUTE))
        return parts
    }

    /** A span of a day or more as days and hours; a shorter one as hours and minutes. */
    fun formatMinutes(minutes: Int): List<Segment> {
        val parts = toTimeParts(minutes)
        return if (minutes >= MINUTES_IN_DAY) parts.dropLast(1) else parts
    }

    /** A span of minutes as one text ("1d 2h 05m"). */
    fun minutesToDaysHoursMinutes(minutes: Int): String =
        toTimeParts(minutes).joinToString(" ") { (it as Segment.SpacedPair).primary + it.secondary }

    /** An amount in the currency of [currency] with [fractionDigits] digits after the point (boarding rules' baggage prices). */
    fun formatPrice(fractionDigits: Int, currency: String, amount: Float): String =
        NumberFormatter().format(currency, fractionDigits, amount)

    /** A weight in kilograms with its short unit ("23 kg"). */
    fun formatWeight(kg: Float): String =
        MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.SHORT).format(Measure(kg, MeasureUnit.KILOGRAM))

    /** The date of the time in its own zone, in the locale's medium form. */
    fun formatDate(time: ZonedDateTime): String =
        DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault()).format(time)

    /** The date and time of an instant, as DateUtils writes them with the options' extra flags. */
    fun formatDateTime(time: ZonedDateTime, options: FormatOptions): List<Segment> {
        val flags = DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_MONTH or options.flags
        return listOf(Segment.Plain(DateUtils.formatDateTime(context, time.toInstant().toEpochMilli(), flags)))
    }

    /** The date patterns that the screens write dates in. */
    enum class DateFormat(val pattern: String) {
        EEEdMMM("EEE, d MMM"),
        EEEdMMMyyyy("EEE, d MMM yyyy"),
    }

    /** A date in one of the patterns, in the user's locale. */
    fun format(dateFormat: DateFormat, date: LocalDate): String =
        DateTimeFormatter.ofPattern(dateFormat.pattern, Locale.getDefault()).format(date)

    /** The flights search card's text for an actual departure that falls on another day: its date. */
    inner class DepartureDurationFormat : (ZonedDateTime) -> String {
        override fun invoke(time: ZonedDateTime): String = formatDate(time)
    }

    /** The flights search card's text for an actual arrival that falls on another day: its date. */
    inner class ArrivalDurationFormat : (ZonedDateTime) -> String {
        override fun invoke(time: ZonedDateTime): String = formatDate(time)
    }

    /** A found flight's departure when it keeps its schedule: on time once an actual time is known. */
    inner class DepartureEventFormat(private val flight: FlightSearchResultInto) : (ZonedDateTime) -> DelayStatus {
        override fun invoke(time: ZonedDateTime): DelayStatus =
            if (flight.departure.realTime != null) DelayStatus.OnTime(formatTime(time)) else DelayStatus.NoDelay(formatTime(time))
    }

    /** A found flight's arrival when it keeps its schedule: on time once an actual time is known. */
    inner class ArrivalEventFormat(private val flight: FlightSearchResultInto) : (ZonedDateTime) -> DelayStatus {
        override fun invoke(time: ZonedDateTime): DelayStatus =
            if (flight.arrival.realTime != null) DelayStatus.OnTime(formatTime(time)) else DelayStatus.NoDelay(formatTime(time))
    }

    // The narrow unit as written after a number ("h" of "1h"); the unit's display name is the whole word ("hour").
    private fun unitName(unit: MeasureUnit): String =
        MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.NARROW).format(Measure(1, unit)).filterNot(Char::isDigit).trim()

    private companion object {
        const val MINUTES_IN_DAY = 24 * 60
    }
}
