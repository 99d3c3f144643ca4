/*
 * Sends analytics events to a list of trackers, each tracker receiving only the events meant for
 * its type or for all types. track() wraps the events into Params and calls invoke(), which does
 * the dispatch inside tryResult. When allowAnalytics is false, nothing is sent and Success is
 * still returned.
 */
package ru.obletro.i_analytics.use_case

import unnamed.AnalyticsTracker
import unnamed.ApiUseCase
import unnamed.RequestResult
import ru.obletro.i_analytics.data.AnalyticsEvent
import ru.obletro.i_analytics.tracker.AnalyticsTracker as Tracker
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase.AnalyticsEventWrapper as TrackedEvent

class AnalyticsTrackerUseCase(
    private val allowAnalytics: Boolean,
    private val trackers: List<Tracker>,
) : ApiUseCase<AnalyticsTrackerUseCase.Params, Unit>(), AnalyticsTracker {

    class Params(val events: List<TrackedEvent>)

    /** An event and the trackers it goes to (Firebase's when none is given). */
    class AnalyticsEventWrapper(val event: AnalyticsEvent, val type: Tracker.Type = Tracker.Type.Firebase)

    override suspend fun invoke(input: Params): RequestResult<Unit> = tryResult {
        if (allowAnalytics) {
            // Each tracker gets its own filtered array. An event typed All goes to every tracker;
            // any other event goes only to trackers of the same type. For example, events typed
            // Firebase and All both reach a Firebase tracker. A tracker is still called when its
            // array is empty.
            trackers.forEach { tracker ->
                tracker.track(
                    events = *input.events
                        .filter { event ->
                            event.type == Tracker.Type.All || tracker.type == event.type
                        }
                        .map { event ->
                            event.event
                        }
                        .toTypedArray(),
                )
            }
        }

        return RequestResult.Success(data = Unit)
    }

    override suspend fun track(events: List<TrackedEvent>) {
        // The RequestResult returned by invoke() is dropped here.
        invoke(input = Params(events = events))
    }
}
