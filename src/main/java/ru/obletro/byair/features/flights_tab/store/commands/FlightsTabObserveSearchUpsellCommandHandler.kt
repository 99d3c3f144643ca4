/*
 * Decides whether the email upsell is shown in flight search by joining the upsell load result
 * with the current tooltip list. Each new value from either stream yields a new
 * SearchUpsellVisibilityChanged event.
 */
package ru.obletro.byair.features.flights_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import ru.obletro.domain.user.EmailUpsellInfo as EmailUpsell
import ru.obletro.i_user.use_case.GetEmailUpsellUseCase
import unnamed.FlightsTabStoreEvent.SearchUpsellVisibilityChanged
import unnamed.CommandHandler as StoreCommandHandler
import unnamed.RequestResult
import ru.obletro.i_tooltips.data.AppTooltip as TooltipType
import ru.obletro.i_tooltips.use_case.TooltipsUseCase
import ru.obletro.i_tooltips.use_case.TooltipsUseCase.Result as Tooltip
internal class FlightsTabObserveSearchUpsellCommandHandler(
    private val getEmailUpsellUseCase: GetEmailUpsellUseCase,
    private val tooltipsUseCase: TooltipsUseCase,
) : StoreCommandHandler<FlightsTabStoreCommand.ObserveSearchUpsell>(
    FlightsTabStoreCommand.ObserveSearchUpsell::class,
) {

    /**
     * The command's fields are not read, so the result depends only on the two streams.
     */
    override suspend fun doWork(
        command: FlightsTabStoreCommand.ObserveSearchUpsell,
    ): Flow<SearchUpsellVisibilityChanged> {
        // combine emits nothing until both streams have emitted once, then pairs each new value
        // with the other stream's latest.
        return combine(
            getEmailUpsellUseCase().map {
                // A failed load shows no upsell.
                (it as? RequestResult.Success)?.data
            },
            tooltipsUseCase.asFlow(),
        ) { schemeUpsell: EmailUpsell?, tooltips: List<Tooltip> ->
            // A missing tooltip entry does not block the upsell
            val tooltipEnabled = tooltips
                .firstOrNull { it.tooltip == TooltipType.AutoScanEmailFlightsSearchUpsell }
                ?.needToShow
                ?: true
            // All three must hold: for example, a loaded upsell with showInSearch true but
            // needToShow false gives false.
            SearchUpsellVisibilityChanged(
                schemeUpsell != null
                        && schemeUpsell.showInSearch
                        && tooltipEnabled,
            )
        }
    }
}
