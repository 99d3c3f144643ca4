/*
 * Handles the MarkSearchUpsellDismissed command only for its side effect on tooltip state, passing
 * the search upsell tooltip to the tooltips use case and returning a flow with no store events.
 */
package ru.obletro.byair.features.flights_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.obletro.i_tooltips.data.AppTooltip
import ru.obletro.i_tooltips.use_case.TooltipsUseCase
import unnamed.CommandHandler

internal class FlightsTabMarkSearchUpsellDismissedCommandHandler(
    private val tooltipsUseCase: TooltipsUseCase,
) : CommandHandler<FlightsTabStoreCommand.MarkSearchUpsellDismissed>(FlightsTabStoreCommand.MarkSearchUpsellDismissed::class) {

    /**
     * Records one dismissal of the search upsell tooltip against its times-to-show limit, then emits nothing.
     */
    override suspend fun doWork(command: FlightsTabStoreCommand.MarkSearchUpsellDismissed): Flow<Nothing> {
        // This call runs inside doWork itself, so the marking happens even if the returned flow is
        // never collected.
        tooltipsUseCase.markTooltipShow(
            TooltipsUseCase.Params(
                tooltip = AppTooltip.AutoScanEmailFlightsSearchUpsell,
            )
        )
        return emptyFlow()
    }
}
