package ru.obletro.byair.features.rate_app.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_rate_app.AppReviewManager
import ru.obletro.i_rate_app.use_case.LaunchAppReviewFlowUseCase
import unnamed.CommandHandler
import unnamed.RateAppReviewFlowResult
import unnamed.RequestResult

/**
 * Launches the in-app review flow; once it has run, the app review manager marks the review shown
 * (no soft prompt is offered again). The outcome goes back to the store.
 */
class RateAppLaunchReviewFlowCommandHandler(
    private val launchAppReviewFlowUseCase: LaunchAppReviewFlowUseCase,
    private val appReviewManager: AppReviewManager,
) : CommandHandler<RateAppStoreCommand.LaunchReviewFlow>(RateAppStoreCommand.LaunchReviewFlow::class) {

    override suspend fun doWork(command: RateAppStoreCommand.LaunchReviewFlow): Flow<RateAppReviewFlowResult> = flow {
        val result = launchAppReviewFlowUseCase()
        if (result is RequestResult.Success) {
            appReviewManager.onAppReviewShown()
        }
        emit(RateAppReviewFlowResult(result))
    }
}
