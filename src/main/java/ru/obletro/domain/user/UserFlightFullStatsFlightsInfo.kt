package ru.obletro.domain.user

import kotlinx.serialization.Serializable
import ru.obletro.domain.common.MeasureUnit

/**
 * The user's flights in numbers: how many, their average length and distance, the longest and
 * shortest one.
 */
@Serializable
data class UserFlightFullStatsFlightsInfo(
    val totalFlights: Int,
    val averageFlightDurationMinutes: Int,
    val averageFlightDistance: MeasureUnit.DistanceUnit,
    val longestFlight: UserFlightFullStatsFlightInfo?,
    val shortestFlight: UserFlightFullStatsFlightInfo?,
)
