package ru.obletro.domain.flights

import kotlinx.serialization.Serializable

/**
 * What the flight widget shows: the user's upcoming flights, the one selected (-1 when there is
 * none), the stats shown when there are no flights, and how often the widget refreshes.
 */
@Serializable
data class WidgetTripInfo(
    val flights: List<WidgetFlightInfo>,
    val stats: WidgetFlightStatsInfo?,
    val selectedFlightId: Long,
    val updateIntervalMinutes: Int,
    val lastNotificationMessage: String? = null,
)
