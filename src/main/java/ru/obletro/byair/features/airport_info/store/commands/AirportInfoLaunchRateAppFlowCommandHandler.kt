/*
 * Handles a LaunchRateAppFlow command by calling the review-launch use case as a side effect and
 * producing no actions.
 */
package ru.obletro.byair.features.airport_info.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import unnamed.CommandHandler
import ru.obletro.i_rate_app.use_case.LaunchAppReviewFlowUseCase as LaunchReviewUseCase

class AirportInfoLaunchRateAppFlowCommandHandler(
    private val launchAppReviewFlowUseCase: LaunchReviewUseCase
) : CommandHandler<AirportInfoStoreCommand.LaunchRateAppFlow>(
    AirportInfoStoreCommand.LaunchRateAppFlow::class
) {
    override suspend fun doWork(command: AirportInfoStoreCommand.LaunchRateAppFlow): Flow<Nothing> {
        // This call finishes before the empty flow is returned, so it runs when doWork is called,
        // not when the flow is collected.
        launchAppReviewFlowUseCase()
        return emptyFlow()
    }
}
