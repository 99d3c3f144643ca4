package ru.obletro.byair.features.flight_trip.details

/** What the trip details screen (FlightTripDetailsContent) takes to do: scroll to a segment (this build's view model sends none). */
sealed interface TripDetailsEvent {
    class ScrollToSegment(val segmentIndex: Int) : TripDetailsEvent
}
