package ru.obletro.i_flight_stats.repository.flight_stats

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserMapStatsInfo

/**
 * Written from UserFlightStatsRepositoryImpl: the stored form of the UserMapStatsInfo.
 */
@Serializable
data class UserMapStatsInfoDTO(
    val info: UserMapStatsInfo
)
