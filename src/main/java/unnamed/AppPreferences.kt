package unnamed

import android.content.Context
import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.text.format.DateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.Locale

/**
 * Formats the times and delays of flight cards and timelines in the user's clock format (12 or 24
 * hours) and locale.
 */
class AppPreferences(
    private val context: Context,
) {

    /** Text in parts, each drawn in the primary or the secondary style (see toAnnotatedString). */
    sealed interface Segment {
        class Plain(val s: String) : Segment
        class Pair(val p1: String, val p2: String) : Segment
        class SpacedPair(val p1: String, val p2: String) : Segment
        class SpacedPairAlt(val p1: String, val p2: String) : Segment
    }

    /** A time of day in its own zone; an instant, in the device's. */
    fun formatTime(time: TemporalAccessor): String {
        val formatter = DateTimeFormatter.ofPattern(
            if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a",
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
}
