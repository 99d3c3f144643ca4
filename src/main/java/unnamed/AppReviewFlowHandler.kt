/*
 * Answers each FeatureCommand.RefreshCommand with a cold flow driven by an AppReviewRequestFlow.
 * The flow gets this handler so it can reach the app review manager.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_rate_app.AppReviewManager

class AppReviewFlowHandler(
	val appReviewManager: AppReviewManager,
) : LatestTransformHandler<FeatureCommand.RefreshCommand>(FeatureCommand.RefreshCommand::class) {

	override suspend fun transform(command: FeatureCommand.RefreshCommand): Flow<FeatureEvent.ResultEvent> {
		// The command itself is not passed on, so every refresh command builds the same flow.
		return flow(AppReviewRequestFlow(this))
	}
}
