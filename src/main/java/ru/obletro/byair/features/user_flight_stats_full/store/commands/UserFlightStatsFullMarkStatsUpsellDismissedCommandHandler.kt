/*
 * Handles the MarkStatsUpsellDismissed command by recording the AutoScanEmailStatsUpsell tooltip
 * as shown through the tooltips use case. The command yields no result values.
 */
package ru.obletro.byair.features.user_flight_stats_full.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.obletro.i_tooltips.data.AppTooltip as TooltipType
import ru.obletro.i_tooltips.use_case.TooltipsUseCase as CounterStore
import ru.obletro.i_tooltips.use_case.TooltipsUseCase.Params as CounterRequest
import unnamed.CommandHandler

internal class UserFlightStatsFullMarkStatsUpsellDismissedCommandHandler(
    private val tooltipsUseCase: CounterStore
) : CommandHandler<UserFlightStatsFullStoreCommand.MarkStatsUpsellDismissed>(
    UserFlightStatsFullStoreCommand.MarkStatsUpsellDismissed::class
) {
    override suspend fun doWork(command: UserFlightStatsFullStoreCommand.MarkStatsUpsellDismissed): Flow<Nothing> {
        // The tooltip is marked inside doWork itself, before the flow is returned, not later when
        // that flow is collected.
        tooltipsUseCase.markTooltipShow(
            CounterRequest(
                TooltipType.AutoScanEmailStatsUpsell,
            )
        )
        // The empty flow completes at once without emitting anything, so this command produces no
        // result to the store.
        return emptyFlow()
    }
}
