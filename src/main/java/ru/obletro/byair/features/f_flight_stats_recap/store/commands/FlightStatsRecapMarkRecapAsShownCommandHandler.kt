/*
 * Handles MarkRecapAsShown by recording the MyFlightTabRecap tooltip as shown through
 * TooltipsUseCase, without sending any result back to the store.
 */
package ru.obletro.byair.features.f_flight_stats_recap.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.obletro.i_tooltips.data.AppTooltip
import ru.obletro.i_tooltips.use_case.TooltipsUseCase
import unnamed.CommandHandler

internal class FlightStatsRecapMarkRecapAsShownCommandHandler(
    private val tooltipsUseCase: TooltipsUseCase,
) : CommandHandler<FlightStatsRecapStoreCommand.MarkRecapAsShown>(
    FlightStatsRecapStoreCommand.MarkRecapAsShown::class
) {
    override suspend fun doWork(
        command: FlightStatsRecapStoreCommand.MarkRecapAsShown
    ): Flow<Unit> {
        val params = TooltipsUseCase.Params(AppTooltip.MyFlightTabRecap)
        tooltipsUseCase.markTooltipShow(params)
        // The mark call runs before this returns, and the empty flow then completes with no
        // emissions.
        return emptyFlow()
    }
}
