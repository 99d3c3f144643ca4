/*
 * Decides whether the yearly flight-stats recap banner shows: a remote-config flag gates it, then
 * the current year's flight count decides. Every emission is Success.
 */
package ru.obletro.i_flight_stats.use_case

import java.time.Year

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import ru.obletro.i_flight_stats.repository.user_stats_recap.UserStatsRecapRepository

import unnamed.BaseUseCase
import unnamed.RemoteConfigProvider
import unnamed.RequestResult
import unnamed.getOrDefault

class GetUserStatsRecapBannerStateUseCase(
    private val repository: UserStatsRecapRepository,
    private val remoteConfigProvider: RemoteConfigProvider
) : BaseUseCase<Flow<RequestResult<Boolean>>>() {

    override suspend fun invoke(): Flow<RequestResult<Boolean>> {
        val remoteConfigEnabled = remoteConfigProvider
            .getBoolean("flight_stats_recap_available")
            .getOrDefault(false)
        val currentYear = Year.now().value

        if (!remoteConfigEnabled) {
            // When the flag is off, the repository is never queried.
            return flowOf(RequestResult.Success(false))
        }

        return repository.getStatsRecapFlow(currentYear).map { data ->
            val hasData = (data?.stats?.volume?.flightsCount ?: 0) > 0
            RequestResult.Success(hasData)
        }
    }
}
