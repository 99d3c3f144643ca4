package unnamed

import ru.obletro.byair.features.aircraft_details.store.commands.AircraftDetailsStoreCommand
import ru.obletro.byair.features.flight_details.sub_features.aircraft_details.AircraftDetailsDestination

/**
 * The aircraft details store: it starts loading the flight's aircraft at once.
 */
class AircraftDetailsStore(
    stateBuilder: AircraftDetailsStateBuilder,
    params: AircraftDetailsDestination.AircraftDetailsParams,
    reducer: AircraftDetailsReducer,
    commandHandlers: List<CommandHandler<*>>,
) : MviFeature<AircraftDetailsState, Any, AircraftDetailsEffect> by Store(
    AircraftDetailsState.Loading(stateBuilder.toolbar()),
    listOf<AircraftDetailsStoreCommand>(AircraftDetailsStoreCommand.LoadData(params.flightId)),
    commandHandlers,
    reducer,
)
