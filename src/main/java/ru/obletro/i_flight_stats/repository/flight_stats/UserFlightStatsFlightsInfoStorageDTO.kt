package ru.obletro.i_flight_stats.repository.flight_stats

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserFlightStatsFlightsInfo

/**
 * Written from unnamed/UserFlightStatsFlightsInfoStorageSerializer (its serial name and one "info"
 * element): the stored form of the stats flights, as UserStatsFlightsStorage keeps them.
 */
@Serializable
data class UserFlightStatsFlightsInfoStorageDTO(
    val info: UserFlightStatsFlightsInfo?
)
