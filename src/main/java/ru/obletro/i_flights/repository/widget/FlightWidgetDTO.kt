package ru.obletro.i_flights.repository.widget

import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.WidgetFlightInfo
import ru.obletro.domain.flights.WidgetFlightStatsInfo

/**
 * The widget's stored state: the flights last fetched, the one the user selected, the stats and
 * the refresh interval. Every field may be missing from what is stored.
 */
@Serializable
data class FlightWidgetDTO(
    val flights: List<WidgetFlightInfo> = emptyList(),
    val selectedFlightId: Long = -1L,
    val statsInfo: WidgetFlightStatsInfo? = null,
    val updateIntervalMinutes: Int = WidgetDefaultUpdateIntervalMinutes,
)
