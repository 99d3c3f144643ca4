/*
 * Checks whether Google Wallet is available for the share sub-feature. The handler calls the use
 * case once each time the flow is collected and emits its answer wrapped in a single result.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.share.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CheckGoogleWalletAvailableUseCase
import unnamed.CheckWalletAvailabilityResult
import unnamed.CommandHandler

internal class UserFlightStatsFullShareCheckWalletAvailabilityCommandHandler(
    private val checkGoogleWalletAvailableUseCase: CheckGoogleWalletAvailableUseCase,
) : CommandHandler<UserFlightStatsFullShareStoreCommand.CheckWalletAvailability>(
    UserFlightStatsFullShareStoreCommand.CheckWalletAvailability::class
) {
    override suspend fun doWork(
        command: UserFlightStatsFullShareStoreCommand.CheckWalletAvailability,
    ): Flow<CheckWalletAvailabilityResult> {
        // The check runs lazily inside the flow builder, so it happens when the store collects the
        // flow, not when doWork returns. An exception from the check reaches the collector as a
        // flow error.
        return flow {
            emit(CheckWalletAvailabilityResult(checkGoogleWalletAvailableUseCase.execute()))
        }
    }
}
