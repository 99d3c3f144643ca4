package ru.obletro.byair.features.flight_trip.details

/** What the trip details view model tells its screen to do (FlightTripDetailsContent): scroll to a segment. */
sealed interface TripDetailsEvent {
    class ScrollToSegment(val segmentIndex: Int) : TripDetailsEvent
}
