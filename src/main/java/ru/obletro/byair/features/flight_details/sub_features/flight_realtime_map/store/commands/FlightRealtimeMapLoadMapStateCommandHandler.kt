/*
 * Turns a SubscribeToMapState command into a stream of map state events. It copies the command's
 * flightId, dragEnabled and zoom into the use case parameters and subscribes. Each FlightMapState
 * that arrives is wrapped in MapState.Loaded. The handler hands SubscribeToMapState as its command
 * class to the base class.
 */
package ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import ru.obletro.byair.core.ui.flight_map.FlightMapState
import unnamed.BaseFlowUseCase
import unnamed.FlightRealtimeMapEvent
import unnamed.SubscribeToFlightMapStateUseCase

internal class FlightRealtimeMapLoadMapStateCommandHandler(
    private val subscribeToFlightMapStateUseCase: SubscribeToFlightMapStateUseCase,
) : BaseFlowUseCase<FlightRealtimeMapStoreCommand, FlightRealtimeMapStoreCommand.SubscribeToMapState, FlightRealtimeMapEvent.MapState>(commandClass = FlightRealtimeMapStoreCommand.SubscribeToMapState::class) {

    /**
     * onStart emits Loading on every collection, before any upstream value. If the use case flow
     * never emits, collectors see only Loading.
     */
    override suspend fun doWork(command: FlightRealtimeMapStoreCommand.SubscribeToMapState): Flow<FlightRealtimeMapEvent.MapState> {
        return subscribeToFlightMapStateUseCase(request = SubscribeToFlightMapStateUseCase.Params(
            flightId = command.flightId, dragEnabled = command.dragEnabled, zoom = command.zoom
        ))
            .map<FlightMapState, FlightRealtimeMapEvent.MapState>(transform = FlightRealtimeMapEvent.MapState::Loaded)
            .onStart { emit(value = FlightRealtimeMapEvent.MapState.Loading()) }
    }

}
