package unnamed

import kotlin.time.Duration

/** Durations as hours and minutes ("1 hr, 5 min"), minutes alone under an hour. */
class DurationFormatter(private val formatter: DisplayFormatter) {

    /** [round] rounds the duration to whole minutes; otherwise the seconds are dropped. */
    fun format(duration: Duration, round: Boolean): String {
        val minutes = if (round) Math.round(duration.inWholeSeconds / 60.0).toInt() else duration.inWholeMinutes.toInt()
        return formatter.formatDelayMinutes(minutes)
    }
}
