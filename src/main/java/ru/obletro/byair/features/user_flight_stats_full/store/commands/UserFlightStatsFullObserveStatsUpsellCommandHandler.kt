/*
 * Merges the email upsell stream with the tooltip flags and emits a PaywallResult holding the
 * stats upsell or null. The combine waits until both streams have emitted once, then re-emits on
 * every change to either with their latest values.
 */
package ru.obletro.byair.features.user_flight_stats_full.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import ru.obletro.i_tooltips.data.AppTooltip as FlagName
import ru.obletro.i_tooltips.use_case.TooltipsUseCase as CounterStore
import ru.obletro.i_user.use_case.GetEmailUpsellUseCase
import unnamed.CommandHandler
import unnamed.PaywallResult
import unnamed.getOrDefault

internal class UserFlightStatsFullObserveStatsUpsellCommandHandler(
    private val getEmailUpsellUseCase: GetEmailUpsellUseCase,
    private val tooltipsUseCase: CounterStore,
) : CommandHandler<UserFlightStatsFullStoreCommand.ObserveStatsUpsell>(
    UserFlightStatsFullStoreCommand.ObserveStatsUpsell::class,
) {
    override suspend fun doWork(
        command: UserFlightStatsFullStoreCommand.ObserveStatsUpsell
    ): Flow<Any?> = getEmailUpsellUseCase()
        .map { it.getOrDefault(null) }
        .combine(tooltipsUseCase.asFlow()) { emailUpsell, flags ->
            // The upsell is hidden only when its tooltip entry exists and is marked false
            PaywallResult(
                if (flags.firstOrNull {
                        // Only the first entry with this tooltip is checked, so any later
                        // duplicates have no effect.
                        it.tooltip == FlagName.AutoScanEmailStatsUpsell
                    }?.needToShow != false) {
                    // This can still be null when the upsell result was null, even though the flag
                    // allows showing.
                    emailUpsell?.statsUpsell
                } else {
                    null
                }
            )
        }
}
