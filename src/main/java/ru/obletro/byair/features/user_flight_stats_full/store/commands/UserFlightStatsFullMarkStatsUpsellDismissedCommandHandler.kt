package ru.obletro.byair.features.user_flight_stats_full.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import unnamed.CommandHandler
import unnamed.CounterRequest
import unnamed.CounterStore
import unnamed.TooltipType

class UserFlightStatsFullMarkStatsUpsellDismissedCommandHandler(
    private val tooltipsUseCase: CounterStore
) : CommandHandler<UserFlightStatsFullStoreCommand.MarkStatsUpsellDismissed>(
    UserFlightStatsFullStoreCommand.MarkStatsUpsellDismissed::class
) {
    /**
     * Records the dismissal as a counter increment and then completes with no state update.
     */
    override suspend fun doWork(command: UserFlightStatsFullStoreCommand.MarkStatsUpsellDismissed): Flow<Nothing> {
        tooltipsUseCase.incrementCounter(
            CounterRequest(
                TooltipType.AutoScanEmailStatsUpsell,
                20,
            )
        )
        // Returns an empty flow so the store gets no result.
        return emptyFlow()
    }
}
