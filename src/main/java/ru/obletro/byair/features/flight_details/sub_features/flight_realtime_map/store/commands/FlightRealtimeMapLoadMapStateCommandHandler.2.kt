/*
 * Turns a SubscribeToMapState command into a flow of map actions: Idle comes first, then each map
 * state from the subscription use case, wrapped as Loaded.
 */
package ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map.store.commands

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map.store.commands.FlightRealtimeMapStoreCommand.SubscribeToMapState
import unnamed.BaseFlowUseCase
import unnamed.FlightRealtimeMapMessage
import unnamed.SubscribeToFlightMapStateUseCase

internal class FlightRealtimeMapLoadMapStateCommandHandler(
    private val subscribeToFlightMapStateUseCase: SubscribeToFlightMapStateUseCase
) : BaseFlowUseCase<FlightRealtimeMapStoreCommand, SubscribeToMapState, FlightRealtimeMapMessage.Action>(
    SubscribeToMapState::class
) {

    override suspend fun doWork(
        command: SubscribeToMapState
    ) = subscribeToFlightMapStateUseCase(
        SubscribeToFlightMapStateUseCase.Params(
            flightId = command.flightId,
            deviceAttitudeControlEnabled = command.dragEnabled,
            mapZoom = command.zoom
        )
    ).map {
        // The cast widens the element type to Action, so onStart can emit Idle into the same flow.
        FlightRealtimeMapMessage.Action.Loaded(it) as FlightRealtimeMapMessage.Action
    }.onStart {
        // onStart runs before the use case flow is collected, so collectors get Idle before any
        // Loaded.
        emit(FlightRealtimeMapMessage.Action.Idle())
    }
}
