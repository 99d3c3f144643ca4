/*
 * Clears or syncs the cached yearly stats recap depending on a remote config flag.
 */
package ru.obletro.i_flight_stats.use_case

import ru.obletro.i_flight_stats.repository.user_stats_recap.UserStatsRecapRepository
import unnamed.UseCase
import unnamed.RequestResult
import unnamed.RemoteConfigProvider
import unnamed.getOrDefault

class SyncUserStatsRecapUseCase(
    private val repository: UserStatsRecapRepository,
    private val remoteConfigProvider: RemoteConfigProvider
): UseCase<SyncUserStatsRecapUseCase.Params, Unit>() {

    class Params(val year: Int)

    override suspend fun invoke(input: Params): RequestResult<Unit> {
        /**
         * If the flag can't be read, it defaults to false, so the cache is cleared rather than
         * synced.
         */
        val isAvailable: Boolean = remoteConfigProvider.getBoolean(
            "flight_stats_recap_available"
        ).getOrDefault(false)
        if (isAvailable) {
            repository.syncUserStatsRecap(input.year)
        } else {
            repository.clearCache()
        }
        /**
         * Success is returned in either branch, whatever the repository calls produced.
         */
        return RequestResult.Success(Unit)
    }
}
