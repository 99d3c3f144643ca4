package ru.obletro.byair.features.f_flight_stats_recap.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import unnamed.CommandHandler
import unnamed.CounterStore
import unnamed.TooltipParams
import unnamed.TooltipType

internal class FlightStatsRecapMarkRecapAsShownCommandHandler(
    private val tooltipsUseCase: CounterStore,
) : CommandHandler<FlightStatsRecapStoreCommand.MarkRecapAsShown>(
    FlightStatsRecapStoreCommand.MarkRecapAsShown::class
) {
    override suspend fun doWork(
        command: FlightStatsRecapStoreCommand.MarkRecapAsShown
    ): Flow<Unit> {
        // The increment runs before returning, so it happens even if nobody collects the flow.
        val params = TooltipParams(TooltipType.MyFlightTabRecap, 20)
        tooltipsUseCase.incrementCounter(params)
        // Empty flow: marking as shown produces no events, only the counter side effect.
        return emptyFlow()
    }
}
