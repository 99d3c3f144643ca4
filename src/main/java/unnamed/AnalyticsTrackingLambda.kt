/*
 * Suspend lambda that sends a fixed batch of analytics events, as one list, to the holder's
 * tracker; the given scope goes unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase

class AnalyticsTrackingLambda(
    val holder: BaseAnalyticsViewModel<*, *, *, *>,
    val events: Array<AnalyticsTrackerUseCase.AnalyticsEventWrapper>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        holder.analyticsTracker(AnalyticsTrackerUseCase.Params(events.toList()))
    }

}
