package unnamed

import ru.obletro.byair.features.search_flight_part.SearchFlightPartRoute

/**
 * The aircraft details store's messages from the view model: a picked model or tail number, and
 * the user's yes to changing it.
 */
sealed interface AircraftDetailsEvent {
    class ModelSelected(val result: SearchFlightPartRoute.PlaceWrapper) : AircraftDetailsEvent
    class TailNumberSelected(val result: SearchFlightPartRoute.PlaceWrapper) : AircraftDetailsEvent
    class ModelChangeConfirmed : AircraftDetailsEvent
    class TailNumberChangeConfirmed : AircraftDetailsEvent
}
