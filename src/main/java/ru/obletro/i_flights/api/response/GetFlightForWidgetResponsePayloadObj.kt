/*
 * Serializable payload for the widget call, carrying a list of flights, trip statistics and an
 * update interval in minutes; all three may be null.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GetFlightForWidgetResponsePayloadObj(
    @SerialName("flights")
    val flights: List<GetFlightDetailsResponseObj>?,
    @SerialName("stats")
    val statistics: GetFlightForWidgetStatsObj?,
    @SerialName("updateInterval")
    val updateIntervalMinutes: Int?,
)
