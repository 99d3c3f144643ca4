/*
 * Serializable response object carrying an optional total distance for flight stats.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.Serializable
import ru.obletro.network.common_response.CommonDistanceResponseObj

@Serializable
class GetFlightForWidgetStatsFlightsObj(
    val totalDistance: CommonDistanceResponseObj?
)
