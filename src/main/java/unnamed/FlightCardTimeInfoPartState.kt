/*
 * Immutable pair of a delay status and a next-day count.
 */
package unnamed

import ru.obletro.common_ui.DelayStatus

data class FlightCardTimeInfoPartState(
    val time: DelayStatus,
    val nextDayCount: Int,
)
