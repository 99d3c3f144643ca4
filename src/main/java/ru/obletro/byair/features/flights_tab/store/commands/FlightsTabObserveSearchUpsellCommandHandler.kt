package ru.obletro.byair.features.flights_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import unnamed.EmailUpsell
import unnamed.EmailUpsellMappers
import unnamed.EmailUpsellObserver
import ru.obletro.i_user.use_case.GetEmailUpsellUseCase
import unnamed.SearchUpsellVisibilityChanged
import unnamed.StoreCommandHandler
import unnamed.Tooltip
import unnamed.TooltipType
import ru.obletro.i_tooltips.use_case.TooltipsUseCase
/**
 * Turns ObserveSearchUpsell commands into a stream of upsell visibility changes.
 */
class FlightsTabObserveSearchUpsellCommandHandler(
    private val getEmailUpsellUseCase: GetEmailUpsellUseCase,
    private val tooltipsUseCase: TooltipsUseCase,
) : StoreCommandHandler<FlightsTabStoreCommand.ObserveSearchUpsell>(
    FlightsTabStoreCommand.ObserveSearchUpsell::class,
) {

    override suspend fun doWork(
        command: FlightsTabStoreCommand.ObserveSearchUpsell,
    ): Flow<SearchUpsellVisibilityChanged> {
        // combine emits only after both sources have emitted once, then again on every new value
        // from either, so each tooltip change re-evaluates visibility.
        return combine(
            (getEmailUpsellUseCase.observe as EmailUpsellObserver).observe().map {
                // The second mapper argument is always null here.
                EmailUpsellMappers.toEmailUpsell(it, null)
            },
            tooltipsUseCase.observeTooltips(),
        ) { schemeUpsell: EmailUpsell?, tooltips: List<Tooltip> ->
            // A missing tooltip entry does not block the upsell
            val tooltipEnabled = tooltips
                .firstOrNull { it.type == TooltipType.AutoScanEmailFlightsSearchUpsell }
                ?.isEnabled
                ?: true
            // Visible only when the mapped upsell is non-null, its visibility flag is set, and the
            // tooltip is enabled; any one failing hides it.
            SearchUpsellVisibilityChanged(
                schemeUpsell != null
                        && schemeUpsell.isEmailUpsellVisible
                        && tooltipEnabled,
            )
        }
    }
}
