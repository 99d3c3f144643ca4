/*
 * Gives reducer-based view models a way to report analytics: trackEvents wraps each event it is
 * given and hands the whole batch to the tracker use case in one call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.obletro.i_analytics.data.AnalyticsEvent
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase

abstract class BaseAnalyticsViewModel<State: Any, Event: Any, Command: Any, News: Any>(
    val appScope: CoroutineScope,
    val analyticsTrackerUseCase: AnalyticsTrackerUseCase,
): BaseReducer<State, Event, Command, News>() {

    fun trackEvents(vararg events: AnalyticsEvent) {
        // This runs asynchronously in appScope, so trackEvents returns before tracking finishes.
        // An empty vararg still sends an empty list.
        appScope.launch {
            analyticsTrackerUseCase.invoke(
                AnalyticsTrackerUseCase.Params(
                events.map { AnalyticsTrackerUseCase.AnalyticsEventWrapper(it) }
            ))
        }
    }
}
