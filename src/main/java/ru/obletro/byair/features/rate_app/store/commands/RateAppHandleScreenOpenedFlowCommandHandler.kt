package ru.obletro.byair.features.rate_app.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.obletro.i_rate_app.AppReviewManager
import unnamed.CommandHandler

/**
 * Tells the app review manager that its soft prompt is on screen, which starts the prompt's
 * cooldown; nothing goes back to the store.
 */
class RateAppHandleScreenOpenedFlowCommandHandler(
    private val appReviewManager: AppReviewManager,
) : CommandHandler<RateAppStoreCommand.HandleScreenOpenedFlow>(RateAppStoreCommand.HandleScreenOpenedFlow::class) {

    override suspend fun doWork(command: RateAppStoreCommand.HandleScreenOpenedFlow): Flow<Nothing> {
        appReviewManager.onSoftPromptShown()
        return emptyFlow()
    }
}
