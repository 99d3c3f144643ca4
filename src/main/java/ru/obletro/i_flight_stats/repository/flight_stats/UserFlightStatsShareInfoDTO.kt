package ru.obletro.i_flight_stats.repository.flight_stats

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserFlightStatsShareInfo

/**
 * Written from UserFlightStatsRepositoryImpl: the stored form of the UserFlightStatsShareInfo.
 */
@Serializable
data class UserFlightStatsShareInfoDTO(
    val info: UserFlightStatsShareInfo
)
