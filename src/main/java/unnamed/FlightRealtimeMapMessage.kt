package unnamed

import ru.obletro.byair.core.ui.flight_map.FlightMapState

/**
 * What the flight's live map store takes: the screen's actions (FlightRealtimeMapEventMapper wraps
 * them) and the map states its load handler reads (FlightRealtimeMapEvent).
 */
sealed interface FlightRealtimeMapMessage {

    class Ui(val action: FlightRealtimeMapUiAction) : FlightRealtimeMapMessage
}

/** The map states that FlightRealtimeMapLoadMapStateCommandHandler reads for the store. */
sealed interface FlightRealtimeMapEvent : FlightRealtimeMapMessage {

    sealed interface MapState : FlightRealtimeMapEvent {

        /** The map state is being read. */
        class Loading : MapState

        /** One reading of the flight's map state. */
        class Loaded(val state: FlightMapState) : MapState
    }
}

/** The screen's actions on the live map. */
sealed interface FlightRealtimeMapUiAction {

    object OnCloseClick : FlightRealtimeMapUiAction
}

/** What the live map store tells its view model to do. */
sealed interface FlightRealtimeMapOutEvent {

    class Close : FlightRealtimeMapOutEvent

    /** An error for the view model's common error handling. */
    class Common(val error: Throwable) : FlightRealtimeMapOutEvent
}

/** Turns the screen's actions into the store's messages. */
class FlightRealtimeMapEventMapper {

    fun map(event: FlightRealtimeMapUiAction): FlightRealtimeMapMessage = FlightRealtimeMapMessage.Ui(event)
}
