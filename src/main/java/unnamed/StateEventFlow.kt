/*
 * Cold adapter flow: each collector gets its own subscription to the shared source. Every
 * favourite event is translated one to one into the matching change event with the same airport
 * id.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A Flow that maps favorite events from [source] to [FavoriteChangeEvents.Event]s.
 * @param source upstream event source sharedFlow
 */
class StateEventFlow(
    val source: MutableSharedFlow<FavoriteEventsHolder.FavoriteEvent>
) : Flow<FavoriteChangeEvents.Event> {

    /**
     * Collecting a shared flow never completes normally, so this call suspends until the
     * collector's coroutine is cancelled.
     */
    override suspend fun collect(collector: FlowCollector<FavoriteChangeEvents.Event>) {
        source.collect(StateEventCollector(collector))
    }

    private class StateEventCollector(
        private val collector: FlowCollector<FavoriteChangeEvents.Event>
    ) : FlowCollector<FavoriteEventsHolder.FavoriteEvent> {

        override suspend fun emit(value: FavoriteEventsHolder.FavoriteEvent) {
            collector.emit(
                when (value) {
                    is FavoriteEventsHolder.FavoriteEvent.Added -> FavoriteChangeEvents.Event.Added(value.airportId)
                    is FavoriteEventsHolder.FavoriteEvent.Removed -> FavoriteChangeEvents.Event.Removed(value.airportId)
                }
            )
        }
    }
}
