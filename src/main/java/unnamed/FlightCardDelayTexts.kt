package unnamed

import java.time.ZonedDateTime
import ru.obletro.common_ui.DelayStatus
import ru.obletro.domain.flights.UserFlightInfo

/** The flight card's text for an actual departure that falls on another day: its date. */
class ScheduleTimeText(private val formatter: DisplayFormatter) : (ZonedDateTime) -> String {
    override fun invoke(time: ZonedDateTime): String = formatter.formatDate(time)
}

/**
 * The flight card's text for an actual arrival that falls on another day: its date. kind is the
 * lowered lambda's kind; this body is its only one.
 */
class ArrivalTimeText(private val formatter: DisplayFormatter, private val kind: Int) : (ZonedDateTime) -> String {
    override fun invoke(time: ZonedDateTime): String = formatter.formatDate(time)
}

/**
 * The departure's status when it keeps its schedule: on time once an actual time is known,
 * otherwise the scheduled time alone.
 */
class DepartureTimeInfo(
    private val formatter: DisplayFormatter,
    private val info: UserFlightInfo,
) : (ZonedDateTime) -> DelayStatus {
    override fun invoke(time: ZonedDateTime): DelayStatus =
        if (info.departureInfo.realTime != null) {
            DelayStatus.OnTime(formatter.formatTime(time))
        } else {
            DelayStatus.NoDelay(formatter.formatTime(time))
        }
}

/**
 * The arrival's status when it keeps its schedule: on time once an actual time is known, otherwise
 * the scheduled time alone. kind is the lowered lambda's kind; this body is its only one.
 */
class ArrivalTimeInfo(
    private val kind: Int,
    private val formatter: DisplayFormatter,
    private val info: UserFlightInfo,
) : (ZonedDateTime) -> DelayStatus {
    override fun invoke(time: ZonedDateTime): DelayStatus =
        if (info.arrivalInfo.realTime != null) {
            DelayStatus.OnTime(formatter.formatTime(time))
        } else {
            DelayStatus.NoDelay(formatter.formatTime(time))
        }
}
