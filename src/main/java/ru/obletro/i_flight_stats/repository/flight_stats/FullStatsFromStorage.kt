/*
 * Maps a stored full-stats record to the domain model as a suspend function object.
 */
package ru.obletro.i_flight_stats.repository.flight_stats

import ru.obletro.i_user.repository.flight_stats.UserFlightFullStatsInfoStorageDTO
import ru.obletro.domain.user.UserFlightFullStatsInfo

internal class FullStatsFromStorage :
    suspend (UserFlightFullStatsInfoStorageDTO) -> UserFlightFullStatsInfo {

    /**
     * Returns the DTO's info field as it is.
     */
    override suspend fun invoke(dto: UserFlightFullStatsInfoStorageDTO): UserFlightFullStatsInfo = dto.info
}
