package unnamed

import ru.obletro.common_ui.DelayStatus as DelayType

/**
 * Pairs a displayed time with how many days later it falls, with 0 meaning the same day.
 */
data class FlightCardTimeInfoPartState(
    val time: DelayType,
    val nextDayCount: Int,
)
