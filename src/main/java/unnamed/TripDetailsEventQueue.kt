package unnamed

import ru.obletro.byair.features.flight_trip.details.TripDetailsAction

/**
 * Turns the trip details view's actions into the store's view events (FlightTripDetailsVm).
 */
class TripDetailsEventQueue {
    fun map(event: TripDetailsAction): TripDetailsInEvent.View = when (event) {
        is TripDetailsAction.SelectSegment -> TripDetailsInEvent.View.SelectSegment(event.segmentIndex)
        else -> throw IllegalArgumentException(event.toString())
    }
}
