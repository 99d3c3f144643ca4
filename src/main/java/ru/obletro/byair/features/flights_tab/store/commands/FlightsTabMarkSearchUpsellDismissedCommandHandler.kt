package ru.obletro.byair.features.flights_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import unnamed.CommandHandler
import unnamed.CounterStore
import unnamed.TooltipCounter
import unnamed.TooltipType

class FlightsTabMarkSearchUpsellDismissedCommandHandler(
    private val tooltipsUseCase: CounterStore,
) : CommandHandler<FlightsTabStoreCommand.MarkSearchUpsellDismissed>(FlightsTabStoreCommand.MarkSearchUpsellDismissed::class) {

    /**
     * Records one dismissal of the search upsell tooltip against a cap of 20, then emits nothing.
     */
    override suspend fun doWork(command: FlightsTabStoreCommand.MarkSearchUpsellDismissed): Flow<Nothing> {
        tooltipsUseCase.incrementCounter(
            TooltipCounter(
                tooltipType = TooltipType.AutoScanEmailFlightsSearchUpsell,
                maxCount = 20
            )
        )
        // The counter update is the only effect, so the store receives no follow-up event.
        return emptyFlow()
    }
}
