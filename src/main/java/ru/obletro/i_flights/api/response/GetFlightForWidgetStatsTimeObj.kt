/*
 * Serializable response object with an optional whole-number hour count for time stats.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.Serializable

@Serializable
class GetFlightForWidgetStatsTimeObj(
    val hours: Int?
)
