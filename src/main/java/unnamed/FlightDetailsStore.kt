package unnamed

import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsStoreCommand
import unnamed.FlightDetailsStoreMessages.Message

/**
 * The flight page's store: it starts loading the flight the route names, with the minute timer
 * running (the built handler of FlightDetailsStoreCommand.UpdateTimer).
 */
class FlightDetailsStore(
    stateBuilder: FlightDetailsStateBuilder,
    reducer: FlightDetailsStoreReducer,
    commandHandlers: List<BaseFlowUseCase<in FlightDetailsStoreCommand, *, *>>,
) : MviFeature<FlightDetailsViewState, Message, FlightDetailsEffect> by Store(
    FlightDetailsViewState.Loading,
    listOf(FlightDetailsStoreCommand.UpdateTimer(), FlightDetailsStoreCommand.LoadFlight(stateBuilder.params.type)),
    commandHandlers,
    reducer,
)
