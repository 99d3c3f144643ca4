/*
 * Builds map stats from a list of points as a suspend mapper function.
 */
package ru.obletro.i_flight_stats.repository.flight_stats

import ru.obletro.domain.user.UserMapStatsInfo
import ru.obletro.domain.user.UserMapStatsPointInfo

internal class MapStatsFromPoints :
    suspend (List<UserMapStatsPointInfo>) -> UserMapStatsInfo {

    /**
     * Hands the list, unchanged, to the model's own factory.
     */
    override suspend fun invoke(list: List<UserMapStatsPointInfo>): UserMapStatsInfo =
        UserMapStatsInfo.fromPoints(list)
}
