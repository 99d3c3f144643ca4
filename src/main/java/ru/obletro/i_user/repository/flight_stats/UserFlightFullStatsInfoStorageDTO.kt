/*
 * Wraps a UserFlightFullStatsInfo in one @Serializable object so it serializes whole.
 */
package ru.obletro.i_user.repository.flight_stats

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserFlightFullStatsInfo

@Serializable
data class UserFlightFullStatsInfoStorageDTO(
    val info: UserFlightFullStatsInfo
)
