/*
 * Wraps a UserFlightStatsInfo in one @Serializable object so it serializes whole.
 */
package ru.obletro.i_user.repository.flight_stats

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserFlightStatsInfo

@Serializable
data class UserFlightBriefStatsInfoStorageDTO(
    val info: UserFlightStatsInfo
)
