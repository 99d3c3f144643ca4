/*
 * Handles the full flight stats screen's close command by telling the review manager that flight
 * stats were closed, then emitting a Closed effect.
 */
package ru.obletro.byair.features.user_flight_stats_full.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.obletro.i_rate_app.AppReviewManager

import unnamed.BaseFlowUseCase
import unnamed.UserFlightStatsFullStoreEffects

internal class UserFlightStatsFullHandleCloseCommandHandler(
    private val appReviewManager: AppReviewManager
) : BaseFlowUseCase<
        UserFlightStatsFullStoreCommand,
        UserFlightStatsFullStoreCommand.HandleScreenClose,
        UserFlightStatsFullStoreEffects.Effect
        >(UserFlightStatsFullStoreCommand.HandleScreenClose::class) {

    override suspend fun doWork(command: UserFlightStatsFullStoreCommand.HandleScreenClose): Flow<UserFlightStatsFullStoreEffects.Effect> {
        // The body runs only when the cold flow is collected, and again on each collection.
        return flow {

            appReviewManager.onFlightStatsClosed()

            // Emitted only after the review-manager call returns, so if that call throws, no
            // Closed effect is sent.
            emit(UserFlightStatsFullStoreEffects.Closed())

        }
    }

}
