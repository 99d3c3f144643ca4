/*
 * Turns review-screen events into analytics and UI effects: user actions and review-flow results
 * are split by type, and each case ends in effects, tracked events or a follow-up event. The from
 * location passed in is attached to every tracked analytics event.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_rate_app.use_case.LaunchAppReviewFlowUseCase

class AppReviewEventHandler(
    appScope: CoroutineScope,
    analyticsTracker: AnalyticsTrackerUseCase,
    val from: RateAppEvent.Location,
) : BaseAnalyticsViewModel<AppReviewEvent>(appScope, analyticsTracker) {

    override fun Reducer.Scope.handleEvent(event: AppReviewEvent) {
        when (event) {
            is AppReviewEvent.UserAction -> handleAction(event)
            is AppReviewEvent.FlowResult -> handleResult(event)
        }
    }

    private fun Reducer.Scope.handleAction(event: AppReviewEvent.UserAction) {
        when (event) {
            is AppReviewEvent.UserAction.Dismissed -> effects(AppReviewEffect.Close())
            is AppReviewEvent.UserAction.Confirmed -> {
                trackEvents(
                    LaunchAppReview(from),
                )
                // After tracking the launch, Confirmed raises RateAppCompleted as a further event
                // rather than an effect, and this branch issues no effect of its own.
                events(
                    AnalyticsEvent.RateAppCompleted(),
                )
            }
            is AppReviewEvent.UserAction.Later -> {
                trackEvents(
                    OpenStoreReview(from),
                )
                // Later tracks the store-review event and shows thanks without closing.
                effects(AppReviewEffect.Thanks())
            }
        }
    }

    private fun Reducer.Scope.handleResult(event: AppReviewEvent.FlowResult) {
        when (event) {
            is AppReviewEvent.FlowResult.Done -> {
                when (val result = event.result) {
                    is DataState.Success -> effects(
                        AppReviewEffect.Close(),
                    )
                    is DataState.Failure -> {
                        val error = result.error
                        // Every failure ends in Close; a LaunchInAppRateFlowError gets the
                        // dedicated rate error, and any other error is passed to the generic
                        // ShowError.
                        when (error) {
                            is LaunchAppReviewFlowUseCase.LaunchInAppRateFlowError -> effects(
                                AppReviewEffect.ShowRateError(),
                                AppReviewEffect.Close(),
                            )
                            else -> effects(
                                AppReviewEffect.ShowError(error),
                                AppReviewEffect.Close(),
                            )
                        }
                    }
                }
            }
        }
    }
}
