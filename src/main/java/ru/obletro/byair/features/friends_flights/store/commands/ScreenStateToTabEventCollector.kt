/*
 * Maps each ScreenStatePair to exactly one tab event. A scheduling event comes out only when the
 * marker is ScreenOpenedMarker and the state is ResumedState; every other pair gives an empty
 * event.
 */
package ru.obletro.byair.features.friends_flights.store.commands

import kotlinx.coroutines.flow.FlowCollector
import unnamed.EmptyListenTabOpenedEvent
import unnamed.ListenTabOpenedEvent
import unnamed.ResumedState
import unnamed.ScheduleRepeatedListenTabOpenedUpdateEvent
import unnamed.ScreenOpenedMarker
import unnamed.ScreenStatePair

class ScreenStateToTabEventCollector(
    private val downstream: FlowCollector<ListenTabOpenedEvent>
) : FlowCollector<ScreenStatePair> {
    override suspend fun emit(value: ScreenStatePair) {
        // Both checks must hold. An opened marker with a non-resumed state, or a resumed state
        // with another marker, gives EmptyListenTabOpenedEvent.
        val event = if (value.marker is ScreenOpenedMarker
            && value.state is ResumedState) {
            ScheduleRepeatedListenTabOpenedUpdateEvent()
        } else {
            EmptyListenTabOpenedEvent()
        }
        downstream.emit(event)
    }
}
