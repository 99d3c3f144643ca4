package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.features.rate_app.data.RateAppViewOutEvent
import ru.obletro.byair.features.rate_app.store.commands.RateAppStoreCommand
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase

/**
 * The rate-app sheet's reducer, made for the prompt's source. Opening tells the app review manager
 * that the prompt is shown; the rate button launches the in-app review, which closes the sheet once
 * it has run, or opens the app's store page where it could not start; the later button closes the
 * sheet. The state (the two buttons) never changes.
 */
class RateAppReducer(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    val source: RateAppInitEvent.RateAppEvent,
) : BaseAnalyticsViewModel<RateAppState, Any, RateAppStoreCommand, RateAppEffect>(appScope, analyticsTrackerUseCase) {

    override fun ReducerScope.reduce(event: Any) {
        when (event) {
            is RateAppInitEvent -> sendCommands(RateAppStoreCommand.HandleScreenOpenedFlow())
            is RateAppViewOutEvent.RateClicked -> sendCommands(RateAppStoreCommand.LaunchReviewFlow())
            is RateAppViewOutEvent.LaterClicked -> sendEffects(RateAppEffect.Close())
            is RateAppReviewFlowResult -> when (event.result) {
                is RequestResult.Success -> sendEffects(RateAppEffect.Close())
                else -> sendEffects(RateAppEffect.OpenStore(), RateAppEffect.Close())
            }
        }
    }
}
