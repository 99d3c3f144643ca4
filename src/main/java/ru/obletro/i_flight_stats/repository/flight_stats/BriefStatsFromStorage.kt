/*
 * Turns a stored brief-stats record into domain stats by returning the record's info field
 * unchanged, as a suspend function object.
 */
package ru.obletro.i_flight_stats.repository.flight_stats

import ru.obletro.i_user.repository.flight_stats.UserFlightBriefStatsInfoStorageDTO
import ru.obletro.domain.user.UserFlightStatsInfo

internal class BriefStatsFromStorage :
    suspend (UserFlightBriefStatsInfoStorageDTO) -> UserFlightStatsInfo {

    override suspend fun invoke(
        dto: UserFlightBriefStatsInfoStorageDTO
    ): UserFlightStatsInfo = dto.info
}
