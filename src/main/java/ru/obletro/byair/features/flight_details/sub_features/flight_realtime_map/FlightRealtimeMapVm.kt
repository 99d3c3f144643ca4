/*
 * Links the realtime map screen to its store. The screen starts in the Empty state. UI actions are
 * mapped to store messages and dispatched, and out events from the store either navigate back or
 * go to the shared error handling.
 */
package ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map

import ru.obletro.byair.core.vm.BaseTeaAppVm

import unnamed.FlightRealtimeMapUiAction as FlightRealtimeMapClickEvent
import unnamed.FlightRealtimeMapEventMapper
import unnamed.FlightRealtimeMapMessage
import unnamed.FlightRealtimeMapOutEvent
import unnamed.FlightRealtimeMapStore
import unnamed.AppDeps as VmDeps
import unnamed.navigateBack

class FlightRealtimeMapVm(
    dependencies: VmDeps,
    store: FlightRealtimeMapStore,
) : BaseTeaAppVm<FlightRealtimeMapState, FlightRealtimeMapMessage, FlightRealtimeMapOutEvent>(
    initialState = FlightRealtimeMapState.Empty,
    deps = dependencies,
    store = store
) {

    // Turns click events from the UI into store messages.
    val eventSink = FlightRealtimeMapEventMapper()

    fun onViewEvent(event: FlightRealtimeMapClickEvent) {
        // Each UI action goes through the mapper and becomes exactly one message before it is
        // dispatched.
        dispatch(eventSink.map(event))
    }

    /**
     * Close closes the screen; Common events go to the shared handler.
     */
    override suspend fun handleEffect(value: FlightRealtimeMapOutEvent) {
        when (value) {
            is FlightRealtimeMapOutEvent.Close -> {
                deps.router.navigateBack(true)
            }

            is FlightRealtimeMapOutEvent.Common -> handleError(value.error)
        }
    }

}
