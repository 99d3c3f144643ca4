/*
 * Unwraps a stored map-stats record into the domain model as a suspend mapper.
 */
package ru.obletro.i_flight_stats.repository.flight_stats

import ru.obletro.domain.user.UserMapStatsInfo

internal class MapStatsFromStorage :
    suspend (UserMapStatsInfoDTO) -> UserMapStatsInfo {

    override suspend fun invoke(dto: UserMapStatsInfoDTO): UserMapStatsInfo = dto.info
}
