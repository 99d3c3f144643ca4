package unnamed

import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase

/**
 * Sends analytics events to the trackers (AnalyticsTrackerUseCase does it). Not the trackers'
 * own interface, ru.obletro.i_analytics.tracker.AnalyticsTracker.
 */
interface AnalyticsTracker {

    suspend fun track(events: List<AnalyticsTrackerUseCase.AnalyticsEventWrapper>)
}
