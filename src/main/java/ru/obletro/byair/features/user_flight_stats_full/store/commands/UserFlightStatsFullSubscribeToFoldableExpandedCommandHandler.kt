/*
 * Passes each value of the foldable layout holder's flag flow to the store, wrapped in a
 * FoldableExpandedResult.
 */
package ru.obletro.byair.features.user_flight_stats_full.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.FoldableExpandedResult
import unnamed.FoldableLayoutStateHolder

class UserFlightStatsFullSubscribeToFoldableExpandedCommandHandler(
    private val foldableLayoutStateHolder: FoldableLayoutStateHolder,
) : CommandHandler<UserFlightStatsFullStoreCommand.SubscribeToFoldableExpanded>(
    UserFlightStatsFullStoreCommand.SubscribeToFoldableExpanded::class,
) {
    override suspend fun doWork(
        command: UserFlightStatsFullStoreCommand.SubscribeToFoldableExpanded
    ): Flow<Any?> = foldableLayoutStateHolder.flagFlow
        .map(::FoldableExpandedResult)
}
