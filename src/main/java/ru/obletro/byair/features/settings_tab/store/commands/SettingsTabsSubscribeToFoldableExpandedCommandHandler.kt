package ru.obletro.byair.features.settings_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.FoldableExpandedResult
import unnamed.FoldableLayoutStateHolder

/**
 * Handles [SettingsTabsStoreCommand.SubscribeToFoldableExpanded] command.
 * [FoldableExpandedResult] events are emitted on the basis of the current foldable layout state.
 *
 *
 * @param foldableLayoutStateHolder Holder of the foldable layout state to be emitted to the application logic.
 */
internal class SettingsTabsSubscribeToFoldableExpandedCommandHandler(
    private val foldableLayoutStateHolder: FoldableLayoutStateHolder,
) : CommandHandler<SettingsTabsStoreCommand.SubscribeToFoldableExpanded>(
    SettingsTabsStoreCommand.SubscribeToFoldableExpanded::class
) {

    override suspend fun doWork(
        command: SettingsTabsStoreCommand.SubscribeToFoldableExpanded
    ): Flow<FoldableExpandedResult> {
        // Each value of flagFlow becomes one FoldableExpandedResult event, so the store sees every
        // emission of the holder, including repeats of the same flag, and the stream ends only if
        // flagFlow ends.
        return foldableLayoutStateHolder.flagFlow.map(::FoldableExpandedResult)
    }

}
