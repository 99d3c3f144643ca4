/*
 * Answers the LoadData command with a stream of StatsRecapLoaded results taken from
 * GetUserStatsRecapUseCase.
 */
package ru.obletro.byair.features.f_flight_stats_recap.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.obletro.i_flight_stats.use_case.GetUserStatsRecapUseCase
import unnamed.CommandHandler
import unnamed.StatsRecapLoaded

internal class FlightStatsRecapLoadDataCommandHandler(
    private val getUserStatsRecapUseCase: GetUserStatsRecapUseCase
) : CommandHandler<FlightStatsRecapStoreCommand.LoadData>(
    FlightStatsRecapStoreCommand.LoadData::class
) {
    override suspend fun doWork(
        command: FlightStatsRecapStoreCommand.LoadData
    ): Flow<StatsRecapLoaded> {
        // The command's contents go unused, and each recap the use case flow emits becomes one
        // StatsRecapLoaded.
        return getUserStatsRecapUseCase
            .invoke()
            .map { recap ->
                StatsRecapLoaded(recap)
            }
    }
}
