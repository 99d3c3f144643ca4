package unnamed

import ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map.FlightRealtimeMapState
import ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map.store.commands.FlightRealtimeMapLoadMapStateCommandHandler
import ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map.store.commands.FlightRealtimeMapStoreCommand

/**
 * The flight's live map store: it starts reading the map state of the flight the route names. No
 * file says which drag setting and zoom the page opens the map with: the map can be dragged, and
 * it opens at the trip map's zoom (4).
 */
class FlightRealtimeMapStore(
    flightId: Long,
    subscribeToFlightMapStateUseCase: SubscribeToFlightMapStateUseCase,
) : MviFeature<FlightRealtimeMapState, FlightRealtimeMapMessage, FlightRealtimeMapOutEvent> by Store(
    FlightRealtimeMapState.Empty,
    listOf(FlightRealtimeMapStoreCommand.SubscribeToMapState(flightId, dragEnabled = true, zoom = 4.0f)),
    listOf(FlightRealtimeMapLoadMapStateCommandHandler(subscribeToFlightMapStateUseCase)),
    FlightRealtimeMapStoreReducer(),
)

/**
 * The live map's reducer, written from the screen's calls (no file holds it): each reading of the
 * map state is shown, a new reading starts from the empty map, and the close button closes.
 */
internal class FlightRealtimeMapStoreReducer :
    BaseReducer<FlightRealtimeMapState, FlightRealtimeMapMessage, FlightRealtimeMapStoreCommand, FlightRealtimeMapOutEvent>() {

    override fun reduce(
        sink: CommandSink<FlightRealtimeMapState, FlightRealtimeMapStoreCommand, FlightRealtimeMapOutEvent>,
        event: FlightRealtimeMapMessage,
    ) {
        when (event) {
            is FlightRealtimeMapEvent.MapState.Loading -> sink.state = FlightRealtimeMapState.Empty
            is FlightRealtimeMapEvent.MapState.Loaded -> sink.state = FlightRealtimeMapState.Data(event.state)
            is FlightRealtimeMapMessage.Ui -> when (event.action) {
                FlightRealtimeMapUiAction.OnCloseClick -> sink.sendEffects(FlightRealtimeMapOutEvent.Close())
            }
        }
    }
}
